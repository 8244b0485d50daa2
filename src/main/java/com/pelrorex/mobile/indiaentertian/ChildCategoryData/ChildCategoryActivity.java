package com.pelrorex.mobile.indiaentertian.ChildCategoryData;

import com.pelrorex.mobile.indiaentertian.SubCategoryData.SubCategoryActivity;

/**
 * A subcategory's child categories, as GridAdapterSubCat hands them on under "child_category";
 * shown and opened just as subcategories are.
 */
public class ChildCategoryActivity extends SubCategoryActivity {

    /**
     * Only the extra's name differs; SubCategoryActivity reads and shows the list.
     */
    @Override
    protected String listExtra() {
        return "child_category";
    }
}
