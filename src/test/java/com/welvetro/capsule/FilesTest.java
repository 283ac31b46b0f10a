/*
 * Robolectric tests that drive the files screen of MainActivity on a 411x891 dp display. Each test
 * seeds folders and uploads through the server API with the token from setUp, then opens the
 * screen with openFiles and acts on it through taps, clicks and dialogs. Results are checked in
 * the UI, often by reading the titles held by FilesFragment.sharedAdapter in list order, and by
 * querying the server's JSON API afterwards. main is set only in openFiles, so each helper that
 * reads it (root, createFolder, row, check, sort) needs openFiles to have run first.
 */
package com.welvetro.capsule;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welvetro.capsule.data.model.files.FileModel;
import com.welvetro.capsule.notification.FileProgressReceiver;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.welvetro.capsule.view.activity.FullscreenPhotoViewerActivity;
import com.welvetro.capsule.view.activity.FullscreenVideoViewerActivity;
import com.welvetro.capsule.view.activity.MainActivity;
import com.welvetro.capsule.view.activity.TouchImageView;
import com.welvetro.capsule.view.fragment.main_fragments.files.FilesFragment;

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

import standin.StandInServer;

import static com.welvetro.capsule.AppHarness.findText;
import static com.welvetro.capsule.AppHarness.tap;
import static com.welvetro.capsule.AppHarness.waitForText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNull;

