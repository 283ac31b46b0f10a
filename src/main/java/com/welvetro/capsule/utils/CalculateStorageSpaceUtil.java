/*
 * Formats a byte count into a short storage-usage text measured against a one-gigabyte limit.
 */
package com.welvetro.capsule.utils;

import com.welvetro.capsule.data.database.entity.LanguageEntity;

import java.util.Locale;

public class CalculateStorageSpaceUtil {

    public static final int ONE_GIGABYTE = 1024*1024*1024;

    private static final int ONE_KILOBYTE = 1024;
    private static final int ONE_MEGABYTE = 1024*1024;

    public static String getFreeSpaceText(long freeSpace, LanguageEntity languageEntity){
        String text = "";
        // A null language yields an empty string; past this check the language is not used.
        if (languageEntity == null) return text;
        if (freeSpace >= ONE_GIGABYTE) {
            text = "No more free space";
        } else {
            // The subtraction cancels out, leaving freeSpace in megabytes: 524288000 bytes gives
            // 500.0.
            double mb = (ONE_GIGABYTE - (ONE_GIGABYTE - freeSpace)) / (double) ONE_MEGABYTE;
            text = "Used " + String.format(Locale.getDefault(), "%.1f", mb) + " mb from 1000 Mb";
        }
        return text;
    }

}
