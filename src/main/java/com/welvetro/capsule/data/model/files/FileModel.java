/*
 * Describes one file or catalog entry as Gson reads it from JSON; entries nest through parent and
 * catalog references to further FileModel objects. isFolder tells catalogs apart from files by the
 * content-type value. Fields with initializers keep them when the JSON omits the key, so a new
 * instance has a title and creation time before any server data arrives.
 */
package com.welvetro.capsule.data.model.files;

import androidx.databinding.ObservableBoolean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FileModel {

    @SerializedName("id")
    @Expose
    public Integer id = null;

    /**
     * Has no Gson annotations and holds selection state that data binding can observe; it starts
     * false.
     */
    public ObservableBoolean selected = new ObservableBoolean(false);

    /**
     * Defaults to the current time in whole seconds, for example 1700000000123 ms gives
     * 1700000000.
     */
    @SerializedName("created")
    @Expose
    public long created = System.currentTimeMillis()/1000;

    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("title")
    @Expose
    public String title = "Uploading file";

    @SerializedName("update")
    @Expose
    public long update;

    @SerializedName("isPrivate")
    @Expose
    public boolean isPrivate;

    @SerializedName("datePrivateExpired")
    @Expose
    public Long datePrivateExpired;

    @SerializedName("parent")
    @Expose
    public FileModel parent;

    @SerializedName("catalog")
    @Expose
    public FileModel catalog;

    @SerializedName("size")
    @Expose
    public long size;

    @SerializedName("mimeType")
    @Expose
    public String mimeType;

    @SerializedName("objectURL")
    @Expose
    public String objectURL;

    @SerializedName("thumbURL")
    @Expose
    public String thumbURL;

    @SerializedName("content-type")
    @Expose
    public String contentType;

    @SerializedName("public")
    @Expose
    public boolean isPublic;

    /**
     * A null content-type counts as a file; only the exact, case-sensitive value "catalog" marks a
     * folder.
     */
    public boolean isFolder() {
        if (contentType != null)
            return contentType.equals("catalog");
        else
            return false;
    }
}
