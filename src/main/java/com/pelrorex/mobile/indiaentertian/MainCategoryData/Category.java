package com.pelrorex.mobile.indiaentertian.MainCategoryData;

import com.pelrorex.mobile.indiaentertian.SubCategoryData.Subcategory;

import java.util.List;

/**
 * A main category as the server's `categories` answer gives it; one without subcategories is a
 * link of its own.
 */
public class Category {

    /**
     * Gson fills these by field name; renaming one stops it being read from the JSON.
     */
    private String id;
    private String mainCatName;
    private String thumbnail;
    private String subcatid;
    private String maincatid;
    /**
     * Null, not empty, when the JSON omits the key.
     */
    private List<Subcategory> subcategories;

    public String getId() {
        return id;
    }

    public String getMainCatName() {
        return mainCatName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getSubcatid() {
        return subcatid;
    }

    public String getMaincatid() {
        return maincatid;
    }

    public List<Subcategory> getSubcategories() {
        return subcategories;
    }
}
