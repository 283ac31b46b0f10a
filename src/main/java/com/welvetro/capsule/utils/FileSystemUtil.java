package com.welvetro.capsule.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Turns a picked or saved file's Uri into a file system path.
 */
public class FileSystemUtil {

    /**
     * file:// gives its path; a document of the system picker (media or primary storage) gives
     * the path of its media row or of its place on storage; other content:// gives the path its
     * provider reports. null when none resolves.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) return uri.getPath();
        String selection = null;
        String[] args = null;
        if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
            String[] split = DocumentsContract.getDocumentId(uri).split(":", 2);
            return "primary".equalsIgnoreCase(split[0])
                    ? Environment.getExternalStorageDirectory() + "/" + split[1] : null;
        }
        if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
            String[] split = DocumentsContract.getDocumentId(uri).split(":", 2);
            uri = "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            selection = "_id=?";
            args = new String[]{split[1]};
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) return cursor.getString(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
