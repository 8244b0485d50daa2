package com.pelrorex.mobile.indiaentertian;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads a JSON array from the content server off the main thread and adds its items to an
 * adapter; when the server can't be reached or answers something else, a Toast says so.
 */
public class ContentLoader<T> extends AsyncTask<Void, Void, T[]> {

    private final Context context;
    private final String url;
    private final Class<T[]> type;
    private final ArrayAdapter<T> adapter;

    /** Loads {@code path}, read relative to the server's address, as an array of {@code type}. */
    public ContentLoader(Context context, String path, Class<T[]> type, ArrayAdapter<T> adapter) {
        this.context = context;
        // Plain concatenation: for path "categories" to reach /categories, server_url must end in
        // "/".
        this.url = context.getString(R.string.server_url) + path;
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    protected T[] doInBackground(Void... params) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                // Any status but 200, even another 2xx, counts as a failed load.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                // An empty body makes Gson return null, which shows the Toast; "[]" gives an empty
                // grid and no Toast.
                return new Gson().fromJson(new InputStreamReader(connection.getInputStream(), "UTF-8"), type);
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JsonParseException e) {
            // An unreachable server and malformed JSON both end as null, and so as the Toast.
            return null;
        }
    }

    @Override
    protected void onPostExecute(T[] items) {
        if (items == null) {
            Toast.makeText(context, R.string.load_failed, Toast.LENGTH_LONG).show();
            return;
        }
        // Adds to the list that the adapter was built with, and tells the grid.
        adapter.addAll(items);
    }
}
