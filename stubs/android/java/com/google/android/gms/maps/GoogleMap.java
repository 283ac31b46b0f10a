// Stand-in for Google Maps' GoogleMap (play-services-maps, whose map needs a Google service and a renderer
// that no machine here has): covers only the members this app and the clustering stand-in call. It
// keeps its camera, markers and listeners, draws the markers on a plain ground and reports taps on them.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    private static final float MIN_ZOOM = 2, MAX_ZOOM = 21;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), MIN_ZOOM);
    private OnCameraMoveListener cameraMoveListener;
    private OnCameraIdleListener cameraIdleListener;
    private OnMarkerClickListener markerClickListener;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(), density());
    }

    float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    /** The stand-in map draws no location dot: it has no location source of its own. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    /** Moves the camera at once (the zoom kept within the map's levels), then tells the listeners. */
    public void moveCamera(CameraUpdate update) {
        CameraPosition to = update.position.apply(this);
        camera = CameraPosition.fromLatLngZoom(to.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, to.zoom)));
        view.invalidate();
        if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(view, markers, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void clear() {
        markers.clear();
        view.invalidate();
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** The stand-in map opens no info windows, so none is ever clicked. */
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
    }

    void draw(Canvas canvas) {
        Projection projection = getProjection();
        for (Marker marker : markers) {
            if (marker.getIcon() == null) continue;
            Bitmap icon = marker.getIcon().getBitmap();
            Point at = projection.toScreenLocation(marker.getPosition());
            canvas.drawBitmap(icon, at.x - icon.getWidth() / 2f, at.y - icon.getHeight(), null);
        }
    }

    /**
     * A tap at (x, y) in the view hits the topmost marker whose image covers it. The listener gets
     * it; unless the listener takes the tap (returns true), the camera centres on the marker.
     */
    void tap(int x, int y) {
        Projection projection = getProjection();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (marker.getIcon() == null) continue;
            Bitmap icon = marker.getIcon().getBitmap();
            Point at = projection.toScreenLocation(marker.getPosition());
            if (Math.abs(x - at.x) <= icon.getWidth() / 2 && y <= at.y && y >= at.y - icon.getHeight()) {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                    moveCamera(new CameraUpdate(map -> CameraPosition.fromLatLngZoom(marker.getPosition(), camera.zoom)));
                }
                return;
            }
        }
    }
}
