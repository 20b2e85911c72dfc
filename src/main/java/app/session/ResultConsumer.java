/*
 * Packs thirteen RxJava Consumer behaviours into one class: each public static instance fixes
 * kind, and accept() switches on it to act on the emitted value. Depending on kind, it saves a
 * login user, writes the collection list to a JSON file, parses a server date into a shared
 * Calendar, signals a config fetch failure, stores tools, reports errors, flags a WeChat auth
 * failure, shows save-to-album toasts, or ignores the value. UserManager.syncUserInfo, for
 * instance, attaches saveUserConsumer with doOnSuccess.
 */
package app.session;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.repo.provider.ConfigFetcher;
import com.priderix.avatar.core.repo.provider.MemoRepository;
import com.priderix.avatar.core.repo.provider.ServerConfig;
import com.priderix.avatar.core.ui.qqapi.QqEnterActivity;
import com.priderix.avatar.view.wxapi.WXEntryActivity;

import app.cache.FollowManager;
import app.color.ErrorReporter;
import app.color.ToolTasks;
import app.model.ToolInfo;
import app.avatar2.UserInfo;
import app.share.WechatHelper;

import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class ResultConsumer implements Consumer {
    public static final ResultConsumer saveUserConsumer = new ResultConsumer(0);
    public static final ResultConsumer collectionConsumer = new ResultConsumer(1);
    public static final ResultConsumer dateConsumer = new ResultConsumer(2);
    public static final ResultConsumer errorConsumer = new ResultConsumer(3);
    public static final ResultConsumer qqLoginConsumer = new ResultConsumer(4);
    public static final ResultConsumer noopConsumer1 = new ResultConsumer(5);
    public static final ResultConsumer noopConsumer2 = new ResultConsumer(6);
    public static final ResultConsumer listConsumer = new ResultConsumer(7);
    public static final ResultConsumer noopConsumer3 = new ResultConsumer(8);
    public static final ResultConsumer errorLogConsumer = new ResultConsumer(9);
    public static final ResultConsumer wxLoginConsumer = new ResultConsumer(10);
    public static final ResultConsumer saveAlbumConsumer = new ResultConsumer(11);
    public static final ResultConsumer saveFailConsumer = new ResultConsumer(12);
    /**
     * Kinds 0 to 11 each have their own case; 12 and any other value fall through to the
     * save-failed toast.
     */
    public final int kind;

    @Override
    public final void accept(Object obj) throws ParseException {
        switch (this.kind) {
            case 0:

                UserManager.saveLoginUser((UserInfo) obj);
                return;
            case 1:

                // 将收藏列表写入本地文件
                List list = (List) obj;
                list.size();
                // The directory is created if absent before the file is written; the flag is reset
                // and listeners are notified after every write.
                String dir = PathUtils.getInternalAppFilesPath() + "/avatar_collection/";
                FileUtils.createOrExistsDir(dir);
                FileIOUtils.writeFileFromString(dir + "collection.json", GsonUtils.toJson(list));
                SPUtils.getInstance().put("is_commit_transaction_success", false);
                MemoRepository.notifyCollectionChanged();
                return;
            case 2:

                // 解析服务器时间
                String dateStr = (String) obj;
                String[] keys = ServerConfig.SERVER_URLS;
                if (!StringUtils.isEmpty(dateStr)) {
                    // Locale.US lets English day and month names parse whatever the device locale
                    // is; the pattern matches the HTTP date form, and a mismatch throws
                    // ParseException out of accept().
                    Date date = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US).parse(dateStr);
                    Objects.toString(date);
                    if (date != null) {
                        // ServerConfig.calendar is shared and updated in place, so its readers see
                        // the parsed server time.
                        Calendar calendar = ServerConfig.calendar;
                        calendar.setTime(date);
                        calendar.toString();
                    }
                }
                return;
            case 3:

                // The emitted value is ignored; any emission reports a failed config fetch.
                ConfigFetcher.onFetchFailed();
                return;
            case 4:

                UserInfo user = (UserInfo) obj;
                int qqState = QqEnterActivity.loginState;
                // The user is stored before FollowManager.loadFollowings runs.
                UserManager.saveLoginUser(user);
                FollowManager.loadFollowings();
                return;
            case 5:

                ((Throwable) obj).getMessage();
                return;
            case 6:

                return;
            case 7:

                // The list replaces ToolTasks.tools, and each tool is also indexed in toolMap by
                // getKey().
                ToolTasks.tools = (List<ToolInfo>) obj;
                for (ToolInfo tool : ToolTasks.tools) {
                    ToolTasks.toolMap.put(tool.getKey(), tool);
                }
                return;
            case 8:

                return;
            case 9:

                ErrorReporter.INSTANCE.report((Throwable) obj);
                return;
            case 10:

                int wxState = WXEntryActivity.loginState;
                // Marks the WeChat authorization as failed for readers of WechatHelper.authFailed.
                WechatHelper.authFailed = Boolean.TRUE;
                return;
            case 11:

                ToastUtils.showShort("保存到系统相册成功");
                return;
            default:
                ToastUtils.showShort("保存失败，请重试");
                break;
        }
    }

    public ResultConsumer(int kind) {
        this.kind = kind;
    }

}
