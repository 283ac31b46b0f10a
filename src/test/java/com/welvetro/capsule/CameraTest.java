/*
 * Drives the camera flow end to end under Robolectric: a registered user logs in, opens the folder
 * Trips, taps Camera, grants the camera permission and receives a capture chooser. Each test plays
 * the camera app by writing bytes to the Uri the app handed over and answering the chooser. The
 * test then runs the started preview activity by hand, pausing and stopping the main activity as a
 * device would. From the preview, one button stores the capture in the folder and the other also
 * stores it and leads to the create-capsule screen. The server's folder listing must then hold
 * first one file and then two.
 */
package com.welvetro.capsule;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.navigation.Navigation;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welvetro.capsule.view.activity.MainActivity;
import com.welvetro.capsule.view.activity.TouchImageView;
import com.welvetro.capsule.view.fragment.main_fragments.camera.CapturedPhotoActivity;
import com.welvetro.capsule.view.fragment.main_fragments.camera.CapturedVideoActivity;
import com.welvetro.capsule.view.fragment.main_fragments.camera.PlayStateBroadcastingVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

import standin.StandInServer;

import static com.welvetro.capsule.AppHarness.tap;
import static com.welvetro.capsule.AppHarness.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bottom menu's camera, from the files of a folder after a login, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decode as on a device, and a video does not
@Config(qualifiers = "w411dp-h891dp")
public class CameraTest {

    /**
     * A new server per test, so the user, session and folder exist fresh each time.
     */
    private StandInServer server;
    /**
     * Token of a separate session, used for direct server calls such as listing the folder.
     */
    private String token;
    /**
     * Id of the Trips folder created in setUp; files lists this folder.
     */
    private int trips;
    /**
     * Set by openCamera; both tests keep using it after each preview closes.
     */
    private MainActivity main;

