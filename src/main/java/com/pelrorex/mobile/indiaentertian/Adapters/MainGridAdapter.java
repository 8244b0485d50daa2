/*
 * Displays main categories in a grid, each cell showing the category name and thumbnail, and sends
 * a tap to the next level. getView inflates the testgrid layout only when no recycled cell is
 * offered, otherwise reuses the ViewHolder kept in the tag, then fills the cell and installs a
 * click listener. That listener opens SubCategoryActivity with the category's subcategory list
 * under "value" when the list is not null, and otherwise opens IndividualLinkActivity with three
 * ids.
 */
package com.pelrorex.mobile.indiaentertian.Adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.pelrorex.mobile.indiaentertian.IndividualLinkData.IndividualLinkActivity;
import com.pelrorex.mobile.indiaentertian.MainCategoryData.Category;
import com.pelrorex.mobile.indiaentertian.R;
import com.pelrorex.mobile.indiaentertian.SubCategoryData.SubCategoryActivity;

import java.io.Serializable;
import java.util.List;

public class MainGridAdapter extends ArrayAdapter<Category> {

    Context context;
    List<Category> objects;




    public MainGridAdapter(Context context, int resource, List<Category> objects) {
        super(context, resource, objects);
        this.context = context;
        this.objects = objects;

    }

    @Override
    public int getCount() {
        // The size comes from the list passed to the constructor, which is also the list the
        // superclass serves through getItem.
        return objects.size();
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Category item = getItem(position);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // create a ViewHolder reference
        ViewHolder holder;
        //check to see if the reused view is null or not, if is not null then reuse it
        if (convertView == null) {
            // This adapter inflates testgrid rather than main_grid_item. That layout must still
            // contain channel_image, channel_name, background_color and main_ly, or findViewById
            // returns null and the setText and setOnClickListener calls throw.
            convertView = inflater.inflate(R.layout.testgrid, null);
            holder = new ViewHolder();
            holder.channelImage = (ImageView) convertView.findViewById(R.id.channel_image);
            holder.channelName = (TextView) convertView.findViewById(R.id.channel_name);
            holder.background_color = (RelativeLayout) convertView.findViewById(R.id.background_color);
            holder.main_ly = (LinearLayout) convertView.findViewById(R.id.main_ly);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }




        //get the string item from the position "position" from array list to put it on the TextView

        holder.channelName.setText(item.getMainCatName());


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

                    // Only a null list falls through to the link screen. A category with an empty
                    // but non-null subcategory list still opens SubCategoryActivity.
                    if (item.getSubcategories()!=null){
                        Intent i=new Intent(context,SubCategoryActivity.class);
                        Bundle b= new Bundle();

                        // The cast requires the list's runtime class to implement Serializable,
                        // such as ArrayList; otherwise the tap throws ClassCastException.
                        b.putSerializable("value",(Serializable)item.getSubcategories());




                        i.putExtras(b);
                        context.startActivity(i);
                    }
                    else {

                        // For example, a category with null subcategories sends its getId,
                        // getSubcatid and getMaincatid values as "main_id", "sub_cat" and
                        // "main_cat". GridAdapterSubCat uses the same three keys, so both levels
                        // send the same extras to IndividualLinkActivity.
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
        RelativeLayout background_color;
        LinearLayout main_ly;

    }
}
