/*
 * Gson model holding an area's numeric id and title, read from the JSON keys id and title.
 */
package com.welvetro.capsule.data.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserAreaModel {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("title")
    public String title;

}
