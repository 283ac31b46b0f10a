/*
 * Gson maps the JSON "results" array onto caps, which stays null when that key is absent.
 */
package com.welvetro.capsule.data.model.caps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchCapsResponse {

    @SerializedName("results")
    @Expose
    public List<CapsModel> caps = null;

}
