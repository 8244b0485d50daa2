package com.pelrorex.mobile.indiaentertian.AllPlayListVideoData;

/**
 * A video of a playlist, as the server's `videos` answer gives it.
 */
public class Video {

    /**
     * Gson fills these by field name, so renaming one stops it being read.
     */
    private String videoid;
    private String title;
    private String thumb;

    public String getVideoid() {
        return videoid;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }
}
