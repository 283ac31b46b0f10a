/*
 * Receives file data whose timestamps arrive as TimeModel objects, then converts it into a
 * FileModel. convertToFileModel copies each plain field directly and turns each non-null TimeModel
 * into a long through convertToLong. Lombok @Data generates the accessors.
 */
package com.welvetro.capsule.data.model.files;

import com.welvetro.capsule.data.model.TimeModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class FileModelMod {
    private Integer id;
    private String title;
    private String description;
    private TimeModel created;
    private TimeModel update;
    private TimeModel datePrivateExpired;
    private FileModel parent;
    private boolean isPrivate;
    private long size;
    private String mimeType;
    private String objectURL;
    private String thumbURL;
    /**
     * The JSON key "public" is a Java keyword, so it is mapped to isPublic; "content-type"
     * likewise needs an explicit name.
     */
    @SerializedName("public")
    @Expose
    private boolean isPublic;
    private FileModel catalog;
    @SerializedName("content-type")
    @Expose
    private String contentType;

    public FileModel convertToFileModel() {
        FileModel file = new FileModel();
        file.id = id;
        file.title = title;
        file.description = description;
        file.parent = parent;
        file.isPrivate = isPrivate;
        file.size = size;
        file.mimeType = mimeType;
        file.objectURL = objectURL;
        file.thumbURL = thumbURL;
        file.isPublic = isPublic;
        file.catalog = catalog;
        file.contentType = contentType;

        // A null time leaves the FileModel default: created keeps the current time in seconds,
        // update stays 0 and datePrivateExpired stays null.
        if (created != null)
            file.created = created.convertToLong();

        if (update != null)
            file.update = update.convertToLong();

        if (datePrivateExpired != null)
            file.datePrivateExpired = datePrivateExpired.convertToLong();

        return file;
    }
}
