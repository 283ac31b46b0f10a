package com.welvetro.capsule.data.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The app language, "english" or "russian". There is one row: every entity gets the same id, so
 * each insert (REPLACE) overwrites it.
 */
@Entity
public class LanguageEntity {

    public static final int LANGUAGE_ID = 1;

    @PrimaryKey
    private int id = LANGUAGE_ID;

    private String language;

    public LanguageEntity(String language) {
        this.language = language;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Same rule as LanguageManager.text: only "russian" is Russian, any other value is English.
     */
    public boolean isEnglish() {
        return !"russian".equals(language);
    }
}
