/*
 * Gson mapping of a reply whose "caps" array fills a list of CapsModel.
 */
package com.welvetro.capsule.data.model.caps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CapsResponse {
    @Expose
    @SerializedName("caps")
    public List<CapsModel> caps;
}
