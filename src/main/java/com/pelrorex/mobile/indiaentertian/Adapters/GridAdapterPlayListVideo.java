/*
 * Fills grid cells with each Video's title and thumbnail, and launches the YouTubePlayer screen
 * when a cell is tapped. getCount sizes the grid from the list given to the constructor, and
 * getView binds one position at a time. getView reuses recycled cells through a ViewHolder kept in
 * the view tag, and each bind sets a click listener that passes the video id under
 * "youtube_video_id".
 */
package com.pelrorex.mobile.indiaentertian.Adapters;

import android.content.Context;
import android.content.Intent;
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
import com.pelrorex.mobile.indiaentertian.AllPlayListVideoData.Video;
import com.pelrorex.mobile.indiaentertian.R;
import com.pelrorex.mobile.indiaentertian.YouTubePlayer;

import java.util.List;

public class GridAdapterPlayListVideo extends ArrayAdapter<Video> {

    Context context;
    List<Video> objects;




    public GridAdapterPlayListVideo(Context context, int resource, List<Video> objects) {
        super(context, resource, objects);
        this.context = context;
        this.objects = objects;

    }

    @Override
    public int getCount() {
        // This reads the constructor's list, which is the same list passed to the superclass that
        // backs getItem, so the count and the readable items agree.
        return objects.size();
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Video item = getItem(position);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // create a ViewHolder reference
        ViewHolder holder;
        //check to see if the reused view is null or not, if is not null then reuse it
        if (convertView == null) {
            // A cell is inflated only when no recycled view is offered. It is inflated without a
            // parent, and the grid attaches the returned view.
            convertView = inflater.inflate(R.layout.main_grid_item, null);
            holder = new ViewHolder();
            holder.channelImage = (ImageView) convertView.findViewById(R.id.channel_image);
            holder.channelName = (TextView) convertView.findViewById(R.id.channel_name);
            holder.main_ly = (LinearLayout) convertView.findViewById(R.id.main_ly);
            holder.background_color = (RelativeLayout) convertView.findViewById(R.id.background_color);

            convertView.setTag(holder);
        } else {

            // A view recycled from this adapter carries the holder that was set when it was first
            // inflated, so this cast finds the four child views without searching again.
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
      // Each bind installs a fresh listener, so a recycled cell never keeps the click target of
      // the position it showed before.
      holder.main_ly.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {


              // The id is read from objects by the captured position at click time, so it reflects
              // whatever the list holds at that index when the cell is tapped.
              String videoid= objects.get(position).getVideoid();







              Intent i=new Intent(context,YouTubePlayer.class);

              i.putExtra("youtube_video_id",videoid);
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
