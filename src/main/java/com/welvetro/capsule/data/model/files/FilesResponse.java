/*
 * Represents a folder listing: Gson puts the "item" object in parentFolder and separates child
 * entries into files and catalogs lists.
 */
package com.welvetro.capsule.data.model.files;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilesResponse {

    @SerializedName("item")
    @Expose
    public FileModel parentFolder;

    @SerializedName("files")
    @Expose
    public List<FileModel> files;

    @SerializedName("catalogs")
    @Expose
    public List<FileModel> catalogs;
}
