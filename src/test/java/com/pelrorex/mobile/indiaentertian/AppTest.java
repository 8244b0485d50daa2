/*
 * Runs the app under Robolectric against a local HTTP server that each test starts and stops.
 * launch and open build an activity and wait until its grid fills or a Toast appears. tap clicks a
 * cell and returns the intent that the click started. The tests chain these calls from the main
 * grid through subcategories, child categories and playlists to the player. StartApp reuses launch
 * and names.
 */
package com.pelrorex.mobile.indiaentertian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.pelrorex.mobile.indiaentertian.AllPlayListVideoData.AllPlayListVideoActivity;
import com.pelrorex.mobile.indiaentertian.ChildCategoryData.ChildCategoryActivity;
import com.pelrorex.mobile.indiaentertian.IndividualLinkData.IndividualLinkActivity;
import com.pelrorex.mobile.indiaentertian.SubCategoryData.SubCategoryActivity;
import com.pelrorex.mobile.indiaentertian.SubCategoryData.Subcategory;
import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each screen of the app, reached as a person reaches it: from the launcher, by tapping cells,
 * with the content-server stand-in serving stubs/server/content.json.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * A test may stop it itself, as the unreachable-server test does, before stopServer runs.
     */
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Screens reach this server only if the app's server_url points at this port on this
        // machine.
        server = ContentServer.start(8080, "stubs/server/content.json");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Starts the app as a launcher does, through the package manager's launch intent. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent names whichever activity the manifest marks as the launcher, so the
        // test does not name MainActivity itself.
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Starts the intent's activity and waits until its grid, if it has one, has loaded or failed to. */
    static Activity open(Intent intent) throws Exception {
        // setup() takes the activity through create, start and resume, so onCreate has already
        // started any ContentLoader before the loop below runs.
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.grid);
        // Polls up to 200 times, 25 ms apart, for about 5 seconds, until the grid has items or
        // some Toast has shown; idling the main looper lets a finished loader run onPostExecute. A
        // screen without a grid, such as the player, skips the loop, and a screen whose answer is
        // empty waits the full time.
        for (int i = 0; grid != null && i < 200 && grid.getCount() == 0 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** The names that the activity's grid shows. */
    static List<String> names(Activity activity) {
        GridView grid = (GridView) activity.findViewById(R.id.grid);
        List<String> names = new ArrayList<>();
        // Reads the laid-out child views, not the adapter, so only cells that exist as views are
        // counted; each cell needs a channel_name TextView.
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.channel_name)).getText().toString());
        }
        return names;
    }

    /** Taps a cell of the activity's grid and returns the intent that it started. */
    private static Intent tap(Activity activity, int position) {
        ((GridView) activity.findViewById(R.id.grid)).getChildAt(position).performClick();
        // Takes the next intent off the shadow's record of started activities, so each tap's
        // intent is read once; it is null if the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertStarts(Class<? extends Activity> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static void assertLink(Intent intent, String mainId, String subCat, String mainCat) {
        assertStarts(IndividualLinkActivity.class, intent);
        // Comparing the three extras as one list reports all of them when any one differs.
        assertEquals(Arrays.asList(mainId, subCat, mainCat), Arrays.asList(intent.getStringExtra("main_id"),
                intent.getStringExtra("sub_cat"), intent.getStringExtra("main_cat")));
    }

    @Test
    public void mainScreenShowsCategoriesAndOpensSubcategoriesOrLink() throws Exception {
        Activity main = launch();
        assertEquals(Arrays.asList("Movies", "Music"), names(main));

        Intent subcategories = tap(main, 0);
        assertStarts(SubCategoryActivity.class, subcategories);
        @SuppressWarnings("unchecked")
        List<Subcategory> value = (List<Subcategory>) subcategories.getSerializableExtra("value");
        assertEquals("Regional", value.get(1).getSubCatName());

        assertLink(tap(main, 1), "2", "0", "2");
    }

    @Test
    public void unreachableServerShowsFailedLoadMessage() throws Exception {
        // With the server stopped, the loader's connection fails, doInBackground returns null and
        // onPostExecute shows load_failed, and that Toast also ends the polling in open.
        server.stop(0);
        launch();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.load_failed),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void subcategoryScreenOpensChildCategoriesOrLink() throws Exception {
        // The intent from the first main cell carries the subcategory list under value, which the
        // opened screen shows.
        Activity subcategories = open(tap(launch(), 0));
        assertEquals(Arrays.asList("Bollywood", "Regional"), names(subcategories));
        assertStarts(ChildCategoryActivity.class, tap(subcategories, 0));
        assertLink(tap(subcategories, 1), "12", "12", "1");
    }

    @Test
    public void childCategoryScreenShowsItsListAndOpensLink() throws Exception {
        Activity children = open(tap(open(tap(launch(), 0)), 0));
        assertEquals(Arrays.asList("Action", "Comedy"), names(children));
        assertLink(tap(children, 1), "112", "11", "1");
    }

    @Test
    public void linkScreenShowsOnlyItsPlaylistsAndOpensOne() throws Exception {
        Activity playlists = open(tap(launch(), 1));
        assertEquals(Arrays.asList("Top Songs", "Classics"), names(playlists));
        Intent videos = tap(playlists, 1);
        assertStarts(AllPlayListVideoActivity.class, videos);
        assertEquals("PL-music-2", videos.getStringExtra("play_list_video_id"));
    }

    @Test
    public void videoScreenShowsOnlyItsVideosAndPlaysOne() throws Exception {
        // Goes from the main grid through the second cell's link screen to the videos of its first
        // playlist.
        Activity videos = open(tap(open(tap(launch(), 1)), 0));
        assertEquals(Arrays.asList("Song One", "Song Two"), names(videos));
        Intent player = tap(videos, 1);
        assertStarts(YouTubePlayer.class, player);
        assertEquals("vid-song-2", player.getStringExtra("youtube_video_id"));

        // YouTubePlayer sets its WebView as the whole content view, so the WebView is the first
        // child of android.R.id.content; open skips polling because this screen has no grid.
        WebView web = (WebView) ((ViewGroup) open(player).findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals("https://www.youtube.com/embed/vid-song-2", shadowOf(web).getLastLoadedUrl());
    }
}
