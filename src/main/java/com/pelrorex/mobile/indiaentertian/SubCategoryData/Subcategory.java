package com.pelrorex.mobile.indiaentertian.SubCategoryData;

import java.io.Serializable;
import java.util.List;

/**
 * A subcategory, or a child category below one; one without child categories is a link.
 * Serializable, since its lists travel in extras from screen to screen.
 */
public class Subcategory implements Serializable {

    /**
     * Gson fills these by field name; renaming one stops it being read.
     */
    private String id;
    private String subCatName;
    private String thumbnail;
    private String subcatid;
    private String maincatid;
    /**
     * Null when the JSON omits it; Gson makes it an ArrayList, which keeps the object
     * serializable.
     */
    private List<Subcategory> childcategories;

    public String getId() {
        return id;
    }

    public String getSubCatName() {
        return subCatName;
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

    public List<Subcategory> getChildcategories() {
        return childcategories;
    }
}
