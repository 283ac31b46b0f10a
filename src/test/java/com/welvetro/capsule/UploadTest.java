/*
 * Robolectric tests of uploading files picked through the system document picker into the open
 * folder, and of the rules those uploads rest on: resolving picked Uris to file paths and dropping
 * pending uploads whose file is gone. setUp starts a fresh server, takes a token, reinitialises
 * WorkManager in the app's process, grants storage permission, marks the active network as
 * validated, registers the MediaStore provider and builds the test photo. Each test saves bytes
 * under DCIM with media and hands their document Uris back through pick. It then polls the shared
 * file list adapter and checks the server's listings and, where relevant, the WorkManager queue.
 */
package com.welvetro.capsule;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkManagerInitializer;
import androidx.work.impl.WorkManagerImpl;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welvetro.capsule.data.model.files.FileModel;
import com.welvetro.capsule.utils.FileSystemUtil;
import com.welvetro.capsule.view.activity.MainActivity;
import com.welvetro.capsule.view.fragment.main_fragments.files.FilesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import standin.StandInServer;

import static com.welvetro.capsule.AppHarness.findText;
import static com.welvetro.capsule.AppHarness.tap;
import static com.welvetro.capsule.AppHarness.waitForText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The upload jobs, from the main screen after a login, on files handed back by the system
 * picker's result, against the stand-in server. Pictures decode for real (native graphics).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class UploadTest {

    /**
     * Fresh for each test; its setReachable and setSpaceLimitBytes steer the failure cases.
     */
    private StandInServer server;
    /**
     * Session token of the test account, used for direct API calls that check what the app
     * uploaded.
     */
    private String token;
    /**
     * Set by openFiles or directly by a test; pick, row and the polls read it.
     */
    private MainActivity main;
    /**
     * PNG bytes built in setUp, uploaded, then compared byte for byte with the downloaded copy.
     */
    private byte[] photo;
    /**
     * Public DCIM folder in Robolectric's external storage, where media writes the picked files.
     */
    private final File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

    /** The device's media store as the picker's documents resolve in it: _data of a row by _id. */
    public static class MediaStore extends ContentProvider {
        /**
         * Maps a media row id, as text, to the absolute path media saved it at; it is static so
         * the tests can reach the data the provider serves, and setUp clears it.
         */
        static final Map<String, String> paths = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            // The row id comes as the first selection argument; an id never registered yields an
            // empty cursor, which the Uri test expects to resolve to null.
            if (paths.containsKey(args[0])) cursor.addRow(new Object[]{paths.get(args[0])});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // No type is reported for any Uri; only the _data lookup is served.
            return null;
        }

        /**
         * Writes are not supported: they change nothing and report no row.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        token = AppHarness.token(server);
        // The app runs in its own default process, as on a device, so WorkManager runs its work;
        // startup's initializers run once per JVM here, so WorkManager is set up again for this
        // test's start of the app, as a device's process start does.
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication.setProcessName(app.getApplicationInfo().processName);
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer.class);
        // Clears WorkManagerImpl's static default instance and its delegate through reflection, so
        // WorkManager.initialize below builds a new instance bound to this test's application
        // instead of finding one left by an earlier test.
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(app, new Configuration.Builder().build());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance(); // a device's working network
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Gives the active network internet and validated capabilities, so code that checks
        // connectivity sees the device as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        // Registers the provider under the "media" authority, where the test expects the picker's
        // media documents to be looked up; the map is cleared so ids from an earlier test do not
        // resolve.
        Robolectric.setupContentProvider(MediaStore.class, "media");
        MediaStore.paths.clear();
        // DCIM may not exist in a fresh environment, and media writes into it.
        dcim.mkdirs();
        photo = photo();
    }

    @After
    public void tearDown() {
        AppHarness.stopServer(server);
    }

    /** A 200x200 noise picture, about 140 KB as PNG. */
    private static byte[] photo() {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // A fixed seed gives the same bytes on every run; random pixels, made opaque by the OR
        // with 0xFF000000, leave PNG little to compress, hence the size.
        Random random = new Random(7);
        for (int y = 0; y < 200; y++)
            for (int x = 0; x < 200; x++) bitmap.setPixel(x, y, 0xFF000000 | random.nextInt());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Saves the bytes under DCIM as media row id; the picker's document Uri of it. */
    private Uri media(String type, int id, String name, byte[] bytes) throws Exception {
        File file = new File(dcim, name);
        // The file is written first and its path then registered under the id; the Uri encodes
        // "type:id" with the colon as %3A, so image 42 becomes document/image%3A42.
        Files.write(file.toPath(), bytes);
        MediaStore.paths.put(String.valueOf(id), file.getAbsolutePath());
        return Uri.parse("content://com.android.providers.media.documents/document/" + type + "%3A" + id);
    }

    /** A video whose first frame Robolectric's retriever hands Glide, as a device's decoder would. */
    private Uri video(int id, String name, byte[] bytes) throws Exception {
        // Maps every file descriptor the retriever is given to one key, so the frame registered
        // under that key is found whichever opened file the app passes in.
        DataSource.setFileDescriptorTransform((fd, offset) -> "picked video");
        Bitmap frame = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        frame.eraseColor(0xFF228833);
        // Registers a 64x36 green frame at time 1000 under that key, which gives the video row a
        // bitmap preview to show.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource("picked video"), 1000, frame);
        return media("video", id, name, bytes);
    }

    private void openFiles(String... folders) throws Exception {
        main = AppHarness.loggedIn(server);
        tap(main, "Files");
        for (String folder : folders) tap(main, folder);
        // Root shows "Files"; a sub-folder shows "Files - " plus the last folder tapped, for
        // example "Files - Trips".
        waitForText(main, folders.length == 0 ? "Files" : "Files - " + folders[folders.length - 1]);
        AppHarness.settle(300); // the screen lists the folder twice; a user taps later than that
    }

    /** Taps upload and hands back the picked documents as the system picker's result. */
    private void pick(Uri... uris) {
        main.findViewById(R.id.btnAddFile).performClick();
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // The result carries all picked Uris in ClipData, the first creating the clip and the rest
        // added as items, with no single data Uri set on the intent.
        ClipData clip = ClipData.newRawUri("", uris[0]);
        for (int i = 1; i < uris.length; i++) clip.addItem(new ClipData.Item(uris[i]));
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, result);
    }

    private List<FileModel> listed() {
        // Copies the shared adapter's data, so a polled check reads one snapshot while the app may
        // be changing the list.
        return new ArrayList<>(FilesFragment.sharedAdapter.getData());
    }

    /** The open folder lists that many uploaded files and no pending placeholder. */
    private boolean listedUploads(int count) {
        List<FileModel> files = listed();
        // A pending upload's placeholder has a null id; while any is listed, the uploads are not
        // finished, so the count is not yet trusted.
        if (files.stream().anyMatch(m -> m.id == null)) return false;
        return files.stream().filter(m -> m.title.startsWith("Uploaded ")).count() == count;
    }

    private JsonArray serverFiles(Integer folder) throws Exception {
        // A null folder lists the root; otherwise the folder's catalog is fetched by id. Both
        // replies carry the list under "files".
        return AppHarness.api(server, "GET", folder == null ? "/api/user/files?token=" + token
                : "/api/file/catalog/get?id=" + folder + "&token=" + token, null).getAsJsonArray("files");
    }

    private View row(String title) {
        // Climbs from the title's text view to the row's root view, so the row's own preview and
        // checkboxes can be found in it.
        View view = waitForText(main, title);
        while (view.getId() != R.id.root) view = (View) view.getParent();
        return view;
    }

    /** Opens the settings through the avatar and waits for their used-space line. */
    private void showsUsedSpace(String text) {
        main.findViewById(R.id.userAvatar).performClick();
        waitForText(main, text);
    }

    @Test
    public void pickedPhotoAndVideoAreUploadedIntoTheOpenFolderWithPreviewsAndComeBackOnDownload() throws Exception {
        // Trips at the root and Day 1 inside it are made directly on the server before the login,
        // so both are listed when Files first opens.
        int trips = AppHarness.folder(server, token, "Trips", null);
        int day = AppHarness.folder(server, token, "Day 1", trips);
        // Twelve bytes uploaded as the video and later compared with the downloaded copy.
        byte[] clip = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};
        main = AppHarness.loggedIn(server);
        // No files yet, so the used space reads 0.0 mb.
        showsUsedSpace("Used 0.0 mb from 1000 Mb");
        main.onBackPressed();
        tap(main, "Files");
        tap(main, "Trips");
        waitForText(main, "Files - Trips");
        AppHarness.settle(300);

        // One picker result with a photo (id 42) and a video (id 43) while Trips is open; both
        // must land in Trips.
        pick(media("image", 42, "beach.png", photo), video(43, "clip.mp4", clip));
        AppHarness.idleUntil("both listed", () -> listedUploads(2));
        // Folders are skipped; each uploaded row's preview is polled until a bitmap is set, for
        // the video through the registered frame.
        for (FileModel m : listed()) {
            if (m.isFolder()) continue;
            ImageView preview = row(m.title).findViewById(R.id.imageView);
            AppHarness.idleUntil("preview of " + m.title, () -> preview.getDrawable() instanceof BitmapDrawable);
        }
        // This listing is kept for the download step, which takes its titles and types from it.
        JsonArray inTrips = serverFiles(trips);
        assertEquals(2, inTrips.size());

        tap(main, "Day 1");
        waitForText(main, "Files - Day 1");
        AppHarness.settle(300);
        pick(media("image", 44, "sunset.png", photo));
        AppHarness.idleUntil("listed in the sub-folder", () -> listedUploads(1));
        // The sub-folder upload leaves Trips at two files and the root empty: each upload goes to
        // the folder open at the pick.
        assertEquals(1, serverFiles(day).size());
        assertEquals(2, serverFiles(trips).size());
        assertEquals(0, serverFiles(null).size());

        main.onBackPressed();
        waitForText(main, "Files - Trips");
        // Three rows in Trips: the Day 1 folder and the two uploads.
        AppHarness.idleUntil("Trips listed", () -> listed().size() == 3);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        Map<String, byte[]> expected = new HashMap<>();
        // Each title's expected bytes follow its server MIME type: an image title must match the
        // photo, the other the twelve clip bytes. An old download of the same title is deleted so
        // the length wait cannot pass on it. A long click on the first row starts selection, and
        // the second row is selected through whichever of its two checkboxes is shown.
        for (int i = 0; i < 2; i++) {
            JsonObject file = inTrips.get(i).getAsJsonObject();
            String title = file.get("title").getAsString();
            expected.put(title, file.get("mimeType").getAsString().startsWith("image") ? photo : clip);
            new File(downloads, title).delete();
            View row = row(title);
            if (i == 0) row.performLongClick();
            else (row.findViewById(R.id.checkBox1).isShown() ? row.findViewById(R.id.checkBox1)
                    : row.findViewById(R.id.checkBox2)).performClick();
        }
        main.findViewById(R.id.btnDownload).performClick();
        // Waits on lengths only, then compares the full bytes once every file has its expected
        // size.
        AppHarness.idleUntil("downloaded", () -> expected.keySet().stream()
                .allMatch(t -> new File(downloads, t).length() == expected.get(t).length));
        for (String title : expected.keySet())
            assertArrayEquals(expected.get(title), Files.readAllBytes(new File(downloads, title).toPath()));

        // Three uploads, two copies of the photo of about 140 KB plus twelve bytes, come to about
        // 280 KB, roughly 0.27 of a mebibyte, shown rounded as 0.3 mb.
        showsUsedSpace("Used 0.3 mb from 1000 Mb");
    }

    private static List<WorkInfo> works(WorkManager workManager) {
        try {
            // Blocks on the future and rethrows any failure unchecked, so polled lambdas can call
            // it.
            return workManager.getWorkInfosForUniqueWork("upload_files_worker").get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void anUploadThatFailsStaysPendingAndUploadWorkerSendsItAgain() throws Exception {
        AppHarness.folder(server, token, "Trips", null);
        openFiles();
        server.setReachable(false);
        WorkManager workManager = WorkManager.getInstance(main);
        // Work already queued under the unique name is counted first, so the wait below looks for
        // exactly one more entry.
        int queued = workManager.getWorkInfosForUniqueWork("upload_files_worker").get().size();
        pick(media("image", 42, "beach.png", photo));
        // The failed upload enqueues an UploadWorker; the server is made reachable only after
        // that, so only the worker can deliver the file.
        AppHarness.idleUntil("UploadWorker enqueued after the failure",
                () -> works(workManager).size() == queued + 1);
        server.setReachable(true);
        // Nothing reached the server from the first attempt.
        assertEquals(0, serverFiles(null).size());

        tap(main, "Trips");
        waitForText(main, "Files - Trips");
        // The pick was made at the root, so Trips shows its empty view: the pending upload is not
        // listed there.
        AppHarness.idleUntil("no pending upload in the folder", () -> main.findViewById(R.id.emptyView).isShown());
        main.onBackPressed();
        waitForText(main, "Trips");
        // At the root, the list holds the Trips folder first and the pending upload second, as a
        // placeholder with a null id.
        AppHarness.idleUntil("the pending upload listed as a placeholder",
                () -> listed().size() == 2 && listed().get(0).isFolder() && listed().get(1).id == null);
        // its row shows the spinner and the title in full, as tall as the folder's row
        RecyclerView rows = main.findViewById(R.id.recyclerView);
        // Waits until the RecyclerView has bound and measured row 1, so its height can be compared
        // with the folder row's.
        AppHarness.idleUntil("the pending row laid out", () -> rows.findViewHolderForAdapterPosition(1) != null
                && rows.findViewHolderForAdapterPosition(1).itemView.getHeight() > 0);
        View pending = rows.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(pending.findViewById(R.id.progressBar).isShown());
        assertEquals(rows.findViewHolderForAdapterPosition(0).itemView.getHeight(), pending.getHeight());

        // Before any waiting, every work entry is still enqueued or blocked: none has run yet.
        for (WorkInfo info : works(workManager)) assertTrue(info.getState() == WorkInfo.State.ENQUEUED
                || info.getState() == WorkInfo.State.BLOCKED);
        // The worker waits its initial delay on the wall clock; time passes as on a device.
        long end = System.currentTimeMillis() + 30_000;
        // Alternates 250 ms of looper time with 250 ms of real sleep, for at most 30 s of wall
        // clock, until both rows carry ids and the placeholder has become the uploaded file.
        while (!(listed().size() == 2 && listed().get(0).id != null && listed().get(1).id != null)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("UploadWorker sent nothing");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(250);
        }
        // The test expects this exact title prefix, with two spaces before "Image".
        assertTrue(listed().get(1).title.startsWith("Uploaded  Image"));
        JsonArray files = serverFiles(null);
        assertEquals(1, files.size());
        // One file at the root, with the full photo's byte count.
        assertEquals(photo.length, files.get(0).getAsJsonObject().get("size").getAsInt());
    }

    @Test
    public void pastTheSpaceLimitTheNoSpaceDialogShowsAndTheFileIsNotListed() throws Exception {
        // One PNG already stored and a limit equal to its length leave no space, so any further
        // upload is refused.
        AppHarness.upload(server, token, "beach.png", "image/png", AppHarness.png(), null);
        server.setSpaceLimitBytes(AppHarness.png().length);
        openFiles();

        pick(media("image", 42, "sunset.png", photo));
        AppHarness.idleUntil("dialog", () -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "No space available") != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Only the earlier file, with a server id, remains; the refused upload leaves neither a
        // row nor a placeholder.
        AppHarness.idleUntil("only the earlier file listed", () -> listed().size() == 1 && listed().get(0).id != null);
        assertEquals("beach.png", listed().get(0).title);
        assertEquals(1, serverFiles(null).size());
    }

    // ---------------------------------------------------------------- rules the jobs rest on

    @Test
    public void pickedDocumentsResolveToTheirFilesAndOthersToNothing() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Uri image = media("image", 42, "beach.png", photo);
        // Media documents resolve through MediaStore by their id to the DCIM path, for images and
        // videos alike.
        assertEquals(new File(dcim, "beach.png").getAbsolutePath(), FileSystemUtil.getPathFromUri(context, image));
        Uri clip = media("video", 43, "clip.mp4", new byte[]{1});
        assertEquals(new File(dcim, "clip.mp4").getAbsolutePath(), FileSystemUtil.getPathFromUri(context, clip));
        // A primary external-storage document maps under external storage:
        // primary%3ADCIM%2Fbeach.png decodes to primary:DCIM/beach.png, giving the DCIM/beach.png
        // path below the external storage directory.
        assertEquals(Environment.getExternalStorageDirectory() + "/DCIM/beach.png", FileSystemUtil.getPathFromUri(context,
                Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADCIM%2Fbeach.png")));
        // A file Uri gives its path unchanged.
        assertEquals("/sdcard/x.png", FileSystemUtil.getPathFromUri(context, Uri.parse("file:///sdcard/x.png")));
        // An id missing from the map (99) gives null, as does a document on a volume other than
        // primary.
        assertNull(FileSystemUtil.getPathFromUri(context,
                Uri.parse("content://com.android.providers.media.documents/document/image%3A99")));
        assertNull(FileSystemUtil.getPathFromUri(context,
                Uri.parse("content://com.android.externalstorage.documents/document/1234-ABCD%3Ax.png")));
    }

    @Test
    public void pendingUploadsWithoutAFileAreDroppedUnsent() throws Exception {
        openFiles();
        // The file is registered and then deleted, so its id resolves to a path that no longer
        // exists, while id 99 resolves to nothing at all.
        Uri gone = media("image", 42, "gone.png", photo);
        new File(dcim, "gone.png").delete();
        pick(gone, Uri.parse("content://com.android.providers.media.documents/document/image%3A99"));
        // Both picks first show as placeholders.
        AppHarness.idleUntil("two placeholders", () -> listed().size() == 2);
        AppHarness.settle(1000);
        // Leaving for the feed and coming back shows the files screen again; by then both pending
        // uploads must be gone, leaving the empty view and nothing on the server.
        tap(main, "Feed");
        tap(main, "Files");
        AppHarness.settle(500);
        AppHarness.idleUntil("nothing listed", () -> main.findViewById(R.id.emptyView).isShown());
        assertEquals(0, serverFiles(null).size());
    }
}
