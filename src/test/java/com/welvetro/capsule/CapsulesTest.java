/*
 * Robolectric UI tests that drive MainActivity against a StandInServer started fresh for each
 * test. Each test seeds users, capsules, folders and uploads through the server object and the
 * AppHarness HTTP helpers, then logs in. It then taps views and polls with AppHarness.idleUntil
 * until the screen shows the expected state. Capsule opening times are set relative to the current
 * time, so a negative day count gives an open capsule and a positive one gives a closed capsule.
 * The helpers that read `main` work only after a test has assigned it from AppHarness.loggedIn or
 * openLink.
 */
package com.welvetro.capsule;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetro.capsule.data.model.caps.CapsMapResponse;
import com.welvetro.capsule.view.activity.FullscreenPhotoViewerActivity;
import com.welvetro.capsule.view.activity.FullscreenVideoViewerActivity;
import com.welvetro.capsule.view.activity.MainActivity;
import com.welvetro.capsule.view.activity.TouchImageView;
import com.welvetro.capsule.view.adapter.CapsAdapter;
import com.welvetro.capsule.view.adapter.FeedAdapter;
import com.welvetro.capsule.view.adapter.data_factory.CapsuleDataSource;
import com.welvetro.capsule.view.fragment.main_fragments.AbstractMainFragment;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.StandInServer;

