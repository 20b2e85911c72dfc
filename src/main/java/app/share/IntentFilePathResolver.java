/*
 * Resolves an Intent's data Uri to a filesystem path through the MediaStore images table. A file
 * Uri is first looked up by its decoded path in the DATA column. If that lookup yields a nonzero
 * id, the Uri is replaced by a content Uri for that media id, built with ContentUriBuilder. The
 * resulting Uri is then queried for its DATA column, and the first row's value is returned. When
 * no row is found, picPath keeps its initial value.
 */
package app.share;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.Objects;

public class IntentFilePathResolver {

    public static String getFilePathFromIntent(Intent intent, Context context) {
        Uri uri = intent.getData();
        // Only file-scheme Uris go through the id lookup; other Uris go straight to the DATA query
        // below.
        if (uri != null && "file".equals(uri.getScheme())) {
            String path = uri.getEncodedPath();
            if (path != null) {
                // The encoded path is decoded so it can match the plain path stored in the DATA
                // column.
                path = Uri.decode(path);
                ContentResolver cr = context.getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(")
                    .append(MediaStore.Images.ImageColumns.DATA)
                    .append("=?")
                    .append(")");
                Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{""},
                    buff.toString(), new String[]{path}, null);
                int index = 0;
                if (cur != null) {
                    // Each row overwrites index, so the id from the last matching row wins.
                    for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                        index = cur.getColumnIndex("");
                        index = cur.getInt(index);
                    }
                    // Zero is treated as no match, and the original file Uri is kept.
                    if (index != 0) {
                        Uri uri_temp = ContentUriBuilder.buildContentUri("content://media/external/images/media/", index);
                        uri = uri_temp == null ? uri : uri_temp;
                    }
                    cur.close();
                }
            }
        }
        Objects.toString(uri);
        String picPath = "";
        if (uri != null) {
            String[] proj = {MediaStore.Images.Media.DATA};
            // A null cursor leaves picPath at its initial value. getColumnIndexOrThrow throws if
            // the provider has no DATA column.
            Cursor returnCursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (returnCursor != null) {
                int column_index = returnCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                // Only the first row is read.
                if (returnCursor.moveToFirst()) {
                    picPath = returnCursor.getString(column_index);
                }
            }
            if (returnCursor != null) {
                returnCursor.close();
            }
        }
        return picPath;
    }

}
