/*
 * Room table "sort_dialog" keyed by an int id, storing a name, a sort order and a direction.
 * Lombok @Data generates the accessors Room needs.
 */
package com.welvetro.capsule.data.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

@Entity(tableName = "sort_dialog")
@Data
public class SortDialogEntity {

    @PrimaryKey
    private int id;

    private String fragmentName;

    /**
     * The order defaults to empty text, and asc defaults to true.
     */
    private String order = "";

    private Boolean asc = true;

    public SortDialogEntity() {
    }

    public SortDialogEntity(int id) {
        this.id = id;
    }

}
