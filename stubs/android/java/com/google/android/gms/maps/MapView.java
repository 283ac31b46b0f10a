// Stand-in for Google Maps' MapView (play-services-maps, whose map needs a Google service and a renderer
// that no machine here has): covers only the members this app calls. Its map is ready once created,
// draws the markers on a plain ground (no tiles) and reports taps on them.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private static final int GROUND = 0xFFE3EAD7;

    private GoogleMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void onCreate(Bundle savedInstanceState) {
        map = new GoogleMap(this);
    }

    /** Hands the map over on the main thread, after the caller's turn, as the service does. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (map != null) callback.onMapReady(map);
        });
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        map = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(GROUND);
        if (map != null) map.draw(canvas);
    }

    /** A tap (down, then up) goes to the map, which finds the marker under it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
            map.tap((int) event.getX(), (int) event.getY());
        }
        return map != null;
    }
}
