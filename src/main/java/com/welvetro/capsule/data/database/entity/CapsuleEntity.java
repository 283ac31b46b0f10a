/*
 * Holds the fields of a capsule being composed, and decides whether it may be submitted.
 * Coordinates stay null until set and are read back as strings, with empty meaning no value.
 * CreateCapsuleRequestBody copies these fields into a request.
 */
package com.welvetro.capsule.data.database.entity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CapsuleEntity {

    private int id = 0;

    public String title = "";
    public String description = "";
    public String keywords = "";
    public Double lat = null;
    public Double lon = null;
    public String files = "";
    public String catalogs = "";
    public boolean free = false;
    public String expired = "";

    public boolean geoCapsule = false;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLatitude() {
        return lat != null ? String.valueOf(lat) : "";
    }

    public String getLongitude() {
        return lon != null ? String.valueOf(lon) : "";
    }

    /**
     * Passes only if the title is non-empty and not all whitespace, the expiry is non-empty, and
     * files or catalogs is non-empty. For example, title "  " with files "1" fails on the name
     * check, while title "Trip", expired set, files "" and catalogs "5" passes.
     */
    public boolean shouldAllowCreation() {
        return !title.isEmpty()
                && !expired.isEmpty()
                & isNameValid()
                && (!files.isEmpty() || !catalogs.isEmpty());
    }

    // A title made only of whitespace is not a valid name
    private boolean isNameValid() {
        Pattern pattern = Pattern.compile("^[\\s]+$");
        Matcher matcher = pattern.matcher(title);
        return !matcher.matches();
    }
}
