/*
 * Draws the map markers for capsule locations: single capsules get a round avatar icon rendered
 * from a layout, and groups get their item count drawn on a marker image. The clustering library
 * calls the before-render hooks synchronously to build the first icons, then the rendered hook
 * swaps in a thumbnail fetched by Glide once it arrives. Clusters and their later size updates
 * share one count-bitmap builder, and both single-item hooks share one view-to-bitmap routine. The
 * context passed in must be an Activity, because screen metrics are read through its window
 * manager.
 */
package com.welvetro.capsule.view.fragment.main_fragments.map;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.model.caps.CapsMapResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import de.hdodenhof.circleimageview.CircleImageView;

public class ClusterRender extends DefaultClusterRenderer<CapsMapResponse> implements GoogleMap.OnCameraMoveListener {

    /**
     * Used for inflation, resources, Glide and the Activity cast in drawMarker, so it must outlive
     * the markers drawn with it.
     */
    private final Context context;

    public ClusterRender(Context context, GoogleMap map, ClusterManager<CapsMapResponse> clusterManager) {
        super(context, map, clusterManager);
        this.context = context;
    }

    /**
     * Buckets by exact item count rather than the library's rounded ranges, so a cluster going
     * from 11 to 12 items is treated as a change and its icon is redrawn with the new number.
     */
    @Override
    protected int getBucket(Cluster<CapsMapResponse> cluster) {
        return cluster.getSize();
    }

    @Override
    protected void onClusterItemRendered(final CapsMapResponse clusterItem, final Marker marker) {
        super.onClusterItemRendered(clusterItem, marker);
        // With no thumbnail URL the placeholder icon from onBeforeClusterItemRendered stays on the
        // marker.
        if (clusterItem.getThumbURL() != null && !clusterItem.getThumbURL().isEmpty()) {
            // Loads asynchronously; the marker may be re-rendered before this finishes, and the
            // callback still writes to the marker it captured.
            Glide.with(context)
                    .asBitmap()
                    .load(clusterItem.getThumbURL())
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            // A fresh view is inflated per result, because drawMarker measures and
                            // lays out the view it is given.
                            View v2 = inflater.inflate(R.layout.cluster_view, null);
                            CircleImageView userDpImageView = v2.findViewById(R.id.user_dp);
                            userDpImageView.setImageBitmap(resource);
                            Bitmap bitmap;
                            // Any exception while drawing or setting the icon is caught here,
                            // which leaves the placeholder icon in place.
                            try {
                                bitmap = drawMarker(clusterItem, v2);
                                marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
    }

    /**
     * Runs before the marker exists, so the icon must be ready now; the launcher image stands in
     * until the thumbnail load completes.
     */
    @Override
    protected void onBeforeClusterItemRendered(CapsMapResponse capsMapResponse, MarkerOptions markerOptions) {
        Bitmap bitmap;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.cluster_view, null);
        CircleImageView userDpImageView = v.findViewById(R.id.user_dp);
        userDpImageView.setImageResource(R.mipmap.ic_launcher);
        bitmap = drawMarker(capsMapResponse, v);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    /**
     * Turns the inflated layout into a bitmap: hides the title, measures and lays out the view
     * off-screen, then draws it onto a new ARGB_8888 canvas sized to the measured width and
     * height.
     */
    private Bitmap drawMarker(CapsMapResponse capsuleModel, View infoWindow) {
        TextView tvText = infoWindow.findViewById(R.id.title);
        tvText.setVisibility(View.GONE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        // The view is never attached to a window, so it has no parent to size it; a fixed width of
        // 52 is set before measuring.
        infoWindow.setLayoutParams(new ViewGroup.LayoutParams(52, ViewGroup.LayoutParams.WRAP_CONTENT));
        infoWindow.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        infoWindow.layout(0, 0, infoWindow.getMeasuredWidth(), infoWindow.getMeasuredHeight());
        infoWindow.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(infoWindow.getMeasuredWidth(),
                infoWindow.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        infoWindow.draw(canvas);
        return bitmap;
    }

    /**
     * Every multi-item cluster gets its count drawn on the marker image when first shown.
     */
    @Override
    protected void onBeforeClusterRendered(Cluster<CapsMapResponse> cluster, MarkerOptions markerOptions) {
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createClusterBitmap(cluster.getSize())));
    }

    /**
     * Called when a cluster marker is reused with different contents, so the count must be redrawn
     * or the old number would remain.
     */
    @Override
    protected void onClusterUpdated(Cluster<CapsMapResponse> cluster, Marker marker) {
        Bitmap bitmap = createClusterBitmap(cluster.getSize());
        try {
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the count roughly centred on the marker drawable and returns the result as a new
     * bitmap.
     */
    private Bitmap createClusterBitmap(int nrToShowOnTheBubble) {
        String countStr = String.valueOf(nrToShowOnTheBubble);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, R.color.colorBlack));
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        paint.setTextSize(context.getResources().getDimension(R.dimen.clusterTextSize));
        // Decoded resource bitmaps are immutable and a Canvas needs a mutable one, so the decode
        // is copied with the mutable flag set.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.marker)
                .copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        int x = canvas.getWidth();
        int y = canvas.getHeight();
        float textWidth = paint.measureText(countStr);
        // Half the text width is subtracted to centre horizontally: for a 100-pixel-wide bitmap
        // and text 30 pixels wide, drawing starts at x = 50 - 15 = 35.
        int measureTextDiv2 = (int) (textWidth / 2);

        int centerCanvasX = x / 2;
        int centerCanvasY = y / 2;
        // The y value is the text baseline, so the digits sit just above the vertical centre
        // rather than on it.
        canvas.drawText(countStr, centerCanvasX - measureTextDiv2, centerCanvasY, paint);
        return bitmap;
    }

    /**
     * Two or more items form a cluster; a lone item is always drawn with the avatar icon.
     */
    @Override
    protected boolean shouldRenderAsCluster(Cluster<CapsMapResponse> cluster) {
        return cluster.getSize() > 1;
    }

    /**
     * Registered by MapFragment as the map's camera-move listener; camera movement triggers
     * nothing here.
     */
    @Override
    public void onCameraMove() {
    }
}
