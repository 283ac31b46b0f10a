/*
 * Capsule detail model with an owner, a parent FileModel, tags and dates held as long values. Like
 * CapsMapResponse, it exposes a position, title and snippet for clustering and compares by id
 * only. canOpenCapsule combines an expiry time test with an optional distance test from the user.
 */
package com.welvetro.capsule.data.model.caps;

import android.location.Location;

import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.data.model.files.FileModel;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import lombok.Data;

@Data
public class CapsModel extends BaseCapsuleModel {
    private UserEntity user;
    private long created;
    private long update;
    private FileModel parent;
    /**
     * Compared directly with the current time in whole seconds by canOpenCapsule, so it is read as
     * epoch seconds.
     */
    private Long datePrivateExpired;
    private List<TagModel> tags;
    private String thumbnail;
    private String sku;

    /**
     * Builds the position straight from lat and lon, so both are expected to be set.
     */
    @Override
    public LatLng getPosition() {
        return new LatLng(lat,lon);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSnippet() {
        return description;
    }

    /**
     * Only id is compared, matching hashCode, so this model works as a set or map key by capsule
     * id.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CapsModel)) {
            return false;
        }
        CapsModel  capsModel = (CapsModel) obj;
        return capsModel.id.equals(this.id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Opens strictly after datePrivateExpired; without one it stays locked. With a location, the
     * user must also be under 1000 metres away.
     */
    public boolean canOpenCapsule(Location userLocation){
        // For example, if now is 1000 and datePrivateExpired is 999, the time test passes. A user
        // 1500 m away then turns the result to false.
        long timeNow = System.currentTimeMillis() / 1_000;
        boolean canTimeBeOpen = datePrivateExpired != null && timeNow > datePrivateExpired;
        if(userLocation != null) {
            Location capLocation = new Location("");
            capLocation.setLatitude(lat);
            capLocation.setLongitude(lon);
            canTimeBeOpen = canTimeBeOpen & userLocation.distanceTo(capLocation) < 1000F;
        }
        return canTimeBeOpen;
    }
}
