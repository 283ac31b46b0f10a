/*
 * Gson maps the "results" array into FileModelMod entries, each needing convertToFileModel to
 * become a FileModel.
 */
package com.welvetro.capsule.data.model.files;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchFilesResponse {

    @SerializedName("results")
    @Expose
    public List<FileModelMod> files;

}
