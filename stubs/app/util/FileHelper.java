// Stands in for a QQ open SDK helper (named app.util.FileHelper by the app): the app's external
// files folder of a type.
package app.util;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public final class FileHelper {
    public static File getExternalFilesDir(String type) {
        return Utils.getApp().getExternalFilesDir(type);
    }
}
