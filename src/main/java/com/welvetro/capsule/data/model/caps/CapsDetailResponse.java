/*
 * Gson mapping of a capsule detail reply. The JSON key "item" fills capsModel, and "files" and
 * "catalogs" each fill a list of FileModel.
 */
package com.welvetro.capsule.data.model.caps;

import com.welvetro.capsule.data.model.files.FileModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CapsDetailResponse {
    @Expose
    @SerializedName("item")
    public CapsModel capsModel;

    @Expose
    @SerializedName("files")
    public List<FileModel> files;

    @Expose
    @SerializedName("catalogs")
    public List<FileModel> catalogs;
}
