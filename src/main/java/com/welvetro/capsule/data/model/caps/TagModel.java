/*
 * Gson maps a JSON object's "id" and "title" keys onto these public fields.
 */
package com.welvetro.capsule.data.model.caps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TagModel {

    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("title")
    @Expose
    public String title;

}
