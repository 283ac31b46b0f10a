/*
 * Common capsule fields shared by the map and detail models. Being a ClusterItem, each subclass
 * must supply a position, title and snippet for map marker clustering.
 */
package com.welvetro.capsule.data.model.caps;

import com.google.maps.android.clustering.ClusterItem;

import lombok.Data;

@Data
public abstract class BaseCapsuleModel implements ClusterItem {
    protected Integer id;
    protected String title;
    protected String description;

    protected boolean isPrivate;

    protected Integer likes;
    protected Boolean hasLike;
    protected Double lat;
    protected Double lon;

    protected String thumbURL;
}
