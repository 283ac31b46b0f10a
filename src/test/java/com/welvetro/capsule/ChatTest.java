/*
 * Robolectric tests for ChatActivity, reached through MainActivity's drawer and built from the
 * intent that MainActivity started. Messages are seeded and read back through the server's HTTP
 * API; idle() waits until no load or send is running. Attachments arrive through shadow activity
 * results: capture() writes bytes to the camera's output URI, and pick() returns ClipData pointing
 * at the Gallery provider. The Gallery provider resolves each URI to a file listed in the static
 * FILES list. `chat` is set by openChat, so every helper must run after it.
 */
package com.welvetro.capsule;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.welvetro.capsule.view.activity.FullscreenPhotoViewerActivity;
import com.welvetro.capsule.view.activity.FullscreenVideoViewerActivity;
import com.welvetro.capsule.view.activity.MainActivity;
import com.welvetro.capsule.view.activity.TouchImageView;
import com.welvetro.capsule.view.activity.chat.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

import static com.welvetro.capsule.AppHarness.findText;
import static com.welvetro.capsule.AppHarness.waitForText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The support chat, opened from the main screen's drawer after a login, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ChatTest {

    /**
     * A fresh server for each test, so message counts start at zero.
     */
    private StandInServer server;
    /**
     * Token of the logged-in user; messages() reads this user's conversation with it.
     */
    private String token;
    /**
     * Set by openChat; every helper below reads it.
     */
    private ChatActivity chat;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        token = AppHarness.token(server);
    }

    @After
    public void tearDown() {
        AppHarness.stopServer(server);
    }

    private void openChat() throws Exception {
        MainActivity main = AppHarness.loggedIn(server);
        // Opens the drawer; drawing frames inside the poll lets its animation lay out the menu
        // text before it is searched.
        main.findViewById(R.id.btnMenu).performClick();
        AppHarness.idleUntil("drawer open", () -> {
            AppHarness.frames(main, 5);
            return findText(main.getWindow().getDecorView(), "Technical support") != null;
        });
        AppHarness.tap(main, "Technical support");
        // The drawer entry starts ChatActivity only as a recorded intent, which is then built
        // here.
        AppHarness.idleUntil("chat started", () -> shadowOf(main).peekNextStartedActivity() != null);
        chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle("chat loaded");
    }

    /** Lets the clock run until the chat is idle: no load or send under way. */
    private void idle(String what) {
        // Drawing frames inside the poll lets the list and refresh spinner update between checks.
        AppHarness.idleUntil(what, () -> {
            AppHarness.frames(chat, 5);
            return chat.findViewById(R.id.btnSendMessage).isShown()
                    && !((SwipyRefreshLayout) chat.findViewById(R.id.swipeRefresh)).isRefreshing();
        });
    }

    /** R.id.user or R.id.support: the side of the conversation that shows the text. */
    private int side(String text) {
        View view = waitForText(chat, text);
        while (view.getId() != R.id.user && view.getId() != R.id.support) view = (View) view.getParent();
        return view.getId();
    }

    private JsonArray messages() throws Exception {
        // Reads this user's whole conversation as a JSON array in the server's order; tests index
        // into it, for example get(3) is the fourth message.
        try (InputStream in = new URL(server.baseUrl() + "/api/messages?token=" + token).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes())).getAsJsonArray();
        }
    }

    private void send(String text) {
        ((EditText) chat.findViewById(R.id.editText)).setText(text);
        chat.findViewById(R.id.btnSendMessage).performClick();
    }

    /** A finger drags the list down from its top edge and lets go. */
    private void pullDown() throws Exception {
        ViewGroup swipe = chat.findViewById(R.id.swipeRefresh);
        long t = SystemClock.uptimeMillis();
        // A press at y = 20, moves every 40 px down to y = 1000, and a release after 1100 ms: a
        // drag of 980 px.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 20, 0));
        for (int y = 40; y <= 1000; y += 40)
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 200, y, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 200, 1000, 0));
        // The spinner slides into place; a device's draw pass then calls the view's onAnimationEnd,
        // which Robolectric's animation runner leaves out: call it when the slide has ended.
        View spinner = swipe.getChildAt(1);
        // Draws one frame at a time until the spinner's slide animation is cleared.
        AppHarness.idleUntil("spinner in place", () -> {
            AppHarness.frames(chat, 1);
            return spinner.getAnimation() == null;
        });
        // onAnimationEnd is protected, so reflection is needed to call it.
        java.lang.reflect.Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(spinner);
    }

    /**
     * The user's own message and the support answers sit on opposite sides. A new answer appears
     * only after a pull-down refresh. Sending clears the field and makes the text the fourth
     * stored message. Whitespace-only or empty text is neither cleared nor sent, so the count
     * stays at 4.
     */
    @Test
    public void messagesLoadOwnAndSupportApartRefreshAndSend() throws Exception {
        AppHarness.post(server, "/api/messages/send?token=" + token, "message=My upload is stuck");
        server.supportAnswer("ann@example.com", "Which file is it?");
        openChat();
        assertEquals(R.id.user, side("My upload is stuck"));
        assertEquals(R.id.support, side("Which file is it?"));

        server.supportAnswer("ann@example.com", "Try again now, please");
        // Answers added on the server are not shown until the chat reloads.
        assertNull(findText(chat.getWindow().getDecorView(), "Try again now, please"));
        pullDown();
        assertEquals(R.id.support, side("Try again now, please"));

        send("It works, thanks");
        AppHarness.idleUntil("field cleared", () -> ((EditText) chat.findViewById(R.id.editText)).length() == 0);
        assertEquals(R.id.user, side("It works, thanks"));
        assertEquals("It works, thanks", messages().get(3).getAsJsonObject().get("message").getAsString());

        idle("sent");
        send("   ");
        AppHarness.settle(300);
        assertEquals("   ", ((EditText) chat.findViewById(R.id.editText)).getText().toString());
        send("");
        AppHarness.settle(300);
        assertEquals(4, messages().size());
    }

    // ---------------------------------------------------------------- attachments

    /** The gallery's media store as a device has it: content URIs whose _data column is the file's path. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so the test and the provider instance share it; the position in the list is the
         * last path segment of a content URI.
         */
        static final List<File> FILES = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Ignores projection, selection and sort and returns one row: the file path of the
            // list entry at the URI's number, for example .../0 gives FILES.get(0). A segment that
            // is not a number makes parseInt throw.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{FILES.get(Integer.parseInt(uri.getLastPathSegment())).getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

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

    /**
     * Bytes written as every video file; the uploaded video attachment is compared against them
     * byte for byte.
     */
    private static final byte[] VIDEO = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};

    /** Taps an entry of the attach panel and lets the camera write the file it was handed, then answer. */
    private void capture(String entry, byte[] bytes) throws Exception {
        chat.findViewById(R.id.attachFile).performClick();
        AppHarness.tap(chat, entry);
        // The app hands the camera an output URI in EXTRA_OUTPUT; writing the bytes there acts as
        // the camera before RESULT_OK is delivered.
        Intent camera = shadowOf(chat).getNextStartedActivityForResult().intent;
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = chat.getContentResolver().openOutputStream(output)) {
            out.write(bytes);
        }
        shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, new Intent());
    }

    /** Files in the gallery, picked there together and handed back to the chat. */
    private void pick(String... names) throws Exception {
        // Registers Gallery under the authority used in the content URIs below.
        Robolectric.buildContentProvider(Gallery.class).create("media.gallery");
        Gallery.FILES.clear();
        ClipData picked = null;
        for (String name : names) {
            File file = new File(chat.getExternalFilesDir(null), name);
            // Names ending in .mp4 get the VIDEO bytes and all others get a PNG, written into the
            // app's external files directory.
            Files.write(file.toPath(), name.endsWith(".mp4") ? VIDEO : AppHarness.png());
            // The URI number is the list size before adding, so the first file is /0 and the
            // second /1.
            ClipData.Item item = new ClipData.Item(Uri.parse("content://media.gallery/" + Gallery.FILES.size()));
            Gallery.FILES.add(file);
            // All picks go into one ClipData, as a multi-select picker returns them.
            if (picked == null) picked = new ClipData("", new String[]{"image/*", "video/*"}, item);
            else picked.addItem(item);
        }
        chat.findViewById(R.id.attachFile).performClick();
        AppHarness.tap(chat, "Add from gallery");
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, result);
    }

    /** The attachment previews of the chat's last row, once the chat shows that many messages. */
    private ViewGroup attachments(int messages) {
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        // Waits until the adapter holds exactly that many messages and the last row is bound.
        AppHarness.idleUntil(messages + " messages", () -> {
            AppHarness.frames(chat, 1);
            return list.getAdapter().getItemCount() == messages
                    && list.findViewHolderForAdapterPosition(messages - 1) != null;
        });
        // The previews sit in the user side of the last row, since these messages are the user's
        // own.
        return list.findViewHolderForAdapterPosition(messages - 1).itemView.findViewById(R.id.user)
                .findViewById(R.id.attachmentsContainer);
    }

    /**
     * Text typed before a camera capture goes out with the photo in one message, and the field
     * clears. The server records photos as type 1 and videos as type 2. Each preview opens the
     * matching fullscreen viewer with the stored file's address. Two gallery picks go out together
     * as a third message with two attachments.
     */
    @Test
    public void cameraPhotoCameraVideoAndGalleryFilesAreSentAndPreviewed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openChat();

        ((EditText) chat.findViewById(R.id.editText)).setText("Here is the photo");
        capture("Add photo from camera", AppHarness.png());
        ViewGroup photo = attachments(1);
        assertEquals(1, photo.getChildCount());
        AppHarness.idleUntil("field cleared", () -> ((EditText) chat.findViewById(R.id.editText)).length() == 0);
        assertEquals("Here is the photo", ((TextView) ((View) photo.getParent()).findViewById(R.id.message)).getText().toString());
        AppHarness.idleUntil("photo preview", () -> ((ImageView) photo.getChildAt(0).findViewById(R.id.image))
                .getDrawable() instanceof BitmapDrawable);
        JsonObject sent = messages().get(0).getAsJsonObject();
        assertEquals("Here is the photo", sent.get("message").getAsString());
        assertEquals(1, sent.getAsJsonArray("attachments").get(0).getAsJsonObject().get("type").getAsInt());

        photo.getChildAt(0).findViewById(R.id.image).performClick();
        Intent intent = shadowOf(chat).getNextStartedActivity();
        FullscreenPhotoViewerActivity photoViewer = Robolectric.buildActivity(FullscreenPhotoViewerActivity.class, intent).setup().get();
        AppHarness.idleUntil("photo shown", () -> !photoViewer.findViewById(R.id.nowLoading).isShown());
        assertTrue(((TouchImageView) photoViewer.findViewById(R.id.photoView)).getDrawable() instanceof BitmapDrawable);

        capture("Add video from camera", VIDEO);
        ViewGroup video = attachments(2);
        assertEquals(1, video.getChildCount());
        AppHarness.idleUntil("video preview", () -> ((ImageView) video.getChildAt(0).findViewById(R.id.image))
                .getDrawable() instanceof BitmapDrawable && !video.getChildAt(0).findViewById(R.id.progressBar).isShown());
        JsonObject videoAttachment = messages().get(1).getAsJsonObject().getAsJsonArray("attachments").get(0).getAsJsonObject();
        assertEquals(2, videoAttachment.get("type").getAsInt());
        try (InputStream in = new URL(videoAttachment.get("url").getAsString()).openStream()) {
            assertArrayEquals(VIDEO, in.readAllBytes());
        }
        // Drops earlier recorded intents so the next one read is the one from this tap.
        shadowOf(chat).clearNextStartedActivities();
        video.getChildAt(0).performClick();
        intent = shadowOf(chat).getNextStartedActivity();
        assertEquals(FullscreenVideoViewerActivity.class.getName(), intent.getComponent().getClassName());
        FullscreenVideoViewerActivity videoViewer = Robolectric.buildActivity(FullscreenVideoViewerActivity.class, intent).setup().get();
        AppHarness.idleUntil("video viewer gets the file", () -> videoViewer.findViewById(R.id.videoView).isShown()
                && videoAttachment.get("url").getAsString().equals(((StyledPlayerView)
                videoViewer.findViewById(R.id.videoView)).getPlayer().getCurrentMediaItem().playbackProperties.uri.toString()));

        pick("beach.png", "clip.mp4");
        ViewGroup both = attachments(3);
        assertEquals(2, both.getChildCount());
        // a photo's preview is its picture; a video's carries a play mark over it
        assertEquals(2, ((ViewGroup) both.getChildAt(0)).getChildCount());
        assertEquals(3, ((ViewGroup) both.getChildAt(1)).getChildCount());
        // The attachments keep the pick order: the photo first, then the video.
        JsonArray sentFiles = messages().get(2).getAsJsonObject().getAsJsonArray("attachments");
        assertEquals(1, sentFiles.get(0).getAsJsonObject().get("type").getAsInt());
        assertEquals(2, sentFiles.get(1).getAsJsonObject().get("type").getAsInt());
    }

    /**
     * Eleven gallery files are split across two messages, ten and one. The sizes are sorted
     * because the test does not rely on which message the server lists first. The last row shows a
     * single preview.
     */
    @Test
    public void galleryFilesGoOutTenToAMessage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openChat();
        String[] names = new String[11];
        for (int i = 0; i < names.length; i++) names[i] = "photo" + i + ".png";
        pick(names);
        assertEquals(1, attachments(2).getChildCount());
        List<Integer> sizes = new ArrayList<>();
        for (int i = 0; i < 2; i++) sizes.add(messages().get(i).getAsJsonObject().getAsJsonArray("attachments").size());
        sizes.sort(null);
        assertEquals(List.of(1, 10), sizes);
    }
}
