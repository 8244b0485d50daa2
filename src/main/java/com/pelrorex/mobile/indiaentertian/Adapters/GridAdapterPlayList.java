/*
 * Binds a list of Playlist items into grid cells that show each playlist's title and thumbnail,
 * and opens AllPlayListVideoActivity when a cell is tapped. The grid calls getCount to size itself
 * and getView for each visible position. getView reuses a recycled cell through the ViewHolder
 * stored in its tag, fills in the title and image, and attaches a click listener that sends the
 * playlist id under the extra key "play_list_video_id".
 */
package com.pelrorex.mobile.indiaentertian.Adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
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
import com.pelrorex.mobile.indiaentertian.AllPlayListVideoData.AllPlayListVideoActivity;
import com.pelrorex.mobile.indiaentertian.ChannelPlayListData.Playlist;
import com.pelrorex.mobile.indiaentertian.R;

import java.util.List;

public class GridAdapterPlayList extends ArrayAdapter<Playlist> {

    Context context;
    List<Playlist> objects;
    private Handler mHandler;
    AppCompatActivity activity;



    /**
     * The context must be an AppCompatActivity because it is cast to one here; any other context
     * throws ClassCastException when the adapter is built.
     */
    public GridAdapterPlayList(Context context, int resource, List<Playlist> objects) {
        super(context, resource, objects);
        this.context = context;
        this.objects = objects;
        this.activity = (AppCompatActivity) context;
        mHandler = new Handler();
    }

    @Override
    public int getCount() {
        // This counts the same list that was handed to the superclass, so every position below
        // this count can be read through getItem.
        return objects.size();
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Playlist item = getItem(position);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // create a ViewHolder reference
        ViewHolder holder;
        //check to see if the reused view is null or not, if is not null then reuse it
        if (convertView == null) {
            // A new cell is inflated only when the grid has no recycled view to offer. Because no
            // parent is given, the view is not attached here; the grid attaches the returned view
            // itself.
            convertView = inflater.inflate(R.layout.main_grid_item, null);
            holder = new ViewHolder();
            holder.channelImage = (ImageView) convertView.findViewById(R.id.channel_image);
            holder.channelName = (TextView) convertView.findViewById(R.id.channel_name);
            holder.main_ly = (LinearLayout) convertView.findViewById(R.id.main_ly);
            holder.background_color = (RelativeLayout) convertView.findViewById(R.id.background_color);

            // Storing the holder in the tag lets later calls that receive this recycled view skip
            // the findViewById lookups.
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }




        //get the string item from the position "position" from array list to put it on the TextView

        holder.channelName.setText(item.getTitle());


        //download  image

        Glide.with(context)
                .load(item.getThumb())
                .thumbnail(0.5f)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.loader_image)
                .into(holder.channelImage);
        // The listener is replaced on every bind because a recycled cell may now show a different
        // position. The closure captures the position from this call.
        holder.main_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String videoid= objects.get(position).getPlaylistid();







                    Intent i=new Intent(context,AllPlayListVideoActivity.class);

                    i.putExtra("play_list_video_id",videoid);
                    context.startActivity(i);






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
