/*
 * Shows one link's playlists: onCreate turns three ids from the intent into a playlists query and
 * lets ContentLoader fill the grid's adapter off the main thread, leaving it empty with a Toast if
 * loading fails.
 */
package com.pelrorex.mobile.indiaentertian.IndividualLinkData;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import com.pelrorex.mobile.indiaentertian.Adapters.GridAdapterPlayList;
import com.pelrorex.mobile.indiaentertian.ChannelPlayListData.Playlist;
import com.pelrorex.mobile.indiaentertian.ContentLoader;
import com.pelrorex.mobile.indiaentertian.R;

import java.util.ArrayList;

/**
 * A link's playlists, for the "main_id", "sub_cat" and "main_cat" that the category grids hand on.
 */
public class IndividualLinkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid);
        GridAdapterPlayList adapter = new GridAdapterPlayList(this, R.layout.main_grid_item, new ArrayList<Playlist>());
        ((GridView) findViewById(R.id.grid)).setAdapter(adapter);
        Intent intent = getIntent();
        // Parameters keep the order they are appended in, so main_id 2, sub_cat 0 and main_cat 2
        // give playlists?main_id=2&sub_cat=0&main_cat=2, relative to server_url.
        String path = new Uri.Builder().path("playlists")
                .appendQueryParameter("main_id", intent.getStringExtra("main_id"))
                .appendQueryParameter("sub_cat", intent.getStringExtra("sub_cat"))
                .appendQueryParameter("main_cat", intent.getStringExtra("main_cat"))
                .build().toString();
        // The grid shows whatever the server answers for this query; nothing is filtered here.
        new ContentLoader<>(this, path, Playlist[].class, adapter).execute();
    }
}
