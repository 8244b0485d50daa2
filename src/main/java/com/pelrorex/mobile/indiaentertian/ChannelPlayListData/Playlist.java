package com.pelrorex.mobile.indiaentertian.ChannelPlayListData;

/**
 * A playlist of a link, as the server's `playlists` answer gives it.
 */
public class Playlist {

    /**
     * Gson fills these by field name; a renamed field stays null.
     */
    private String playlistid;
    private String title;
    private String thumb;

    public String getPlaylistid() {
        return playlistid;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }
}
