package com.welvetro.capsule.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Turns a picked or saved file's Uri into a file system path.
 */
public class FileSystemUtil {

    /**
     * file:// gives its path; content:// gives the path its provider reports. null when neither
     * resolves.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) return cursor.getString(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
