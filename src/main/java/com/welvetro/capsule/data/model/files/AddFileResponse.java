/*
 * Gson places the JSON "item" object into fileM as a FileModel.
 */
package com.welvetro.capsule.data.model.files;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddFileResponse {

    @SerializedName("item")
    @Expose
    public FileModel fileM;
}
