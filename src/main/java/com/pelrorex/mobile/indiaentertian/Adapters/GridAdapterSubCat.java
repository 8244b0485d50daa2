/*
 * Shows subcategories in a grid and sends a tap either deeper into child categories or to a link
 * screen. getView binds the name and thumbnail into a cell reused through a ViewHolder, then
 * installs a click listener that checks the tapped item. If the item has a non-null child-category
 * list, the whole list is sent as the Serializable extra "child_category" to
 * ChildCategoryActivity. Otherwise the item's id, subcategory id and main category id go to
 * IndividualLinkActivity under "main_id", "sub_cat" and "main_cat".
 */
package com.pelrorex.mobile.indiaentertian.Adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelrorex.mobile.indiaentertian.ChildCategoryData.ChildCategoryActivity;
import com.pelrorex.mobile.indiaentertian.IndividualLinkData.IndividualLinkActivity;
import com.pelrorex.mobile.indiaentertian.R;
import com.pelrorex.mobile.indiaentertian.SubCategoryData.Subcategory;

import java.io.Serializable;
import java.util.List;

public class GridAdapterSubCat extends ArrayAdapter<Subcategory> {

    Context context;
    List<Subcategory> objects;
    private Handler mHandler;
    AppCompatActivity activity;

    /**
     * The context must be an AppCompatActivity because of the cast below. Handler() binds to the
     * looper of the constructing thread, so the adapter must be built on a thread that has a
     * looper, such as the main thread.
     */
    public GridAdapterSubCat(Context context, int resource, List<Subcategory> objects) {
        super(context, resource, objects);
        this.context = context;
        this.objects = objects;
        mHandler = new Handler();
        this.activity = (AppCompatActivity) context;
    }

    @Override
    public int getCount() {
        // The count comes from the list given to the constructor, the same one the superclass
        // reads in getItem.
        return objects.size();
    }


    @Override
    public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
        final Subcategory item = getItem(position);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // create a ViewHolder reference
        ViewHolder holder;
        //check to see if the reused view is null or not, if is not null then reuse it
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.main_grid_item, null);
            holder = new ViewHolder();
            holder.channelImage = (ImageView) convertView.findViewById(R.id.channel_image);
            holder.channelName = (TextView) convertView.findViewById(R.id.channel_name);
            holder.main_ly = (LinearLayout) convertView.findViewById(R.id.main_ly);
            holder.background_color = (RelativeLayout) convertView.findViewById(R.id.background_color);

            // The holder is kept in the tag so that recycled cells reuse the looked-up views
            // instead of calling findViewById again.
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }




        //get the string item from the position "position" from array list to put it on the TextView

        holder.channelName.setText(item.getSubCatName());


        //download  image


        Glide.with(context)
                .load(item.getThumbnail())
                .thumbnail(0.5f)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.loader_image)
                .into(holder.channelImage);
        holder.main_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                    // Only null sends the tap to the link screen. An empty child list is still
                    // non-null, so it passes an empty list to ChildCategoryActivity.
                    if (item.getChildcategories()!=null){
                        Intent i=new Intent(context,ChildCategoryActivity.class);
                        Bundle b= new Bundle();

                        // This cast succeeds only if the list's runtime class implements
                        // Serializable, such as ArrayList; otherwise it throws ClassCastException
                        // when the cell is tapped.
                        b.putSerializable("child_category",(Serializable)item.getChildcategories());

                        i.putExtras(b);
                        context.startActivity(i);


                    }else {


                        // These three ids are read from objects at the captured position. While
                        // the list is unchanged, that is the same element as the captured item.
                        String id= objects.get(position).getId();
                        String subcat_id= objects.get(position).getSubcatid();
                        String maincat_id= objects.get(position).getMaincatid();



                        Intent i=new Intent(context,IndividualLinkActivity.class);

                        i.putExtra("main_id",id);
                        i.putExtra("sub_cat",subcat_id);
                        i.putExtra("main_cat",maincat_id);
                        context.startActivity(i);

                    }

            }

        });




        return convertView;
    }

    //the ViewHolder pattern is used to improve the ListView performance
    private class ViewHolder {
        ImageView channelImage;
        TextView channelName;
        LinearLayout main_ly;
        RelativeLayout background_color;

    }
}
