/*
 * Unwraps a user reply: the JSON item object is read straight into the database entity UserEntity.
 */
package com.welvetro.capsule.data.model.user;

import com.welvetro.capsule.data.database.entity.UserEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserResponse {

    @Expose
    @SerializedName("item")
    public UserEntity userEntity;
}
