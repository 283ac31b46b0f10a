/*
 * Room table "help_dialog" with one row per userId, holding five Boolean screen flags that are
 * false on a new object. Room builds rows through the empty constructor and reads and writes the
 * private columns through the getter and setter pairs. Because of that, each pair must keep its
 * field name.
 */
package com.welvetro.capsule.data.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "help_dialog")
public class HelpNotificationEntity {

    /**
     * The boxed Integer key has no default, so it must be set before inserting a row.
     */
    @PrimaryKey
    private Integer userId;

    /**
     * The flags are boxed, so a setter can store null, which a plain true/false check by a caller
     * would need to handle.
     */
    private Boolean filesScreen = false;
    private Boolean tapeScreen = false;
    private Boolean mapScreen = false;
    private Boolean createCapsuleScreen = false;
    private Boolean capsuleScreen = false;




    public HelpNotificationEntity() {
    }

    // getters and setters


    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Boolean getFilesScreen() {
        return filesScreen;
    }

    public void setFilesScreen(Boolean filesScreen) {
        this.filesScreen = filesScreen;
    }

    public Boolean getTapeScreen() {
        return tapeScreen;
    }

    public void setTapeScreen(Boolean tapeScreen) {
        this.tapeScreen = tapeScreen;
    }

    public Boolean getMapScreen() {
        return mapScreen;
    }

    public void setMapScreen(Boolean mapScreen) {
        this.mapScreen = mapScreen;
    }

    public Boolean getCreateCapsuleScreen() {
        return createCapsuleScreen;
    }

    public void setCreateCapsuleScreen(Boolean createCapsuleScreen) {
        this.createCapsuleScreen = createCapsuleScreen;
    }

    public Boolean getCapsuleScreen() {
        return capsuleScreen;
    }

    public void setCapsuleScreen(Boolean capsuleScreen) {
        this.capsuleScreen = capsuleScreen;
    }
}