    /**
     * token registers the user before loggedIn posts the registration again, whose status is
     * ignored.
     */
    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        token = AppHarness.token(server);
        trips = AppHarness.folder(server, token, "Trips", null);
    }

    /**
     * Clearing the system property as well keeps the app's server setting from pointing at a
     * stopped server in later tests.
     */
    @After
    public void tearDown() {
        AppHarness.stopServer(server);
    }

    /**
     * Opens the folder Trips, then the bottom menu's camera; the system asks for the camera
     * permission and the user grants it. Returns the capture chooser the app started.
     */
    private Intent openCamera() throws Exception {
        // Logging in also stores the main activity's controller in AppHarness.mainController,
        // which capture and back drive.
        main = AppHarness.loggedIn(server);
        tap(main, "Files");
        tap(main, "Trips");
        // The title shows the folder is open; settle then lets pending looper and background work
        // finish before Camera is tapped.
        waitForText(main, "Files - Trips");
        AppHarness.settle(300);
        tap(main, "Camera");
        // Robolectric records the request instead of showing a dialog, so the test grants the
        // permission itself and calls onRequestPermissionsResult as the system would.
        AppHarness.idleUntil("permission asked", () -> shadowOf(main).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        AppHarness.idleUntil("chooser", () -> shadowOf(main).peekNextStartedActivityForResult() != null);
        // getNextStartedActivityForResult removes the intent from the queue, so a later peek sees
        // only new starts.
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    /**
     * The camera app picked in the chooser writes the file it was handed, as a camera does, and
     * answers; the main screen is covered by the preview that it starts.
     */
    private <T extends Activity> ActivityController<T> capture(Intent chooser, Intent camera, byte[] bytes,
                                                               Class<T> preview) throws Exception {
        // The app put the output Uri into the camera intent; writing through the content resolver
        // fills the file that the preview will show.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = main.getContentResolver().openOutputStream(output)) {
            out.write(bytes);
        }
        // The chooser answers RESULT_OK with an empty intent, because the capture is in the file
        // at EXTRA_OUTPUT and not in the result.
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent());
        // getNextStartedActivity removes the started preview from the queue as well as returning
        // it.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(preview.getName(), started.getComponent().getClassName());
        // Order as on a device: the main activity pauses, the preview is created through resumed,
        // then the main activity stops.
        AppHarness.mainController.pause();
        ActivityController<T> controller = Robolectric.buildActivity(preview, started).setup();
        AppHarness.mainController.stop();
        return controller;
    }

    /** The preview is closed; the main screen comes back. */
    private void back(ActivityController<? extends Activity> preview) {
        // The preview's buttons finish it. The test then replays the lifecycle: it pauses the
        // preview, restarts and resumes the main activity, then stops and destroys the preview.
        assertTrue(preview.get().isFinishing());
        preview.pause();
        AppHarness.mainController.restart().resume();
        preview.stop().destroy();
    }

    /** The user's files in Trips, as the server lists them. */
    private JsonArray tripsFiles(int count) throws Exception {
        // Uploads finish in the background, so the server is polled while the looper runs; the
        // label reads, for example, "2 files in Trips".
        AppHarness.idleUntil(count + " files in Trips", () -> {
            try {
                return files().size() == count;
            } catch (Exception e) {
                // A BooleanSupplier cannot throw checked exceptions, so a failed call becomes an
                // assertion error.
                throw new AssertionError(e);
            }
        });
        // A fresh listing taken after the wait, returned so callers can check its fields.
        return files();
    }

    private JsonArray files() throws Exception {
        // The answer's files array has one object per stored file; the tests read its mimeType and
        // title.
        return AppHarness.api(server, "GET", "/api/file/catalog/get?id=" + trips + "&token=" + token, null)
                .getAsJsonArray("files");
    }

    /**
     * A 64 by 48 picture compressed as JPEG at quality 90; the photo test reads the width 64 back
     * from the preview.
     */
    private static byte[] jpeg() {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFCC6633);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /**
     * Two captures in one run: the first goes to storage and the second to a capsule, and each
     * adds one file to Trips.
     */
    @Test
    public void photoPreviewToStorageAndToCapsule() throws Exception {
        Intent chooser = openCamera();
        // The chooser's main intent is the photo camera; the video camera is among its initial
        // intents (see videoCamera).
        Intent photoCamera = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, photoCamera.getAction());
        ActivityController<CapturedPhotoActivity> preview = capture(chooser, photoCamera, jpeg(), CapturedPhotoActivity.class);
        TouchImageView photo = preview.get().findViewById(R.id.photoView);
        // The preview decoded the captured bytes, since the width matches jpeg().
        assertEquals(64, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());

        preview.get().findViewById(R.id.storageAdditionView).performClick();
        back(preview);
        // After storing there is exactly one file in Trips; it is a JPEG, and its title shows up
        // on the main screen.
        JsonObject stored = tripsFiles(1).get(0).getAsJsonObject();
        assertEquals("image/jpeg", stored.get("mimeType").getAsString());
        waitForText(main, stored.get("title").getAsString());

        chooser = openCameraAgain();
        preview = capture(chooser, chooser.getParcelableExtra(Intent.EXTRA_INTENT), jpeg(), CapturedPhotoActivity.class);
        preview.get().findViewById(R.id.capsuleAdditionView).performClick();
        back(preview);
        // Sending to a capsule takes the main activity's navigation to the create-capsule
        // destination.
        AppHarness.idleUntil("create capsule", () -> Navigation.findNavController(main, R.id.nav_host_fragment)
                .getCurrentDestination().getId() == R.id.createCapsuleFragment);
        // The capsule path also stores the picture in Trips, so there are two files.
        tripsFiles(2);
    }

    /** The camera again, from the main screen as it is now (the permission is granted by then). */
    private Intent openCameraAgain() {
        tap(main, "Camera");
        AppHarness.idleUntil("chooser", () -> shadowOf(main).peekNextStartedActivityForResult() != null);
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    /**
     * The bytes written as the captured video in both video captures.
     */
    private static final byte[] VIDEO = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};

    /**
     * The first of the chooser's initial intents must be the video capture; the tests use it as
     * the camera picked for video.
     */
    private static Intent videoCamera(Intent chooser) {
        Parcelable[] more = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, ((Intent) more[0]).getAction());
        return (Intent) more[0];
    }

    @Test
    public void videoPreviewPlaysAndStopsThenToStorageAndToCapsule() throws Exception {
        Intent chooser = openCamera();
        ActivityController<CapturedVideoActivity> preview = capture(chooser, videoCamera(chooser), VIDEO, CapturedVideoActivity.class);
        PlayStateBroadcastingVideoView video = preview.get().findViewById(R.id.videoView);
        ImageView play = preview.get().findViewById(R.id.playView);
        // The video view was given the path of CapturedVideoActivity.dummyVideoFile.
        assertEquals(CapturedVideoActivity.dummyVideoFile.getAbsolutePath(), shadowOf(video).getVideoPath());
        // Each click on play toggles playback, and the icon switches between play and pause with
        // it.
        assertEquals(R.drawable.ic_play_arrow, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        assertTrue(video.isPlaying());
        assertEquals(R.drawable.jz_pause_normal, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        assertFalse(video.isPlaying());
        assertEquals(R.drawable.ic_play_arrow, shadowOf(play.getDrawable()).getCreatedFromResId());

        // The device's media decoder gives a frame of any video the app opens (the file's preview).
        Bitmap frame = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
        // Every file descriptor the retriever opens maps to one source name, so the frame added
        // next is found for the captured file whatever its descriptor.
        DataSource.setFileDescriptorTransform((fd, offset) -> "a captured video");
        // The frame registered here is what the app gets when it asks for a frame of the video.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource("a captured video"), 1000, frame);
        preview.get().findViewById(R.id.storageAdditionView).performClick();
        back(preview);
        // The stored video carries the video/mp4 type.
        assertEquals("video/mp4", tripsFiles(1).get(0).getAsJsonObject().get("mimeType").getAsString());

        chooser = openCameraAgain();
        preview = capture(chooser, videoCamera(chooser), VIDEO, CapturedVideoActivity.class);
        // As with the photo, this capture also goes to storage and leads to the create-capsule
        // screen.
        preview.get().findViewById(R.id.capsuleAdditionView).performClick();
        back(preview);
        AppHarness.idleUntil("create capsule", () -> Navigation.findNavController(main, R.id.nav_host_fragment)
                .getCurrentDestination().getId() == R.id.createCapsuleFragment);
        tripsFiles(2);
    }
}
