// Stand-in for android-maps-utils' ClusterManager (its clustering runs only on the real Google Maps):
// covers only the members this app calls. It really groups the items that lie near each other on the
// screen at the map's zoom, and regroups them when the zoom changes.
package com.google.maps.android.clustering;

import android.content.Context;
import android.graphics.Point;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ClusterManager<T extends ClusterItem>
        implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    /** Items closer than this on the screen, in dp, are grouped. */
    private static final int MAX_DISTANCE_DP = 100;

    private final GoogleMap map;
    private final float density;
    private final List<T> items = new ArrayList<>();
    private DefaultClusterRenderer<T> renderer;
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterItemClickListener<T> itemClickListener;
    private float clusteredAtZoom = Float.NaN;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        this.density = context.getResources().getDisplayMetrics().density;
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        this.renderer = renderer;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    public void addItems(Collection<T> items) {
        this.items.addAll(items);
    }

    /**
     * Groups the items at the map's zoom and hands the groups to the renderer. In the order the items
     * came, each item not yet grouped starts a group at its place, and takes every other ungrouped
     * item that lies within MAX_DISTANCE_DP of it on the screen.
     */
    public void cluster() {
        clusteredAtZoom = map.getCameraPosition().zoom;
        Projection projection = map.getProjection();
        double maxDistance = MAX_DISTANCE_DP * density;
        List<T> left = new ArrayList<>(items);
        Set<Cluster<T>> clusters = new LinkedHashSet<>();
        while (!left.isEmpty()) {
            T first = left.remove(0);
            Point at = projection.toScreenLocation(first.getPosition());
            List<T> group = new ArrayList<>();
            group.add(first);
            for (T item : new ArrayList<>(left)) {
                Point p = projection.toScreenLocation(item.getPosition());
                if (Math.hypot(p.x - at.x, p.y - at.y) <= maxDistance) {
                    group.add(item);
                    left.remove(item);
                }
            }
            clusters.add(new Group<>(first.getPosition(), group));
        }
        renderer.onClustersChanged(clusters);
    }

    /** Groups again when the zoom has changed since the last grouping. */
    @Override
    public void onCameraIdle() {
        if (map.getCameraPosition().zoom != clusteredAtZoom) cluster();
    }

    /** A tap on an item's marker goes to the item listener, on a group's to the cluster listener. */
    @Override
    public boolean onMarkerClick(Marker marker) {
        T item = renderer.getClusterItem(marker);
        if (item != null) return itemClickListener != null && itemClickListener.onClusterItemClick(item);
        Cluster<T> cluster = renderer.getCluster(marker);
        return cluster != null && clusterClickListener != null && clusterClickListener.onClusterClick(cluster);
    }

    /** The stand-in map opens no info windows. */
    @Override
    public void onInfoWindowClick(Marker marker) {
    }

    private static final class Group<T extends ClusterItem> implements Cluster<T> {

        private final LatLng position;
        private final List<T> items;

        Group(LatLng position, List<T> items) {
            this.position = position;
            this.items = items;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection<T> getItems() {
            return items;
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }
}
