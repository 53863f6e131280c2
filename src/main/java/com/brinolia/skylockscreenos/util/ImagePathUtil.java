/*
 * Turns an image Uri into a file path. File uris give their path directly. Other uris are queried
 * through the content resolver for the media store DATA column. On KitKat and later, document uris
 * are resolved by id among the external media images. It returns null when the query yields no
 * cursor or no rows.
 */
package com.brinolia.skylockscreenos.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class ImagePathUtil {

    // a file uri's path, or the media store's data column of a content uri
    public static String getPathLegacy(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Any scheme other than file, such as content, goes to the query with no selection.
        return getDataColumn(context, uri, null, null);
    }

    // as getPathLegacy, and a document uri ("image:<id>") through the media store's images
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getPathForKitKat(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // For example, the document id "image:42" splits into image and 42, and 42 is used as
            // the _ID. An id without a colon is used whole. Whatever the document's type, the
            // lookup runs against external images.
            String[] typeAndId = DocumentsContract.getDocumentId(uri).split(":");
            return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media._ID + "=?", new String[]{typeAndId[typeAndId.length - 1]});
        }
        return getPathLegacy(context, uri);
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, selection, selectionArgs, null);
        if (cursor == null) {
            return null;
        }
        try {
            // If the DATA column is absent, getColumnIndexOrThrow throws. The finally block still
            // closes the cursor.
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) : null;
        } finally {
            cursor.close();
        }
    }
}
