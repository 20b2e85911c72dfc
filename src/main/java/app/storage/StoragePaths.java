package app.storage;

import com.blankj.utilcode.util.PathUtils;

/**
 * Each path is built once, when the class loads. cameraDir has no trailing slash; shareDir and
 * cutAvatarDir end with one.
 */
public class StoragePaths {

    // Общая папка Camera
    public static final String cameraDir = PathUtils.getExternalDcimPath() + "/Camera";

    // Папка share
    public static final String shareDir = PathUtils.getExternalAppFilesPath() + "/share/";

    // Папка в кэше для обрезанных аватаров
    public static final String cutAvatarDir = PathUtils.getExternalAppCachePath() + "/cut_avatar/";
}
