/*
 * Tests the capsule map screen under Robolectric. Each test places capsules on the test server at
 * offsets in metres from a fixed user position, then logs in and opens the map. It then sends GPS
 * fixes until the camera sits on the user. Helpers convert metre offsets into coordinates, tap
 * just above a marker by projecting its position to pixels, and find dialogs by the text they
 * show. The tests cover clustering, opening or informing by distance and date, the zoom, location
 * and search buttons, and the permission and location-off paths, with one direct check of the
 * opening rule.
 */
package com.welvetro.capsule;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;

import com.welvetro.capsule.data.model.TimeModel;
import com.welvetro.capsule.data.model.caps.CapsMapResponse;
import com.welvetro.capsule.view.activity.MainActivity;
import com.welvetro.capsule.view_model.CapsuleViewModel;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import standin.StandInServer;

import static com.welvetro.capsule.AppHarness.findText;
import static com.welvetro.capsule.AppHarness.tap;
import static com.welvetro.capsule.AppHarness.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The map of capsules, from the main screen after a login, with the user's place from the GPS. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MapTest {

    /**
     * Seconds in a day, because capsule opening times go to the server in epoch seconds.
     */
    private static final long DAY = 86400;
    /**
     * The user's fixed position in degrees; every place in these tests is measured from here.
     */
    private static final double LAT = 55.7558, LON = 37.6173;

    private StandInServer server;
    private String token;
    private MainActivity main;
    private GoogleMap map;
    /**
     * Capsule positions keyed by title, filled by capsule() so that taps and camera checks can
     * find them later.
     */
    private final Map<String, LatLng> places = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        token = AppHarness.token(server);
        // Both location permissions start granted. The permission test revokes the fine one
        // itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        AppHarness.stopServer(server);
    }

    /** The place metres north and east of the user. */
    private static LatLng near(double north, double east) {
        // A degree of latitude is taken as 111320 metres, and a degree of longitude shrinks by the
        // cosine of the latitude. For example, 1000 m north adds about 0.00898 degrees. Since cos
        // 55.7558° is about 0.5627, 1000 m east adds about 1000 / 62640, or 0.01596 degrees.
        return new LatLng(LAT + north / 111320, LON + east / (111320 * Math.cos(Math.toRadians(LAT))));
    }

    /** A public capsule of the user's, metres north and east of them, open since yesterday or opening in days. */
    private int capsule(String title, double north, double east, int opensInDays) {
        LatLng at = near(north, east);
        places.put(title, at);
        // The opening time is now, in seconds, plus opensInDays days. So -1 gives a capsule open
        // since a day ago and 30 one that opens in thirty days. Because DAY is long, the product
        // is computed in long.
        return server.addCapsuleAt(token, title, false, System.currentTimeMillis() / 1000 + opensInDays * DAY,
                at.latitude, at.longitude);
    }

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The GPS reports the user at the place, a moment after its last report. */
    private static void fix(LatLng at) {
        // Advancing the main looper by 200 ms before each fix gives every report a later time than
        // the one before it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(at.latitude);
        location.setLongitude(at.longitude);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager()).simulateLocation(location);
    }

    private LatLng camera() {
        return map.getCameraPosition().target;
    }

    private void assertCameraOn(LatLng at) {
        // A tolerance of 1e-9 degrees is about a tenth of a millimetre, so the camera must sit on
        // the place itself, up to rounding.
        assertEquals(at.latitude, camera().latitude, 1e-9);
        assertEquals(at.longitude, camera().longitude, 1e-9);
    }

    private MapView mapView() {
        return main.findViewById(R.id.map_view);
    }

    /** The map as the screen shows it, once the GPS has put the camera on the user at the place. */
    private void waitForMapOn(LatLng user) {
        // Cleared first so that a map from an earlier screen cannot pass the check. The
        // getMapAsync callback sets it once the current view's map is ready.
        map = null;
        AppHarness.idleUntil("map view", () -> mapView() != null);
        mapView().getMapAsync(m -> map = m);
        AppHarness.idleUntil("map on the user", () -> {
            // A fix is sent on every poll rather than once, so the screen receives one whenever it
            // starts listening.
            fix(user);
            return map != null && Math.abs(camera().latitude - user.latitude) < 1e-9;
        });
        // Also waits until the view model holds the capsule list, so the capsules the tests tap
        // have been loaded.
        AppHarness.idleUntil("capsules loaded", () ->
                new ViewModelProvider(main).get(CapsuleViewModel.class).capsMapLiveData().getValue() != null);
    }

    /** Logs in, opens the map from the bottom menu or the drawer, and closes the help on it. */
    private void openMap(boolean fromDrawer) throws Exception {
        main = AppHarness.loggedIn(server);
        // The drawer path uses the same open-and-poll steps as the main screen test before picking
        // the map entry.
        if (fromDrawer) {
            main.findViewById(R.id.btnMenu).performClick();
            AppHarness.idleUntil("drawer open", () -> {
                AppHarness.frames(main, 5);
                return ((DrawerLayout) main.findViewById(R.id.drawerLayout)).isDrawerOpen(GravityCompat.START);
            });
            tap(main, "Capsules Map");
        } else {
            tap(main, "Map");
        }
        waitForMapOn(near(0, 0));
        // The help over the map is closed only after the wait, once the map screen is up and
        // centred.
        main.findViewById(R.id.btnOK).performClick();
    }

    /** A finger's tap on the map just above the place, where a marker's image stands. */
    private void tapAt(LatLng place) {
        // Earlier dialogs are forgotten so that dialogWith waits for the one this tap brings up.
        ShadowDialog.reset();
        Point p = map.getProjection().toScreenLocation(place);
        // The lower bound p.y >= 5 keeps the tap, made 5 pixels above the projected point, inside
        // the view.
        assertTrue("on screen: " + p, p.x >= 0 && p.y >= 5 && p.x < mapView().getWidth() && p.y < mapView().getHeight());
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap rather than a drag.
        mapView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, p.x, p.y - 5, 0));
        mapView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, p.x, p.y - 5, 0));
    }

    /** The dialog now shown, once it shows the text. */
    private static Dialog dialogWith(String text) {
        // Polls until the latest dialog is showing and contains the text somewhere in its view
        // tree.
        AppHarness.idleUntil("dialog with " + text, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The shown text's nearest clickable view in the dialog, clicked. */
    private static void tapIn(Dialog dialog, String text) {
        android.view.View view = findText(dialog.getWindow().getDecorView(), text);
        while (!view.isClickable()) view = (android.view.View) view.getParent();
        view.performClick();
    }

    private void click(int id, int times) {
        for (int i = 0; i < times; i++) main.findViewById(id).performClick();
        // The 100 ms settle lets the clicks take effect before callers read the camera.
        AppHarness.settle(100);
    }

    private void search(String text) {
        EditText search = main.findViewById(R.id.editTextSearch);
        search.setText(text);
        // Fires the keyboard's search action on the field, as the search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    // ---------------------------------------------------------------- the jobs

    @Test
    public void mapCentresOnTheUserAndShowsTheCapsulesAroundNearOnesClustered() throws Exception {
        // Bench and Fountain are about 4 m apart and form one cluster. Gate, about 28 m from Bench
        // and closed for thirty days, stays out of it.
        capsule("Bench", 5, 0, -1);
        capsule("Fountain", 8, 3, -1);
        capsule("Gate", -20, 12, 30);
        openMap(false);
        assertCameraOn(near(0, 0));
        // The first camera sits on the user two levels below the map's maximum zoom. The button
        // test below starts from this zoom.
        assertEquals(map.getMaxZoomLevel() - 2, map.getCameraPosition().zoom, 0);

        tapAt(places.get("Fountain"));
        Dialog cluster = dialogWith("Bench");
        assertTrue(findText(cluster.getWindow().getDecorView(), "Fountain").isShown());
        assertNull(findText(cluster.getWindow().getDecorView(), "Gate"));
    }

    @Test
    public void aTapOpensANearOpenCapsuleAFarOrClosedOneShowsItsInformationWithComplaint() throws Exception {
        // Bench is open and 10 m away. Gate is 20 m away but closed. Tower is open but 1500 m
        // away, beyond the 1000 m opening distance.
        capsule("Bench", 10, 0, -1);
        capsule("Gate", -20, 0, 30);
        int tower = capsule("Tower", 1500, 0, -1);
        openMap(false);

        tapAt(places.get("Gate"));
        dialogWith("Gate").findViewById(R.id.closeButton).performClick();

        // Five zoom-out clicks bring Tower, 1.5 km north, onto the screen. Its information dialog
        // offers a complaint, and the complaint's text must reach the server under Tower's id.
        click(R.id.btnZoomOut, 5);
        tapAt(places.get("Tower"));
        dialogWith("Tower").findViewById(R.id.btnComplaint).performClick();
        Dialog complaint = ShadowDialog.getLatestDialog();
        ((EditText) complaint.findViewById(R.id.editText)).setText("Not here");
        complaint.findViewById(R.id.okButton).performClick();
        dialogWith("The complaint was successfully sent");
        assertEquals(Collections.singletonList("Not here"), server.complaints(tower));

        // Five zoom-in clicks undo the zoom-out. Bench, being near and open, then opens its page
        // instead of a dialog.
        click(R.id.btnZoomIn, 5);
        tapAt(places.get("Bench"));
        waitForText(main, "About Bench");
    }

    @Test
    public void aTapOnAClusterListsItsCapsulesAndATapThereOpensOrInforms() throws Exception {
        // All three capsules lie within about 8 m of each other, so one tap lists them together.
        // Picking Well, which is closed, shows the information dialog. Picking Fountain, which is
        // open and near, opens it.
        capsule("Bench", 5, 0, -1);
        capsule("Fountain", 8, 3, -1);
        capsule("Well", 2, -3, 30);
        openMap(true);

        tapAt(places.get("Bench"));
        tapIn(dialogWith("Well"), "Well");
        dialogWith("Capsule Information").findViewById(R.id.closeButton).performClick();

        tapAt(places.get("Bench"));
        tapIn(dialogWith("Fountain"), "Fountain");
        waitForText(main, "About Fountain");
    }

    @Test
    public void buttonsRecentreAndZoomSearchFramesTheResultsNoResultGoesBackToTheUser() throws Exception {
        // Each lake is about 2.2 km from the user on opposite sides, and Tower is 300 m north. A
        // one-word search can therefore match one capsule, both lakes or none, and one lake is
        // open while the other is closed.
        capsule("Lake North", 2000, -1000, -1);
        capsule("Lake South", -1000, 2000, 30);
        capsule("Tower", 300, 0, -1);
        openMap(false);
        float zoom = map.getCameraPosition().zoom;

        // Starting from the maximum less two, two zoom-ins stop at the maximum less one. Two
        // zoom-outs then land at the maximum less three, one level below the start.
        click(R.id.btnZoomIn, 2);
        assertEquals(zoom + 1, map.getCameraPosition().zoom, 0); // not past the map's maximum less one
        click(R.id.btnZoomOut, 2);
        assertEquals(zoom - 1, map.getCameraPosition().zoom, 0);

        fix(near(200, 0)); // the user walks on; the camera stays until asked
        AppHarness.settle(200);
        assertCameraOn(near(0, 0));
        // The location button shows a loading view while it waits for a fix. The poll re-sends the
        // new fix until the camera is on it and the view has gone. Recentring also restores the
        // starting zoom.
        click(R.id.btnLocation, 1);
        waitForText(main, "Updating location ...");
        AppHarness.idleUntil("recentred", () -> {
            fix(near(200, 0));
            return Math.abs(camera().latitude - near(200, 0).latitude) < 1e-9
                    && !main.findViewById(R.id.nowLoadingView).isShown();
        });
        assertEquals(zoom, map.getCameraPosition().zoom, 0);

        // The lower-case query still finds Tower, and a single result puts the camera exactly on
        // it.
        search("tower");
        AppHarness.idleUntil("on the one result", () -> Math.abs(camera().latitude - places.get("Tower").latitude) < 1e-9);
        search("lake");
        // Two results zoom the camera out, here by more than two levels, until both lakes project
        // inside the view.
        AppHarness.idleUntil("framing both", () -> map.getCameraPosition().zoom < zoom - 2);
        for (String lake : new String[]{"Lake North", "Lake South"}) {
            Point p = map.getProjection().toScreenLocation(places.get(lake));
            assertTrue(lake + " in view: " + p, p.x > 0 && p.y > 0 && p.x < mapView().getWidth() && p.y < mapView().getHeight());
        }
        // With no match, the camera returns to the user's latest fix, 200 m north, at the starting
        // zoom.
        search("nothing like it");
        AppHarness.idleUntil("back on the user", () -> Math.abs(camera().latitude - near(200, 0).latitude) < 1e-9);
        assertEquals(zoom, map.getCameraPosition().zoom, 0);
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void nearCapsulesClusterAtALowZoomAndPartAtAHighOne() throws Exception {
        // Bench and Gate are 40 m apart. At the starting zoom, Gate's tap shows its own dialog.
        // After two zoom-outs they merge into one cluster whose list shows both.
        capsule("Bench", 20, 0, -1);
        capsule("Gate", -20, 0, 30);
        openMap(false);

        tapAt(places.get("Gate"));
        dialogWith("Gate").findViewById(R.id.closeButton).performClick();
        click(R.id.btnZoomOut, 2);
        tapAt(places.get("Bench")); // the cluster stands at its first capsule
        dialogWith("Bench");
        assertTrue(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Gate").isShown());
    }

    @Test
    public void aCapsuleOpensUnder1000MetresAndOnlyOnceItsDateHasPassed() {
        // Calls the opening rule directly, without any screen. The capsule sits at the user's
        // fixed position, and its opening date is long past.
        CapsMapResponse capsule = new CapsMapResponse();
        capsule.setLat(LAT);
        capsule.setLon(LON);
        TimeModel date = new TimeModel();
        date.setDate("2020-01-01 00:00:00.000");
        capsule.setDatePrivateExpired(date);
        Location user = new Location("");
        user.setLatitude(near(999, 0).latitude);
        user.setLongitude(LON);
        // 999 m north is inside the 1000 m limit and 1001 m is outside it. Back on the capsule
        // itself, an opening date far ahead still keeps it shut.
        assertTrue(capsule.canOpenCapsule(user));
        user.setLatitude(near(1001, 0).latitude);
        assertFalse(capsule.canOpenCapsule(user));
        user.setLatitude(LAT);
        date.setDate("2999-01-01 00:00:00.000");
        assertFalse(capsule.canOpenCapsule(user));
    }

    @Test
    public void withoutPermissionOrWithLocationOffTheMapIsNotOpened() throws Exception {
        // Only the fine permission is revoked, so tapping Map has to request it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main = AppHarness.loggedIn(server);
        tap(main, "Map");
        AppHarness.idleUntil("permission asked", () -> shadowOf(main).getLastRequestedPermission() != null);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // The rationale flag is set and a result of -1, the platform's denied value, is delivered.
        // The app must then explain in a dialog why it needs location.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{-1});
        dialogWith("To view capsules on the map please allow this app to use location");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With the permission granted but both the GPS and network providers off, tapping Map
        // offers location settings instead. OK starts that settings screen, and no map view is
        // ever created.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        tap(main, "Map");
        tapIn(dialogWith("Location sources are turned off. Turn on?"), "OK");
        AppHarness.idleUntil("location settings opened", () -> {
            Intent started = shadowOf(main).getNextStartedActivity();
            return started != null && Settings.ACTION_LOCATION_SOURCE_SETTINGS.equals(started.getAction());
        });
        assertNull(mapView());
    }
}
