/*
 * Opens the app on a grid of main categories, which ContentLoader fetches from the categories path
 * into an adapter that starts empty.
 */
package com.pelrorex.mobile.indiaentertian;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import com.pelrorex.mobile.indiaentertian.Adapters.MainGridAdapter;
import com.pelrorex.mobile.indiaentertian.MainCategoryData.Category;

import java.util.ArrayList;

/**
 * The app's start: the main categories in a grid.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid);
        // Its cells use the testgrid layout, where the other grids use main_grid_item.
        MainGridAdapter adapter = new MainGridAdapter(this, R.layout.testgrid, new ArrayList<Category>());
        ((GridView) findViewById(R.id.grid)).setAdapter(adapter);
        new ContentLoader<>(this, "categories", Category[].class, adapter).execute();
    }
}
