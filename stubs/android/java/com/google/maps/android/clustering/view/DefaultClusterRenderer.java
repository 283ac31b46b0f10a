// Stand-in for android-maps-utils' DefaultClusterRenderer (its clustering runs only on the real Google
// Maps): covers only the members this app and the clustering stand-in call.
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Puts the groups on the map: a group of at least the minimum cluster size as one marker, a smaller
 * one as a marker per item. A marker of an item, or of a group of the same items, that is on the map
 * already stays there.
 */
public class DefaultClusterRenderer<T extends ClusterItem> {

    private final GoogleMap map;
    private int minClusterSize = 4;
    private Map<T, Marker> itemMarkers = new HashMap<>();
    private Map<Set<T>, Marker> clusterMarkers = new HashMap<>();
    private final Map<Marker, T> markerItems = new HashMap<>();
    private final Map<Marker, Cluster<T>> markerClusters = new HashMap<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
    }

    public void setMinClusterSize(int minClusterSize) {
        this.minClusterSize = minClusterSize;
    }

    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        Map<T, Marker> oldItemMarkers = itemMarkers;
        Map<Set<T>, Marker> oldClusterMarkers = clusterMarkers;
        itemMarkers = new HashMap<>();
        clusterMarkers = new HashMap<>();
        markerItems.clear();
        markerClusters.clear();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                Set<T> items = new HashSet<>(cluster.getItems());
                Marker marker = oldClusterMarkers.remove(items);
                if (marker == null) {
                    MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                    onBeforeClusterRendered(cluster, options);
                    marker = map.addMarker(options);
                } else {
                    onClusterUpdated(cluster, marker);
                }
                clusterMarkers.put(items, marker);
                markerClusters.put(marker, cluster);
            } else {
                for (T item : cluster.getItems()) {
                    Marker marker = oldItemMarkers.remove(item);
                    if (marker == null) {
                        MarkerOptions options = new MarkerOptions().position(item.getPosition());
                        onBeforeClusterItemRendered(item, options);
                        marker = map.addMarker(options);
                        onClusterItemRendered(item, marker);
                    }
                    itemMarkers.put(item, marker);
                    markerItems.put(marker, item);
                }
            }
        }
        for (Marker marker : oldItemMarkers.values()) marker.remove();
        for (Marker marker : oldClusterMarkers.values()) marker.remove();
    }

    /** The item whose own marker this is, or null. */
    public T getClusterItem(Marker marker) {
        return markerItems.get(marker);
    }

    /** The group whose marker this is, or null. */
    public Cluster<T> getCluster(Marker marker) {
        return markerClusters.get(marker);
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= minClusterSize;
    }

    /** The icon group of a cluster; the stand-in draws no icons of its own, so the size itself. */
    protected int getBucket(Cluster<T> cluster) {
        return cluster.getSize();
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    protected void onClusterItemRendered(T clusterItem, Marker marker) {
    }

    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
    }

    protected void onClusterUpdated(Cluster<T> cluster, Marker marker) {
    }
}
