/*
 * Drives the capsule creation form end to end against a local server and a replaced store. setUp
 * starts the server, gets a token and uploads two PNGs, keeping the id of beach.png. It also
 * installs a BillingClient.store lambda that records each product id and returns no purchase
 * unless a test replaces it. Helpers open the form, fill the text fields, pick files on the files
 * screen, set the open date, tick boxes, answer the location permission screen and feed a GPS fix.
 * Tests then press create and check the screen shown, the receipt stored on the server, the
 * products asked for, and whether the draft was kept or reset.
 */
package com.welvetro.capsule;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.welvetro.capsule.data.model.caps.CapsMapResponse;
import com.welvetro.capsule.view.activity.MainActivity;
import com.welvetro.capsule.view.adapter.CapsAdapter;
import com.welvetro.capsule.view.fragment.main_fragments.capsule.CapsuleFragment;
import com.welvetro.capsule.view.fragment.main_fragments.capsule.CreateCapsuleFragment;
import com.welvetro.capsule.view.fragment.main_fragments.map.MapFragment;
import com.welvetro.capsule.view.fragment.main_fragments.tape.FeedFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import standin.StandInServer;

import static com.welvetro.capsule.AppHarness.findText;
import static com.welvetro.capsule.AppHarness.tap;
import static com.welvetro.capsule.AppHarness.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Creating a capsule from the drawer or the capsule list: the draft, its files, date and place, the tariff and payment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CreateCapsuleTest {

    private StandInServer server;
    private String token;
    /**
     * Server id of the uploaded beach.png, used to delete that file so that creation is refused.
     */
    private int beach;
    private MainActivity main;
    /** The products that the store was asked to sell. */
    private final List<String> asked = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        token = AppHarness.token(server);
        beach = AppHarness.upload(server, token, "beach.png", "image/png", AppHarness.png(), null);
        AppHarness.upload(server, token, "sea.png", "image/png", AppHarness.png(), null);
        // a store that sells nothing, as here, but tells what it was asked for
        BillingClient.store = sku -> {
            asked.add(sku);
            // A null purchase is what the paid-tariff test expects to end in a billing error toast
            // and no receipt.
            return null;
        };
        main = AppHarness.loggedIn(server);
    }

    @After
    public void tearDown() {
        // store is static, so leaving it set would carry this test's lambda into later tests.
        BillingClient.store = null;
        AppHarness.stopServer(server);
    }

    private View root() {
        return main.getWindow().getDecorView();
    }

    private View form() {
        // Looked up on every call rather than cached, since tests leave and reopen the form.
        return AppHarness.screen(main, CreateCapsuleFragment.class);
    }

    /** The bottom menu's capsule list, then its new capsule button; the help overlay closed once. */
    private void openFromCapsuleList() {
        tap(main, "Capsules");
        AppHarness.screen(main, CapsuleFragment.class);
        ((ViewGroup) main.findViewById(R.id.linearLayout3)).getChildAt(1).performClick(); // the add button
        form();
        closeHelp();
    }

    private void closeHelp() {
        // Waits first because the help overlay may not be up yet; if no OK text is found, nothing
        // is tapped.
        AppHarness.settle(300);
        if (findText(root(), "OK") != null) tap(main, "OK");
    }

    private void type(int id, String text) {
        AppHarness.type(form(), id, text);
    }

    private void fill(String title) {
        type(R.id.capsuleName, title);
        // The description is built from the title, so tests can wait for "About <title>" on the
        // detail screen.
        type(R.id.capsuleDescription, "About " + title);
        type(R.id.capsuleHashTag, "#sea");
    }

    /** Picks the files in the files screen's check mode and sends them to the capsule. */
    private void addFiles(String... titles) {
        tap(main, "Select files to be\nplaced in capsule");
        for (String title : titles) {
            // Each title is awaited, then its row is found by climbing parents to the view with id
            // root. checkBox1 is clicked if it is shown, otherwise checkBox2.
            View row = waitForText(main, title);
            while (row.getId() != R.id.root) row = (View) row.getParent();
            (row.findViewById(R.id.checkBox1).isShown() ? row.findViewById(R.id.checkBox1) : row.findViewById(R.id.checkBox2))
                    .performClick();
        }
        tap(main, "Add to capsule");
        // The form shows this text only once the selection is back, so later steps do not race the
        // return.
        AppHarness.idleUntil("Files selected. Change?", () -> findText(form(), "Files selected. Change?") != null);
    }

    /** The open date, years from today, from the date picker. */
    private void pickDate(int years) {
        // The click opens a DatePickerDialog, taken as the latest dialog; only the year moves, so
        // pickDate(3) gives today's day and month three years on.
        form().findViewById(R.id.capsuleEndDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // Tests below pair one year with the product capsule.private.year and three years with
        // capsule.private.years.
        picker.updateDate(day.get(Calendar.YEAR) + years, day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.settle(200);
    }

    private void tick(int checkBox) {
        // A click toggles the box, so a second tick undoes the first, as
        // placeBoxTickedAsksForLocationAndUntickedSendsNoPlace relies on.
        form().findViewById(checkBox).performClick();
        AppHarness.settle(200);
    }

    private String myTitles() {
        // Joins the list's titles, each followed by a comma: one capsule "Summer" gives "Summer,",
        // and an empty list or missing adapter gives "".
        CapsAdapter adapter = (CapsAdapter) ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter();
        StringBuilder out = new StringBuilder();
        if (adapter != null) for (CapsMapResponse c : adapter.getCurrentList()) out.append(c.getTitle()).append(',');
        return out.toString();
    }

    private CapsMapResponse mine(String title) {
        // Returns the first capsule whose title matches exactly, or null if none does.
        for (CapsMapResponse c : ((CapsAdapter) ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter())
                .getCurrentList()) if (c.getTitle().equals(title)) return c;
        return null;
    }

    @Test
    public void freePublicCapsuleFromTheDrawerOpensTheFeedAndIsMineWithItsFiles() throws Exception {
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        main.findViewById(R.id.btnMenu).performClick();
        // The drawer opens with an animation, so each poll advances five frames before checking.
        AppHarness.idleUntil("drawer open", () -> {
            AppHarness.frames(main, 5);
            return drawer.isDrawerOpen(GravityCompat.START);
        });
        tap(main, "Create capsule");
        form();
        closeHelp();
        fill("Summer");
        addFiles("beach.png", "sea.png");
        pickDate(0);
        // With the free box ticked, the store is never asked and the receipt comes back as an
        // empty string.
        tick(R.id.freeCheckBox);
        form().findViewById(R.id.createCapsule).performClick();

        AppHarness.screen(main, FeedFragment.class);
        waitForText(main, "Summer");
        // Empty here, while the paid test below expects null for a capsule the server never
        // received.
        assertEquals("", server.receiptOf("Summer"));
        assertTrue(asked.isEmpty());
        tap(main, "Capsules");
        // Only the new capsule may be listed, so the text must read exactly "Summer,".
        AppHarness.idleUntil("listed as mine", () -> myTitles().equals("Summer,"));
        tap(main, "Summer");
        waitForText(main, "About Summer");
        AppHarness.idleUntil("detail screen", () -> main.findViewById(R.id.capsuleContent) != null);
        // The content button lists the capsule's files, which must be both uploads chosen earlier.
        main.findViewById(R.id.capsuleContent).performClick();
        waitForText(main, "beach.png");
        waitForText(main, "sea.png");

        // the draft was reset: the next capsule starts blank
        openFromCapsuleList();
        assertEquals("", ((EditText) form().findViewById(R.id.capsuleName)).getText().toString());
        // The files button showing its original text again means the file selection was cleared
        // too.
        AppHarness.idleUntil("Select files to be\nplaced in capsule", () -> findText(form(), "Select files to be\nplaced in capsule") != null);
    }

    @Test
    public void paidTariffIsNotBoughtHereTheCapsuleStaysUnpaidAndTheDraftStays() throws Exception {
        openFromCapsuleList();
        fill("Secret");
        addFiles("beach.png", "sea.png");
        pickDate(1);
        // Without the free box and with a one-year date, create asks the store for a product.
        form().findViewById(R.id.createCapsule).performClick();

        AppHarness.idleUntil("the store's answer told", () -> ShadowToast.getTextOfLatestToast() != null);
        // The toast carries the store's failure text. The form must be usable again: full opacity
        // and the purchase progress bar hidden.
        assertEquals("Billing Error: 3  No store is reachable: not purchased", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("capsule.private.year"), asked);
        assertEquals(1f, form().findViewById(R.id.scrollView).getAlpha(), 0f);
        assertFalse(main.findViewById(R.id.iapProgressBar).isShown());
        // No purchase means the server got no capsule, while the title is still kept in the draft.
        assertNull(server.receiptOf("Secret"));
        assertEquals("Secret", ((EditText) form().findViewById(R.id.capsuleName)).getText().toString());

        tap(main, "Capsules");
        AppHarness.screen(main, CapsuleFragment.class);
        // Settling before the check keeps an empty list that has not loaded yet from passing as
        // proof.
        AppHarness.settle(500);
        assertEquals("", myTitles());
    }

    /** Asks for location as the code does, through the permission screen, and allows it. */
    private void allowLocation() throws Exception {
        answerLocation(true);
    }

    /** The permission screen that the code started for location, answered. */
    private void answerLocation(boolean allow) throws Exception {
        Intent[] ask = new Intent[1];
        // Drains started activities until one whose class name begins with com.blankj appears, the
        // permission screen; other started activities are dropped.
        AppHarness.idleUntil("location permission asked", () -> {
            for (Intent next; ask[0] == null && (next = shadowOf(main).getNextStartedActivity()) != null; )
                if (next.getComponent().getClassName().startsWith("com.blankj")) ask[0] = next;
            return ask[0] != null;
        });
        // Builds that activity from the captured intent so that its permission request runs as on
        // a device.
        Activity permission = Robolectric.buildActivity(Class.forName(ask[0].getComponent().getClassName())
                .asSubclass(Activity.class), ask[0]).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(permission).getLastRequestedPermission();
        assertTrue(List.of(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // A new int array holds zeros, which equals PERMISSION_GRANTED, so allowing only has to
        // grant the permissions on the application; refusing fills PERMISSION_DENIED.
        int[] results = new int[request.requestedPermissions.length];
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        else Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        // The result is delivered by hand; it is how the answer gets back to the code that asked.
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** A GPS fix, as the device's location service gives it. */
    private void fix(double lat, double lon) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        // Time and elapsed realtime are set to now, so the fix reads as current.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // simulateLocation hands the fix to the listeners registered on the device's
        // LocationManager.
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        AppHarness.settle(300);
    }

    @Test
    public void boughtPurchaseIsConsumedItsReceiptPaysTheGeoCapsuleListedAsMine() throws Exception {
        BillingClient.store = sku -> {
            asked.add(sku);
            try {
                // The purchase JSON carries the asked product id and the token play-token-1, which
                // the server must later hold as the receipt.
                return new Purchase("{\"productId\":\"" + sku + "\",\"purchaseToken\":\"play-token-1\"}", "");
            } catch (org.json.JSONException e) {
                // Rethrows the checked JSON exception so that the lambda compiles and a malformed
                // literal fails the test.
                throw new AssertionError(e);
            }
        };
        openFromCapsuleList();
        fill("Vault");
        addFiles("sea.png");
        pickDate(3);
        tick(R.id.checkBox);
        allowLocation();
        fix(59.9386, 30.3141);
        // The box is still ticked after the permission and the fix, so the place was accepted.
        assertTrue(((android.widget.CheckBox) form().findViewById(R.id.checkBox)).isChecked());
        form().findViewById(R.id.createCapsule).performClick();

        AppHarness.screen(main, CapsuleFragment.class);
        AppHarness.idleUntil("listed as mine", () -> myTitles().equals("Vault,"));
        assertEquals(List.of("capsule.private.years"), asked);
        assertEquals("play-token-1", server.receiptOf("Vault"));
        // Compared to within 1e-9, so the coordinates must reach the server and come back
        // unrounded.
        assertEquals(59.9386, mine("Vault").getPosition().latitude, 1e-9);
        assertEquals(30.3141, mine("Vault").getPosition().longitude, 1e-9);
        // The store's purchase query is empty, so the app consumed the purchase it bought.
        assertTrue(BillingClient.newBuilder(main).build().queryPurchases(BillingClient.SkuType.INAPP)
                .getPurchasesList().isEmpty());
    }

    @Test
    public void placeBoxTickedAsksForLocationAndUntickedSendsNoPlace() throws Exception {
        openFromCapsuleList();
        answerLocation(false); // the form's own ask on opening, refused
        // Drops the activities started so far, so the next answerLocation finds the request raised
        // by ticking the box.
        shadowOf(main).clearNextStartedActivities();
        tick(R.id.checkBox);
        allowLocation();
        fix(59.9386, 30.3141);
        // The second tick unticks the box after a fix was obtained, so the capsule must be sent
        // without a place.
        tick(R.id.checkBox);
        fill("Quay");
        addFiles("sea.png");
        pickDate(0);
        tick(R.id.freeCheckBox);
        form().findViewById(R.id.createCapsule).performClick();

        AppHarness.screen(main, FeedFragment.class);
        tap(main, "Capsules");
        AppHarness.idleUntil("listed as mine", () -> myTitles().equals("Quay,"));
        // A capsule sent without a place reads back at latitude and longitude 0.
        assertEquals(0, mine("Quay").getPosition().latitude, 0);
        assertEquals(0, mine("Quay").getPosition().longitude, 0);
    }

    @Test
    public void freeGeoCapsuleGoesToTheMap() throws Exception {
        openFromCapsuleList();
        fill("Pier");
        addFiles("sea.png");
        pickDate(0);
        tick(R.id.freeCheckBox);
        tick(R.id.checkBox);
        allowLocation();
        fix(59.9386, 30.3141);
        form().findViewById(R.id.createCapsule).performClick();

        // A free capsule with a place opens the map, where one without a place opens the feed.
        AppHarness.screen(main, MapFragment.class);
        assertEquals("", server.receiptOf("Pier"));
        assertTrue(asked.isEmpty());
    }

    @Test
    public void draftSurvivesLeavingTheScreenAndIsCreatedOnlyWhenComplete() throws Exception {
        openFromCapsuleList();
        fill("Later");
        addFiles("beach.png");
        pickDate(0);
        tap(main, "Feed");
        AppHarness.screen(main, FeedFragment.class);
        openFromCapsuleList();
        // The draft comes back some time after the form reopens, so the title is polled.
        AppHarness.idleUntil("draft back", () ->
                ((EditText) form().findViewById(R.id.capsuleName)).getText().toString().equals("Later"));
        assertEquals("About Later", ((EditText) form().findViewById(R.id.capsuleDescription)).getText().toString());
        assertEquals("#sea", ((EditText) form().findViewById(R.id.capsuleHashTag)).getText().toString());
        AppHarness.idleUntil("Files selected. Change?", () -> findText(form(), "Files selected. Change?") != null);

        // Both an empty and a blank title must be refused, so a title of spaces only counts as
        // missing.
        for (String title : new String[]{"", "   "}) {
            type(R.id.capsuleName, title);
            // Cleared so that the dialog awaited belongs to this attempt, not to the previous one.
            ShadowDialog.reset();
            form().findViewById(R.id.createCapsule).performClick();
            AppHarness.idleUntil("told what is missing", () -> ShadowDialog.getLatestDialog() != null);
            Dialog told = ShadowDialog.getLatestDialog();
            AppHarness.idleUntil("the rest asked for", () -> findText(told.getWindow().getDecorView(), "Almost ready!") != null);
            // Closing the dialog lets the next turn of the loop press create again.
            told.findViewById(R.id.closeButton).performClick();
        }
        // The create button is still shown and, below, no capsule is listed: neither attempt
        // created anything.
        assertTrue(form().findViewById(R.id.createCapsule).isShown());
        tap(main, "Capsules");
        AppHarness.screen(main, CapsuleFragment.class);
        AppHarness.settle(500);
        assertEquals("", myTitles());
    }

    @Test
    public void creationRefusedByTheServerIsToldAndTheDraftStays() throws Exception {
        openFromCapsuleList();
        fill("Gone");
        addFiles("beach.png");
        pickDate(0);
        // Deleting beach.png on the server after it was chosen leaves the draft pointing at a
        // missing file, and creation then fails with HTTP 404.
        AppHarness.api(server, "DELETE", "/api/file/file/delete?token=" + token + "&id=" + beach, null);
        ShadowDialog.reset();
        form().findViewById(R.id.createCapsule).performClick();

        AppHarness.idleUntil("error told", () -> ShadowDialog.getLatestDialog() != null);
        Dialog told = ShadowDialog.getLatestDialog();
        AppHarness.idleUntil("its message", () -> findText(told.getWindow().getDecorView(), "HTTP 404 Not Found") != null);
        assertEquals(1f, form().findViewById(R.id.scrollView).getAlpha(), 0f);
        assertEquals("Gone", ((EditText) form().findViewById(R.id.capsuleName)).getText().toString());
        // The store was never asked, and the form and the draft's title are kept as they were
        // before create.
        assertTrue(asked.isEmpty());
    }
}
