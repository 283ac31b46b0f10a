/*
 * Maps the JSON items array onto the log list of entries.
 */
package com.welvetro.capsule.data.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserLogResponse {

    @Expose
    @SerializedName("items")
    public List<UserLogModel> log;
}
