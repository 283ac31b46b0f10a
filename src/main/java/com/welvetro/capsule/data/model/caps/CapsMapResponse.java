/*
 * Capsule as returned for the map, with its dates as TimeModel objects and the owner's user_name.
 * getPosition feeds clustering, with a fallback to 0,0 when a coordinate is missing. The two
 * canOpenCapsule methods decide whether the capsule can be opened. The overload taking a location
 * adds a distance rule to the time rule. Equality and hashing use only id.
 */
package com.welvetro.capsule.data.model.caps;

import android.location.Location;

import androidx.recyclerview.widget.DiffUtil;

import com.welvetro.capsule.data.model.TimeModel;
import com.welvetro.capsule.utils.TimeUtil;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CapsMapResponse extends BaseCapsuleModel {
    private TimeModel datePrivateExpired;
    private TimeModel created;
    private TimeModel updated;

    private Integer root;
    @SerializedName("user_name")
    @Expose
    private String userName;

    /**
     * Both callbacks return false. DiffUtil therefore never matches an old row to a new one, and a
     * list update rebinds every row.
     */
    public static DiffUtil.ItemCallback<CapsMapResponse> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<CapsMapResponse>() {
                @Override
                public boolean areItemsTheSame(
                        CapsMapResponse oldProduct, CapsMapResponse newProduct) {
                    return false;
                }

                @Override
                public boolean areContentsTheSame(
                        CapsMapResponse oldProduct, CapsMapResponse newProduct) {
                    return false;
                }
            };


    @Override
    public LatLng getPosition() {
        // If either coordinate is null the position becomes 0,0, so the distance check measures
        // from that point.
        if (lat == null | lon == null) {
            return new LatLng(0, 0);
        }
        return new LatLng(lat, lon);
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
     * A null location skips the distance rule. Otherwise the user must be under 1000 metres away
     * (distanceTo returns metres), and the time rule must pass as well. For example, at 1200 m the
     * result is false whatever the date.
     */
    public boolean canOpenCapsule(Location userLocation){
        boolean canTimeBeOpen = true;
        if(userLocation != null) {
            Location capLocation = new Location("");
            capLocation.setLatitude(getPosition().latitude);
            capLocation.setLongitude(getPosition().longitude);
            canTimeBeOpen = userLocation.distanceTo(capLocation) < 1000F;
        }
        return canOpenCapsule() & canTimeBeOpen;
    }


    /**
     * Stays locked when there is no expiry or its date cannot be parsed. Otherwise the current
     * time in whole seconds must be strictly greater than the parsed value.
     */
    public boolean canOpenCapsule(){
       if(datePrivateExpired == null){
           return false;
       }
       long timeNow = System.currentTimeMillis() / 1000;
       Long timeOpen = TimeUtil.convertStringToLong(datePrivateExpired.getDate(), "yyyy-MM-dd HH:mm:ss.SSS");
       if(timeOpen == null){
           return false;
       }
       return timeNow > timeOpen;
    }

    /**
     * Only id is compared, so two copies of one capsule with different likes or titles count as
     * equal. hashCode follows the same rule.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CapsMapResponse)) {
            return false;
        }
        CapsMapResponse capsMapResponse = (CapsMapResponse) obj;
        return capsMapResponse.id.equals(this.id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
