/*
 * One action-log entry read by Gson: an id, an integer type, the catalog and the file it refers to
 * as FileModel objects, and a created value kept as a long.
 */
package com.welvetro.capsule.data.model.user;

import com.welvetro.capsule.data.model.files.FileModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserLogModel {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("type")
    public int type;

    @Expose
    @SerializedName("catalog")
    public FileModel catalog;

    @Expose
    @SerializedName("file")
    public FileModel file;

    @Expose
    @SerializedName("created")
    public long created;
}
