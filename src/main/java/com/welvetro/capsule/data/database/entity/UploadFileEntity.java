/*
 * Room table "upload_file" pairing a folderId with a filePath plus an isStartUpload flag, with
 * accessors generated by Lombok.
 */
package com.welvetro.capsule.data.database.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import lombok.Data;

@Entity(tableName = "upload_file")
@Data
public class UploadFileEntity {

    /**
     * With autoGenerate, an id of 0 on insert lets the database assign one.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private Integer folderId;
    private String filePath;
    private boolean isStartUpload;


    public UploadFileEntity(int id, Integer folderId, String filePath) {
        this.id = id;
        this.folderId = folderId;
        this.filePath = filePath;
    }

    /**
     * Room is kept off this constructor, so it uses the three-argument one. Here id stays 0, so it
     * is generated on insert, and isStartUpload starts false.
     */
    @Ignore
    public UploadFileEntity(Integer folderId, String filePath) {
        this.folderId = folderId;
        this.filePath = filePath;
    }

}