/** The files jobs, from the main screen after a login, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class FilesTest {

    /**
     * Started fresh for every test in setUp and stopped in tearDown, so each test seeds and sees
     * only its own data.
     */
    private StandInServer server;
    /**
     * Token of the account that the UI logs in as; each direct API call below, whether it seeds or
     * checks data, passes it.
     */
    private String token;
    /**
     * Null until openFiles runs.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        // The token is taken before the UI logs in, so tests can create folders and files before
        // the files screen first lists them.
        token = AppHarness.token(server);
    }

    @After
    public void tearDown() {
        AppHarness.stopServer(server);
    }

    private void openFiles() throws Exception {
        // Seeding has to happen before this call, because the first listing is loaded as the
        // screen opens and the settle below lets it finish.
        main = AppHarness.loggedIn(server);
        tap(main, "Files");
        // The create-folder button is the sign that the files screen is attached to the window.
        AppHarness.idleUntil("files screen", () -> main.findViewById(R.id.btnCreateFolder) != null);
        AppHarness.settle(300); // the screen lists the root twice; a user taps later than that
    }

    private View root() {
        // Decor view of the main window, the root that findText searches when a test checks that a
        // title is absent.
        return main.getWindow().getDecorView();
    }

    @Test
    public void browseFolderBackTilesAndSearch() throws Exception {
        // The returned number is passed as the parent of the upload, so beach.png lands inside
        // Trips rather than at the root.
        int trips = AppHarness.folder(server, token, "Trips", null);
        AppHarness.folder(server, token, "Archive", null);
        AppHarness.upload(server, token, "beach.png", "image/png", AppHarness.png(), trips);
        openFiles();
        waitForText(main, "Archive");

        tap(main, "Trips");
        waitForText(main, "beach.png");
        // The header shows the open folder's title after "Files - ".
        waitForText(main, "Files - Trips");
        // Inside Trips, the root's other folder must not be listed.
        assertNull(findText(root(), "Archive"));
        // System back from a subfolder returns to the root listing instead of leaving the screen.
        main.onBackPressed();
        waitForText(main, "Archive");
        waitForText(main, "Files");

        ViewGroup bar = main.findViewById(R.id.linearLayout3);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // The test depends on the child order of this toolbar: clicking child 5 must switch the
        // grid to two columns, and child 6 must switch it back to one. The span count of the
        // GridLayoutManager is the only visible result.
        bar.getChildAt(5).performClick();
        AppHarness.idleUntil("tiles", () -> ((GridLayoutManager) list.getLayoutManager()).getSpanCount() == 2);
        waitForText(main, "Trips");
        bar.getChildAt(6).performClick();
        AppHarness.idleUntil("list", () -> ((GridLayoutManager) list.getLayoutManager()).getSpanCount() == 1);

        EditText search = main.findViewById(R.id.editTextSearch);
        // The search is submitted through the IME search action. The result must list beach.png,
        // found inside Trips, while hiding the root folder Trips itself.
        search.setText("beach");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForText(main, "beach.png");
        assertNull(findText(root(), "Trips"));
    }

    private String titles() {
        // Joins the adapter's titles with single spaces in list order, e.g. three folders give
        // "Bravo Alpha Charlie". Comparing the whole string checks the members and their order at
        // once.
        StringBuilder out = new StringBuilder();
        for (FileModel m : FilesFragment.sharedAdapter.getData()) out.append(m.title).append(' ');
        return out.toString().trim();
    }

    @Test
    public void sortDialogResortsAndIsRemembered() throws Exception {
        // Created in this order so that the first listing, which the wait expects to follow
        // creation order, differs from both name orders.
        for (String title : new String[]{"Bravo", "Alpha", "Charlie"}) AppHarness.folder(server, token, title, null);
        openFiles();
        AppHarness.idleUntil("server order", () -> titles().equals("Bravo Alpha Charlie"));

        main.findViewById(R.id.btnSortDialog).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RadioButton ascending = dialog.findViewById(R.id.ascRB);
        // The radio labels fill in after the dialog opens, so their text is awaited before it is
        // compared.
        AppHarness.idleUntil("sort labels", () -> ascending.getText().length() > 0);
        assertEquals("Ascending", ascending.getText().toString());
        assertEquals("Descending", ((RadioButton) dialog.findViewById(R.id.desRB)).getText().toString());
        // Name, then descending, then close: the list must resort from Bravo Alpha Charlie to
        // Charlie Bravo Alpha.
        dialog.findViewById(R.id.nameRB).performClick();
        dialog.findViewById(R.id.desRB).performClick();
        dialog.findViewById(R.id.closeButton).performClick();
        AppHarness.idleUntil("name, descending", () -> titles().equals("Charlie Bravo Alpha"));

        // Leaving the tab and coming back rebuilds the files screen. The order and both checked
        // radios must still hold afterwards, so the sort choice has to outlast the screen.
        tap(main, "Feed");
        tap(main, "Files");
        AppHarness.settle(500);
        AppHarness.idleUntil("still name, descending", () -> titles().equals("Charlie Bravo Alpha"));
        main.findViewById(R.id.btnSortDialog).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) dialog.findViewById(R.id.nameRB)).isChecked());
        assertTrue(((RadioButton) dialog.findViewById(R.id.desRB)).isChecked());
    }

    /**
     * Runs the create-folder form in the folder that is currently open. Create starts disabled,
     * with a hint in the empty field, and enables once a name is typed. After Create, the form
     * closes and the new name must appear in the listing.
     */
    private void createFolder(String name) {
        main.findViewById(R.id.btnCreateFolder).performClick();
        AppHarness.idleUntil("create folder screen", () -> main.findViewById(R.id.btnCreate) != null);
        assertFalse(main.findViewById(R.id.btnCreate).isEnabled());
        assertEquals("Enter folder name", ((EditText) main.findViewById(R.id.editText)).getHint().toString());
        ((EditText) main.findViewById(R.id.editText)).setText(name);
        AppHarness.idleUntil("create enabled", () -> main.findViewById(R.id.btnCreate).isEnabled());
        main.findViewById(R.id.btnCreate).performClick();
        AppHarness.idleUntil("back on files", () -> main.findViewById(R.id.btnCreate) == null);
        waitForText(main, name);
        AppHarness.settle(300); // the folder is listed twice
    }

    @Test
    public void createFolderAtRootAndInsideAFolder() throws Exception {
        openFiles();
        createFolder("Trips");
        tap(main, "Trips");
        waitForText(main, "Files - Trips");
        createFolder("Day 1");
        waitForText(main, "Files - Trips");
        // On the server, Trips must be the only folder at the root and Day 1 must sit inside it,
        // not at the root.
        JsonObject root = AppHarness.api(server, "GET", "/api/user/files?token=" + token, null);
        assertEquals(1, root.getAsJsonArray("catalogs").size());
        // The folder was made through the UI, so its id is read back from the root listing.
        int trips = root.getAsJsonArray("catalogs").get(0).getAsJsonObject().get("id").getAsInt();
        JsonObject inTrips = AppHarness.api(server, "GET", "/api/file/catalog/get?id=" + trips + "&token=" + token, null);
        assertEquals("Day 1", inTrips.getAsJsonArray("catalogs").get(0).getAsJsonObject().get("title").getAsString());
    }

    /** The row (item_rv_file root) showing the title. */
    private View row(String title) {
        // Walks up the parents from the matching text view until the view with id root, so clicks
        // land on the whole row.
        View view = waitForText(main, title);
        while (view.getId() != R.id.root) view = (View) view.getParent();
        return view;
    }

    private void check(String title) {
        // Clicks whichever of the row's two check boxes is shown. The row must already be in check
        // mode, which a long click on any row enters.
        View row = row(title);
        (row.findViewById(R.id.checkBox1).isShown() ? row.findViewById(R.id.checkBox1) : row.findViewById(R.id.checkBox2))
                .performClick();
    }

    @Test
    public void selectAndDeleteFilesAndFolders() throws Exception {
        // Two folders and two files; inside.png sits in Trips, so it is not on the root listing
        // and survives the deletion.
        int trips = AppHarness.folder(server, token, "Trips", null);
        AppHarness.folder(server, token, "Archive", null);
        AppHarness.upload(server, token, "beach.png", "image/png", AppHarness.png(), null);
        AppHarness.upload(server, token, "inside.png", "image/png", AppHarness.png(), trips);
        openFiles();

        // The long click enters check mode and selects Archive. beach.png is then checked too, and
        // the positive button of the confirm dialog deletes both.
        row("Archive").performLongClick();
        check("beach.png");
        main.findViewById(R.id.deleteSelectedFiles).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.idleUntil("deleted", () -> findText(root(), "Archive") == null && findText(root(), "beach.png") == null);
        waitForText(main, "Trips");
        // The server must keep only Trips at the root and no root files, and the delete button
        // hides once the deletion is done.
        JsonObject rootList = AppHarness.api(server, "GET", "/api/user/files?token=" + token, null);
        assertEquals(1, rootList.getAsJsonArray("catalogs").size());
        assertEquals(0, rootList.getAsJsonArray("files").size());
        assertFalse(main.findViewById(R.id.deleteSelectedFiles).isShown());
    }

    @Test
    public void downloadSelectedFileWithProgressNotification() throws Exception {
        byte[] picture = AppHarness.png();
        AppHarness.upload(server, token, "beach.png", "image/png", picture, null);
        AppHarness.upload(server, token, "other.png", "image/png", picture, null);
        // Deleted first, so the byte comparison below cannot pass on a file left by an earlier
        // run.
        File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "beach.png");
        target.delete();
        // The storage write permission is granted up front, so no permission request interrupts
        // the download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openFiles();

        // The long click selects only beach.png; other.png must not be written to Downloads.
        row("beach.png").performLongClick();
        main.findViewById(R.id.btnDownload).performClick();
        NotificationManager manager = main.getSystemService(NotificationManager.class);
        // Completion is read from the single active notification: its title under
        // FileProgressReceiver.NOTIFICATION_ID must become "Completed".
        AppHarness.idleUntil("download completed", () -> manager.getActiveNotifications().length == 1
                && "Completed".equals(shadowOf(manager).getNotification(FileProgressReceiver.NOTIFICATION_ID)
                .extras.getString(Notification.EXTRA_TITLE)));
        assertArrayEquals(picture, Files.readAllBytes(target.toPath()));
        assertFalse(new File(target.getParentFile(), "other.png").exists());
        // Counts the progress broadcasts whose total progress extra is 1, with 0 as the default
        // when the extra is missing. Exactly two such broadcasts are expected for the one selected
        // file.
        int progress = 0;
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents())
            if (FileProgressReceiver.ACTION_DOWNLOAD_NOTIFICATION.equals(sent.getAction())
                    && sent.getIntExtra(FileProgressReceiver.TOTAL_PROGRESS_KEY, 0) == 1) progress++;
        assertEquals(2, progress);
    }

    @Test
    public void photoOpensInThePhotoViewerAndVideoInTheVideoViewer() throws Exception {
        int photo = AppHarness.upload(server, token, "beach.png", "image/png", AppHarness.png(), null);
        // The declared video/mp4 type is what must route this row to the video viewer.
        int video = AppHarness.upload(server, token, "clip.mp4", "video/mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}, null);
        openFiles();

        row("beach.png").performClick();
        // Robolectric records a started activity without running it, so the photo viewer is built
        // by hand from the same intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FullscreenPhotoViewerActivity.class.getName(), intent.getComponent().getClassName());
        FullscreenPhotoViewerActivity photoViewer = Robolectric.buildActivity(FullscreenPhotoViewerActivity.class, intent).setup().get();
        // The loading view hides once the image is in, and the view must then hold a
        // BitmapDrawable. The url extra must equal the thumbURL the server reports for this file.
        AppHarness.idleUntil("photo shown", () -> !photoViewer.findViewById(R.id.nowLoading).isShown());
        TouchImageView photoView = photoViewer.findViewById(R.id.photoView);
        assertTrue(photoView.getDrawable() instanceof BitmapDrawable);
        assertEquals(thumbUrl(photo), intent.getStringExtra("url"));

        // The video row must start the video viewer, which shows the player, hides the photo view
        // and plays the server's objectURL for that file.
        row("clip.mp4").performClick();
        intent = shadowOf(main).getNextStartedActivity();
        FullscreenVideoViewerActivity videoViewer = Robolectric.buildActivity(FullscreenVideoViewerActivity.class, intent).setup().get();
        StyledPlayerView player = videoViewer.findViewById(R.id.videoView);
        assertTrue(player.isShown());
        assertFalse(videoViewer.findViewById(R.id.photoView).isShown());
        assertEquals(AppHarness.api(server, "GET", "/api/file/file/get?id=" + video + "&token=" + token, null)
                        .getAsJsonObject("item").get("objectURL").getAsString(),
                player.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
    }

    private String thumbUrl(int id) throws Exception {
        // Asks the server for the file with this id and returns its thumbURL field.
        return AppHarness.api(server, "GET", "/api/file/file/get?id=" + id + "&token=" + token, null)
                .getAsJsonObject("item").get("thumbURL").getAsString();
    }

    // ---------------------------------------------------------------- rules the jobs rest on

    private void sort(int order, int direction) {
        // Opens the sort dialog, clicks one order radio and one direction radio by id, then closes
        // it. The callers wait for the list to resort after the close.
        main.findViewById(R.id.btnSortDialog).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(order).performClick();
        dialog.findViewById(direction).performClick();
        dialog.findViewById(R.id.closeButton).performClick();
    }

    @Test
    public void sortingPutsFoldersFirstAndSearchListsOldestMatchFirst() throws Exception {
        // Folders and files are created alternately, yet the first listing must group both folders
        // before both files.
        AppHarness.folder(server, token, "Alpha", null);
        AppHarness.upload(server, token, "x.png", "image/png", AppHarness.png(), null);
        AppHarness.folder(server, token, "Bravo", null);
        AppHarness.upload(server, token, "y.png", "image/png", AppHarness.png(), null);
        openFiles();
        AppHarness.idleUntil("server order", () -> titles().equals("Alpha Bravo x.png y.png"));

        // Date descending reverses each group but keeps folders ahead, giving Bravo Alpha y.png
        // x.png.
        sort(R.id.dateRB, R.id.desRB);
        AppHarness.idleUntil("newest first", () -> titles().equals("Bravo Alpha y.png x.png"));
        sort(R.id.nameRB, R.id.ascRB);
        AppHarness.idleUntil("by name", () -> titles().equals("Alpha Bravo x.png y.png"));

        EditText search = main.findViewById(R.id.editTextSearch);
        search.setText("png");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Only the two files match "png". Here the expected order is both creation order and name
        // order.
        AppHarness.idleUntil("matches, oldest first", () -> titles().equals("x.png y.png"));
    }

    @Test
    public void backClimbsFolderByFolderThenLeavesCheckModeThenTheScreen() throws Exception {
        int trips = AppHarness.folder(server, token, "Trips", null);
        AppHarness.folder(server, token, "Day 1", trips);
        openFiles();
        // At the root the on-screen back button is hidden; it must appear once a folder is open.
        assertFalse(main.findViewById(R.id.back).isShown());
        tap(main, "Trips");
        tap(main, "Day 1");
        waitForText(main, "Files - Day 1");
        // Day 1 is empty, so the empty view is the sign that its listing has finished.
        AppHarness.idleUntil("Day 1 listed (empty)", () -> main.findViewById(R.id.emptyView).isShown());
        assertTrue(main.findViewById(R.id.back).isShown());

        // The on-screen back climbs one level to Trips, and system back then climbs to the root,
        // where the button hides again.
        main.findViewById(R.id.back).performClick();
        waitForText(main, "Files - Trips");
        waitForText(main, "Day 1");
        main.onBackPressed();
        waitForText(main, "Files");
        AppHarness.idleUntil("no back button at the root", () -> !main.findViewById(R.id.back).isShown());

        // In check mode, system back first leaves check mode and brings back the create-folder
        // button. Only the next back leaves the files screen for the feed.
        row("Trips").performLongClick();
        AppHarness.idleUntil("check mode", () -> main.findViewById(R.id.deleteSelectedFiles).isShown());
        main.onBackPressed();
        AppHarness.idleUntil("check mode left", () -> !main.findViewById(R.id.deleteSelectedFiles).isShown());
        assertTrue(main.findViewById(R.id.btnCreateFolder).isShown());
        main.onBackPressed();
        waitForText(main, "Capsules Feed");
    }

    @Test
    public void checkBoxTogglesAndLeavingCheckModeClearsTheSelection() throws Exception {
        AppHarness.folder(server, token, "Alpha", null);
        AppHarness.folder(server, token, "Bravo", null);
        openFiles();
        // The long click selects Alpha. Two clicks on Bravo select and then deselect it, and back
        // leaves check mode.
        row("Alpha").performLongClick();
        check("Bravo");
        check("Bravo");
        main.onBackPressed();
        AppHarness.idleUntil("check mode left", () -> !main.findViewById(R.id.deleteSelectedFiles).isShown());

        // Had leaving check mode not cleared Alpha, this delete would remove both folders; only
        // Bravo may go, leaving one folder on the server.
        row("Bravo").performLongClick();
        main.findViewById(R.id.deleteSelectedFiles).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.idleUntil("Bravo deleted", () -> titles().equals("Alpha"));
        assertEquals(1, AppHarness.api(server, "GET", "/api/user/files?token=" + token, null)
                .getAsJsonArray("catalogs").size());
    }
}
