package cn.bertsir.zbar;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Stand-in for the scanner module's UriUtils (a Kotlin object, hence INSTANCE): the file path of the image
 * picked into an Intent's data.
 */
public final class UriUtils {

    public static final UriUtils INSTANCE = new UriUtils();

    private UriUtils() {
    }

    /**
     * The path of a file: Uri, or the DATA column of a content: Uri; null when there is none.
     */
    public final String getImagePath(Activity activity, Intent data) {
        Uri uri = data.getData();
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
