package com.pelrorex.mobile.indiaentertian.SubCategoryData;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import com.pelrorex.mobile.indiaentertian.Adapters.GridAdapterSubCat;
import com.pelrorex.mobile.indiaentertian.R;

import java.util.List;

/**
 * A main category's subcategories, as MainGridAdapter hands them on under "value".
 */
public class SubCategoryActivity extends AppCompatActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid);
        // Unchecked cast: the extra must hold a serializable list of Subcategory; a missing extra
        // gives null.
        List<Subcategory> list = (List<Subcategory>) getIntent().getSerializableExtra(listExtra());
        ((GridView) findViewById(R.id.grid)).setAdapter(new GridAdapterSubCat(this, R.layout.main_grid_item, list));
    }

    /** The extra that holds the list to show. */
    protected String listExtra() {
        // ChildCategoryActivity overrides this with "child_category".
        return "value";
    }
}
