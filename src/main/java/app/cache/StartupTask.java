/*
 * Runs numbered startup and maintenance jobs as an RxJava Action. The shared static instances fix
 * the id, and run() dispatches on it. Database, file-copy and network work all run on whatever
 * thread calls run(), and several branches block there. Every branch acts on global singletons:
 * the app database, the PathLists color lists, NlpHolder, and the remote service for the current
 * user.
 */
package app.cache;

import android.content.res.AssetManager;
import android.system.ErrnoException;
import android.system.Os;

import app.api.ApiClientHolder;
import app.color.PathLists;
import app.convert.FileStorage;
import app.convert.TextDecorator;
import app.session.UserManager;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.priderix.avatar.base.BaseApplication;
import com.priderix.avatar.core.repo.dao.AppDataBase;

import nlp.NlpHolder;

import io.reactivex.functions.Action;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import info.CipherConfig;

/**
 * 按编号执行的任务
 */
public final class StartupTask implements Action {

    /**
     * run() dispatches on taskId. Any id other than 0 to 3, including 4, falls to the default
     * branch and deletes the signed-in user's account on the server.
     */
    public static final StartupTask clearCacheTask = new StartupTask(0);
    public static final StartupTask clearDatabaseTask = new StartupTask(1);
    public static final StartupTask initColorsTask = new StartupTask(2);
    public static final StartupTask initHanLpTask = new StartupTask(3);
    public static final StartupTask syncLikesTask = new StartupTask(4);

    public final int taskId;

    public StartupTask(int i) {
        this.taskId = i;
    }

    @Override
    public final void run() throws IOException {
        switch (this.taskId) {
            case 0:
                /**
                 * 清理缓存
                 */
                AppDataBase.getInstance().getMessageDao().markAllRead();
                return;
            case 1:
                /**
                 * 清理数据库
                 */
                AppDataBase.getInstance().avatarCollectionDao().deleteAll();
                AppDataBase.getInstance().collectionImageDao().deleteAll();
                return;
            case 2:
                /**
                 * 初始化颜色
                 */
                if (PathLists.recentPaths.isEmpty()) {
                    PathLists.recentPaths.add("#000000");
                    PathLists.recentPaths.add("#FFFFFF");
                    PathLists.recentPaths.add("#EA3941");
                    PathLists.recentPaths.add("#F0983E");
                    PathLists.recentPaths.add("#4C8C45");
                    PathLists.recentPaths.add("#818181");
                    PathLists.recentPaths.add("#D893D4");
                    PathLists.recentPaths.add("#6DB7D9");
                    PathLists.recentPaths.add("#6AD96A");
                    PathLists.recentPaths.add("#FFA4D2");
                    PathLists.recentPaths.add("#E989FE");
                    PathLists.recentPaths.add("#FFCD3E");
                }
                if (PathLists.cachedPaths.isEmpty()) {
                    PathLists.cachedPaths.add("#000000");
                    PathLists.cachedPaths.add("#EF8383");
                    PathLists.cachedPaths.add("#EA3941");
                    PathLists.cachedPaths.add("#F0983E");
                    PathLists.cachedPaths.add("#4C8C45");
                    PathLists.cachedPaths.add("#818181");
                    PathLists.cachedPaths.add("#D893D4");
                    PathLists.cachedPaths.add("#6DB7D9");
                    PathLists.cachedPaths.add("#6AD96A");
                    PathLists.cachedPaths.add("#FFA4D2");
                    PathLists.cachedPaths.add("#E989FE");
                    PathLists.cachedPaths.add("#FFCD3E");
                }
                return;
            case 3:
                /**
                 * 初始化HanLP 字典
                 */
                // 读取规则列表（值未使用）
                List<CipherConfig.ConvertStyle> rules = TextDecorator.fullRules;
                try {
                    // Sets HANLP_ROOT with overwrite enabled. A failing setenv is rethrown as a
                    // RuntimeException, which stops the task before any copy or FileStorage setup.
                    Os.setenv("HANLP_ROOT", "" , true);
                }
                catch (ErrnoException e) {
                    throw new RuntimeException(e);
                }
                // ROOT ends with a slash, so the target path is the internal files path plus
                // hanlp/data/dictionary/tc/s2t.txt. The same ROOT is later given to FileStorage.
                String ROOT = PathUtils.getInternalAppFilesPath() + "/hanlp/";
                AssetManager assets = BaseApplication.instance.getAssets();
                String source = "hanlp/s2t.txt";
                String myFile = ROOT + "data/dictionary/tc/s2t.txt";

                // 首次运行拷贝词典到内置路径
                if (!FileUtils.isFileExists(myFile)) {
                    // Try-with-resources closes the asset stream. A missing asset or a failed
                    // write is swallowed and the boolean from writeFileFromIS is ignored, so the
                    // dictionary may still be absent after this step. A later run then tries the
                    // copy again.
                    try (InputStream input = assets.open(source)) {
                        FileIOUtils.writeFileFromIS(myFile, input);
                    } catch (IOException e) {
                        // 不用打印堆栈
                    }
                }
                // The message is built whether or not a copy happened, and the string is
                // discarded.
                String.format("initHanLP: copy file %s -> %s", "assets/" + source, myFile);

                // FileStorage is installed on every run of this branch, even when the copy above
                // did not produce the file.
                NlpHolder.fileStorage = new FileStorage(ROOT);
                return;
            default:
                // The account is deleted on the server. The response is not inspected. Only an
                // IOException thrown by execute() reaches the caller of run().
                Long userId = UserManager.getUserId();
                // execute() sends the request synchronously on the calling thread with the current
                // user id.
                ApiClientHolder.getAvatarSecondService().syncLikes(userId).execute();
                return;
        }
    }
}
