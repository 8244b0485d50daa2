/*
 * Shows one playlist's videos: onCreate builds a videos query from the intent's id and lets
 * ContentLoader fill the grid's adapter off the main thread.
 */
package com.pelrorex.mobile.indiaentertian.AllPlayListVideoData;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import com.pelrorex.mobile.indiaentertian.Adapters.GridAdapterPlayListVideo;
import com.pelrorex.mobile.indiaentertian.ContentLoader;
import com.pelrorex.mobile.indiaentertian.R;

import java.util.ArrayList;

/**
 * A playlist's videos, for the "play_list_video_id" that GridAdapterPlayList hands on.
 */
public class AllPlayListVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid);
        // The adapter's list starts empty; the loader adds the server's items to it, and if
        // loading fails the list stays empty.
        GridAdapterPlayListVideo adapter = new GridAdapterPlayListVideo(this, R.layout.main_grid_item, new ArrayList<Video>());
        ((GridView) findViewById(R.id.grid)).setAdapter(adapter);
        // Gives a relative path such as videos?playlist_id=PL-music-2, with the id query-encoded,
        // which ContentLoader appends to server_url.
        String path = new Uri.Builder().path("videos")
                .appendQueryParameter("playlist_id", getIntent().getStringExtra("play_list_video_id"))
                .build().toString();
        new ContentLoader<>(this, path, Video[].class, adapter).execute();
    }
}
