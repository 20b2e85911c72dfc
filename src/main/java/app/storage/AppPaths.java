package app.storage;

/**
 * The app's storage paths under the names some callers use: those of StoragePaths, the camera
 * folder as CAMERA_DIR and as SAVE_DIR (where saved pictures go), and StoragePaths itself nested.
 */
public class AppPaths extends app.storage.StoragePaths {

    public static final String cameraDir = app.storage.StoragePaths.cameraDir;

    public static final String cutAvatarDir = app.storage.StoragePaths.cutAvatarDir;

    public static final String CAMERA_DIR = app.storage.StoragePaths.cameraDir;

    public static final String SAVE_DIR = app.storage.StoragePaths.cameraDir;

    public static class StoragePaths extends app.storage.StoragePaths {
    }
}