import static com.welvetro.capsule.AppHarness.findText;
import static com.welvetro.capsule.AppHarness.tap;
import static com.welvetro.capsule.AppHarness.waitForText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The capsule jobs, from the main screen after a login, against the stand-in server's capsules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CapsulesTest {

    /**
     * Seconds in one day; capsule opening times are Unix seconds, so day offsets are multiplied by
     * this.
     */
    private static final long DAY = 86400;

    /**
     * Created in setUp for every test, so no capsules, likes or complaints carry over between
     * tests.
     */
    private StandInServer server;
    /**
     * Session token of the user that AppHarness logs in; capsules made with it belong to the user
     * the app shows.
     */
    private String token;
    /**
     * Null until a test assigns it; root(), search(), feed() and the title helpers all dereference
     * it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        token = AppHarness.token(server);
    }

    @After
    public void tearDown() {
        // Stops the server started in setUp, even when the test failed.
        AppHarness.stopServer(server);
    }

    /** Another user's session token. */
    private String otherUser() throws Exception {
        // Registers a second account (both password fields must match), then logs it in through
        // /api/auth and reads item.token from the JSON reply.
        AppHarness.post(server, "/api/registration", "email=bob@example.com&password_first=secret2&password_second=secret2");
        return AppHarness.api(server, "POST", "/api/auth", "username=bob@example.com&password=secret2")
                .getAsJsonObject("item").get("token").getAsString();
    }

    /** A capsule of the token's user that opened a day ago (opensIn -1) or opens in some days. */
    private int capsule(String owner, String title, boolean isPrivate, int opensInDays, List<Integer> files,
                        List<Integer> catalogs) {
        // Opening time is now in seconds plus the offset; for example -1 gives now - 86400 (opened
        // a day ago) and 30 gives now + 2592000. The int offset is multiplied by the long DAY, so
        // the product is computed in long. The description "About <title>" is the text the
        // detail-screen checks wait for.
        return server.addCapsule(owner, title, "About " + title, isPrivate,
                System.currentTimeMillis() / 1000 + opensInDays * DAY, files, catalogs);
    }

    private int capsule(String owner, String title, boolean isPrivate, int opensInDays) {
        // Same capsule with no attached files and no folders.
        return capsule(owner, title, isPrivate, opensInDays, Collections.emptyList(), Collections.emptyList());
    }

    private View root() {
        // Whole window, so findText also reaches views outside the current fragment.
        return main.getWindow().getDecorView();
    }

    private void search(String text) {
        EditText search = main.findViewById(R.id.editTextSearch);
        search.setText(text);
        // Fires the keyboard's search action rather than relying on a text watcher; an empty
        // string reloads the unfiltered list.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    // ---------------------------------------------------------------- feed

    private RecyclerView feed() {
        // The feed and the My capsules screen both use this id; the adapter type depends on which
        // screen is showing.
        return main.findViewById(R.id.recyclerView);
    }

    private String feedTitles() {
        FeedAdapter adapter = (FeedAdapter) feed().getAdapter();
        StringBuilder out = new StringBuilder();
        // Returns "" while the list is null or empty; the no-match check relies on that. Otherwise
        // it returns titles joined with a trailing comma, such as "Summer,".
        if (adapter.getCurrentList() != null)
            for (CapsMapResponse c : adapter.getCurrentList()) out.append(c.getTitle()).append(',');
        return out.toString();
    }

    private View feedRow(int position) {
        // A holder exists only once the row is laid out and bound, so this waits before the row's
        // itemView is read.
        AppHarness.idleUntil("row " + position, () -> feed().findViewHolderForAdapterPosition(position) != null);
        return feed().findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Seeds 12 public open capsules (11 from the second user and one own), one own private capsule
     * and one closed capsule. The first page holds the ten newest public open ones. Scrolling to
     * its last row loads the remaining two, for 12 in all; the private Diary and the closed
     * capsule never appear.
     */
    @Test
    public void feedPagesPublicOpenCapsulesOfAllUsersOnScrollAndSearches() throws Exception {
        String bob = otherUser();
        for (int i = 1; i <= 11; i++) capsule(bob, "Bob " + i, false, -1);
        capsule(token, "Summer", false, -1);
        capsule(token, "Diary", true, -1);
        capsule(bob, "Closed", false, 30);
        main = AppHarness.loggedIn(server);

        AppHarness.idleUntil("first page", () -> feedTitles().equals("Summer,Bob 11,Bob 10,Bob 9,Bob 8,Bob 7,Bob 6,Bob 5,Bob 4,Bob 3,"));
        feed().scrollToPosition(9);
        AppHarness.idleUntil("second page on scroll", () -> feedTitles().endsWith("Bob 3,Bob 2,Bob 1,"));
        assertEquals(12, feed().getAdapter().getItemCount());

        // The lowercase query still finds "Summer"; "closed" finds nothing because that capsule is
        // not in the feed at all.
        search("summer");
        AppHarness.idleUntil("search result", () -> feedTitles().equals("Summer,"));
        search("closed");
        AppHarness.idleUntil("no match", () -> feedTitles().isEmpty());
    }

    private String likes() {
        // Like-count text shown on the first feed row.
        return ((TextView) feedRow(0).findViewById(R.id.tvLikeCount)).getText().toString();
    }

    private boolean iLike() {
        // Per-user like flag carried by the first item's server data.
        return ((FeedAdapter) feed().getAdapter()).getCurrentList().get(0).getHasLike();
    }

    /**
     * Likes are counted across users, but the hasLike flag belongs to the logged-in user only.
     */
    @Test
    public void feedLikesArePerUserStayAfterAReloadAndUnlikeTakesMineBack() throws Exception {
        String bob = otherUser();
        int id = capsule(bob, "Summer", false, -1);
        // The second user likes the capsule through the API before the login, so the count starts
        // at 1 while iLike() is false.
        AppHarness.post(server, "/api/v2/file/like?token=" + bob + "&capsule_id=" + id, "");
        main = AppHarness.loggedIn(server);
        AppHarness.idleUntil("listed with bob's like", () -> feedTitles().equals("Summer,") && likes().equals("1"));
        assertFalse(iLike());

        feedRow(0).findViewById(R.id.btnLikeCapsule).performClick();
        AppHarness.idleUntil("liked", () -> likes().equals("2") && iLike());
        // An empty search reloads the feed from the server, so the following check shows that
        // count 2 and the flag come back from the server.
        search("");
        AppHarness.settle(300);
        AppHarness.idleUntil("reloaded, still liked", () -> feedTitles().equals("Summer,") && likes().equals("2") && iLike());

        // Unliking removes only this user's like; the second user's like keeps the count at 1.
        feedRow(0).findViewById(R.id.btnLikeCapsule).performClick();
        AppHarness.idleUntil("unliked", () -> likes().equals("1") && !iLike());
    }

    @Test
    public void feedShareOffersTheCapsuleLinkInAChooser() throws Exception {
        int id = capsule(token, "Summer", false, -1);
        main = AppHarness.loggedIn(server);
        AppHarness.idleUntil("listed", () -> feedTitles().equals("Summer,"));

        feedRow(0).findViewById(R.id.btnShareCapsule).performClick();
        // The share button starts a chooser that wraps an ACTION_SEND intent whose text is the
        // capsule link ending in its id.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://www.sample-app.example/?cap=" + id, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    // ---------------------------------------------------------------- my capsules

    private String myTitles() {
        // The adapter can be null before the screen is set up; the helper then returns "" instead
        // of failing.
        CapsAdapter adapter = (CapsAdapter) ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter();
        StringBuilder out = new StringBuilder();
        if (adapter != null) for (CapsMapResponse c : adapter.getCurrentList()) out.append(c.getTitle()).append(',');
        return out.toString();
    }

    private void sortByNameDescending() {
        // Cleared so that getLatestDialog() becomes non-null only once the sort dialog opens.
        ShadowDialog.reset();
        ((ViewGroup) main.findViewById(R.id.linearLayout3)).getChildAt(2).performClick(); // the sort button
        AppHarness.idleUntil("sort dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Chooses name, then descending; the close button applies the choice.
        dialog.findViewById(R.id.nameRB).performClick();
        dialog.findViewById(R.id.desRB).performClick();
        dialog.findViewById(R.id.closeButton).performClick();
    }

    /**
     * Only the logged-in user's capsules are listed, including private and closed ones; the other
     * user's Delta is left out. They first appear in creation order. The sort order survives a
     * trip to the feed and back, and search narrows the list. A closed capsule opens an
     * information dialog, and an open one opens the detail screen.
     */
    @Test
    public void myCapsulesAreOnlyMineSortedRememberedSearchedAndOpenByDate() throws Exception {
        capsule(token, "Bravo", false, -1);
        capsule(token, "Alpha", true, -1);
        capsule(token, "Charlie", false, 30);
        capsule(otherUser(), "Delta", false, -1);
        main = AppHarness.loggedIn(server);
        tap(main, "Capsules");
        AppHarness.idleUntil("mine, as made", () -> myTitles().equals("Bravo,Alpha,Charlie,"));

        sortByNameDescending();
        AppHarness.idleUntil("name, descending", () -> myTitles().equals("Charlie,Bravo,Alpha,"));
        // Leaving for the feed and returning rebuilds the list, so the later check shows that the
        // chosen sort order is kept.
        tap(main, "Feed");
        tap(main, "Capsules");
        AppHarness.settle(500);
        AppHarness.idleUntil("still name, descending", () -> myTitles().equals("Charlie,Bravo,Alpha,"));

        search("alp");
        AppHarness.idleUntil("search result", () -> myTitles().equals("Alpha,"));
        search("");
        AppHarness.idleUntil("all again", () -> myTitles().equals("Charlie,Bravo,Alpha,"));

        // Charlie opens in 30 days, so tapping it shows an information dialog instead of the
        // detail screen.
        tap(main, "Charlie");
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        AppHarness.idleUntil("its information", () -> findText(info.getWindow().getDecorView(), "Charlie") != null);
        info.findViewById(R.id.closeButton).performClick();
        tap(main, "Alpha");
        waitForText(main, "About Alpha");
        AppHarness.idleUntil("detail screen", () -> main.findViewById(R.id.capsuleContent) != null);
        // The rating block stays hidden on this private capsule; on the public one in the detail
        // test it is shown.
        assertFalse(main.findViewById(R.id.ratingRoot).isShown());
    }

    // ---------------------------------------------------------------- detail and content

    /** The content row (item_rv_file root) showing the title. */
    private View row(String title) {
        // Climbs from the text view through its parents to the nearest ancestor with id root.
        View view = waitForText(main, title);
        while (view.getId() != R.id.root) view = (View) view.getParent();
        return view;
    }

    private void openContentOf(String title) throws Exception {
        // Logs in, opens the detail screen of the titled capsule, then its content; the complaint
        // button marks the content screen.
        main = AppHarness.loggedIn(server);
        tap(main, title);
        waitForText(main, "About " + title);
        AppHarness.idleUntil("detail screen", () -> main.findViewById(R.id.capsuleContent) != null);
        main.findViewById(R.id.capsuleContent).performClick();
        AppHarness.idleUntil("content screen", () -> main.findViewById(R.id.btnComplaint) != null);
    }

    /**
     * Builds a folder "Trips" holding beach.png, plus a top-level clip.mp4, and attaches both to
     * one public capsule. The old download target is deleted so the length check sees only the new
     * copy. Write permission is granted up front so the download does not stop at a permission
     * prompt.
     */
    @Test
    public void detailThenContentFoldersViewersAndDownload() throws Exception {
        byte[] picture = AppHarness.png();
        int trips = AppHarness.folder(server, token, "Trips", null);
        int beach = AppHarness.upload(server, token, "beach.png", "image/png", picture, trips);
        int clip = AppHarness.upload(server, token, "clip.mp4", "video/mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}, null);
        capsule(token, "Summer", false, -1, Arrays.asList(clip), Arrays.asList(trips));
        File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "beach.png");
        target.delete();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        main = AppHarness.loggedIn(server);
        tap(main, "Summer");
        waitForText(main, "About Summer");
        AppHarness.idleUntil("detail screen", () -> main.findViewById(R.id.capsuleContent) != null);
        assertTrue(main.findViewById(R.id.ratingRoot).isShown());
        // Polls until the cover image has loaded into the detail screen.
        AppHarness.idleUntil("cover", () -> ((android.widget.ImageView) main.findViewById(R.id.imageView3)).getDrawable() != null);
        main.findViewById(R.id.capsuleContent).performClick();
        waitForText(main, "clip.mp4");

        // Inside the folder only its own file is listed; the top-level clip is not.
        tap(main, "Trips");
        waitForText(main, "beach.png");
        assertNull(findText(root(), "clip.mp4"));
        row("beach.png").performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Robolectric only records started activities, so the photo viewer is built from the
        // recorded intent here.
        FullscreenPhotoViewerActivity photoViewer = Robolectric.buildActivity(FullscreenPhotoViewerActivity.class, intent).setup().get();
        AppHarness.idleUntil("photo shown", () -> !photoViewer.findViewById(R.id.nowLoading).isShown());
        assertTrue(((TouchImageView) photoViewer.findViewById(R.id.photoView)).getDrawable() instanceof BitmapDrawable);

        // A long click enters check mode, which shows the download button; the downloaded file
        // must match the uploaded bytes exactly.
        row("beach.png").performLongClick();
        AppHarness.idleUntil("download button", () -> main.findViewById(R.id.btnDownload).isShown());
        main.findViewById(R.id.btnDownload).performClick();
        AppHarness.idleUntil("downloaded", () -> target.length() == picture.length);
        assertArrayEquals(picture, Files.readAllBytes(target.toPath()));
        // The first back only leaves check mode; the second back leaves the folder for the top
        // level.
        main.findViewById(R.id.back).performClick();
        AppHarness.idleUntil("check mode left", () -> !main.findViewById(R.id.btnDownload).isShown());

        main.findViewById(R.id.back).performClick();
        waitForText(main, "clip.mp4");
        waitForText(main, "Trips");
        row("clip.mp4").performClick();
        intent = shadowOf(main).getNextStartedActivity();
        FullscreenVideoViewerActivity videoViewer = Robolectric.buildActivity(FullscreenVideoViewerActivity.class, intent).setup().get();
        StyledPlayerView player = videoViewer.findViewById(R.id.videoView);
        AppHarness.idleUntil("video given", () -> player.getPlayer() != null && player.getPlayer().getCurrentMediaItem() != null);
        // The player must be given the same address the content screen put in the "url" extra.
        assertEquals(intent.getStringExtra("url"), player.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
    }

    // ---------------------------------------------------------------- complaint

    @Test
    public void complaintFromTheContentScreenIsStoredAndConfirmedAnEmptyOneIsNotSent() throws Exception {
        // A complaint with empty text keeps the dialog open and stores nothing. With text, the
        // dialog closes, a confirmation dialog follows, and the server holds exactly that one
        // complaint.
        int id = capsule(otherUser(), "Summer", false, -1);
        openContentOf("Summer");

        main.findViewById(R.id.btnComplaint).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.okButton).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(0, server.complaints(id).size());

        ((EditText) dialog.findViewById(R.id.editText)).setText("Spam");
        dialog.findViewById(R.id.okButton).performClick();
        AppHarness.idleUntil("confirmed", () -> ShadowDialog.getLatestDialog() != dialog && findText(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), "The complaint was successfully sent") != null);
        assertFalse(dialog.isShowing());
        assertEquals(Collections.singletonList("Spam"), server.complaints(id));
    }

    // ---------------------------------------------------------------- share link

    private MainActivity openLink(int id) throws Exception {
        // Logs in and finishes that activity so only the stored session remains. The package
        // manager must then resolve the link intent to MainActivity, which is started from it.
        AppHarness.loggedIn(server).finish();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sample-app.example/?cap=" + id));
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        return Robolectric.buildActivity(MainActivity.class, link).setup().get();
    }

    @Test
    public void shareLinkOpensTheCapsuleDetail() throws Exception {
        int id = capsule(otherUser(), "Summer", false, -1);
        // Opening the link goes straight to the detail screen of another user's capsule.
        main = openLink(id);
        waitForText(main, "About Summer");
        AppHarness.idleUntil("detail screen", () -> main.findViewById(R.id.capsuleContent) != null);
        waitForText(main, "Summer");
    }

    @Test
    public void aClosedCapsuleIsNotServedItsLinkShowsTheError() throws Exception {
        // This capsule opens in 30 days; the server does not serve it, so the link shows an error
        // dialog and no detail screen.
        int id = capsule(otherUser(), "Later", false, 30);
        main = openLink(id);
        AppHarness.idleUntil("error shown", () -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Error") != null);
        assertNull(findText(root(), "About Later"));
    }

    @Test
    public void aCapsuleThatCannotBeFetchedShowsTheError() throws Exception {
        capsule(otherUser(), "Summer", false, -1);
        main = AppHarness.loggedIn(server);
        // The feed asks for its next page once the first is shown; the connection drops after that answer.
        MutableLiveData<CapsuleDataSource.CapsuleDataSourceModel> paging =
                ((AbstractMainFragment) AppHarness.currentScreen(main)).capsuleViewModel.getCapsuleDataSourceState();
        AppHarness.idleUntil("listed", () -> feedTitles().equals("Summer,") && paging.getValue() != null
                && paging.getValue().state == CapsuleDataSource.CapsuleDataSourceState.LOADING_COMPLETE);
        // Cut only after the feed has finished loading, so the only failing request is the detail
        // fetch for the tapped capsule.
        server.setReachable(false);
        tap(main, "Summer");
        AppHarness.idleUntil("error shown", () -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Error loading capsule") != null);
        // Every dialog shown so far is closed except the latest one, the error.
        for (Dialog shown : ShadowDialog.getShownDialogs())
            assertEquals(shown == ShadowDialog.getLatestDialog(), shown.isShowing()); // the spinner is gone
    }
}
