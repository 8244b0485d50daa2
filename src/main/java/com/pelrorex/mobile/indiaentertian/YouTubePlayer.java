package com.pelrorex.mobile.indiaentertian;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * Plays the video whose id GridAdapterPlayListVideo hands on under "youtube_video_id", in the
 * video service's embedded player.
 */
public class YouTubePlayer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // The embedded player is script-driven and does not play with JavaScript off.
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        // The id is appended unencoded after the embed path.
        webView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("youtube_video_id"));
    }
}
