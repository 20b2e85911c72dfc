/*
 * Bundles four callback roles in one class: a mapper (apply), a filter (test), a download-confirm
 * listener and a permission explain listener. The final id chosen at construction selects the
 * branch each role takes. The static block builds one shared instance for each of the ids 0 to 10,
 * 12, 14, 15 and 16 at class load, and callers pass whichever instance carries the branch they
 * need. apply and test cast their argument to a type that depends on the id, so an object of
 * another type throws ClassCastException. onDownloadConfirm does not read the id and behaves the
 * same for every instance.
 */
package ads.splash;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.priderix.avatar.core.ui.dialog.AdDownloadConfirmDialog;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

import java.util.List;

import app.avatar2.AvatarImage;
import app.avatar2.AvatarTool;
import app.function.ItemFilter;
import app.function.ItemMapper;
import app.edit.AvatarStyle;
import app.edit.FrameItem;
import app.edit.StickerItem;
import qrcode.QrCodeFrameConfig;

public final class ExplainAndConfirmHandler implements DownloadConfirmListener, PermissionUtils.OnExplainListener, ItemFilter, ItemMapper {

    /**
     * With id 0, apply reads AvatarStyle.getStyle and test takes the AvatarTool branch, both
     * through their default cases.
     */
    public static final ExplainAndConfirmHandler zeroInstance;

    public static final ExplainAndConfirmHandler fileAccessExplainInstance;

    public static final ExplainAndConfirmHandler albumExplainInstance;

    public static final ExplainAndConfirmHandler explainInstanceThree;

    public static final ExplainAndConfirmHandler explainInstanceFour;

    public static final ExplainAndConfirmHandler explainInstanceFive;

    /**
     * Id 6 makes test keep only QrCodeFrameConfig objects whose frame is non-null, while apply
     * falls to the AvatarStyle default.
     */
    public static final ExplainAndConfirmHandler adTypeInstance;

    public static final ExplainAndConfirmHandler desktopIconInstance;

    public static final ExplainAndConfirmHandler wechatGuideInstance;

    /**
     * Id 9 makes apply wrap an AvatarImage in a StickerItem with 1 as the first argument.
     */
    public static final ExplainAndConfirmHandler explainInstanceNine;

    /**
     * Id 10 makes test drop every AvatarImage whose type equals "weixin_transfer" and keep the
     * rest, including a null type.
     */
    public static final ExplainAndConfirmHandler transferFilterInstance;

    public static final ExplainAndConfirmHandler avatarEditInstance;

    public static final ExplainAndConfirmHandler mineExplainInstance;

    public static final ExplainAndConfirmHandler qrCodeExplainInstance;

    public static final ExplainAndConfirmHandler fallbackInstance;

    // Selects which behaviour of the shared callbacks this instance provides
    public final int id;

    /**
     * Maps by id: 9 builds a StickerItem, 11 unwraps a FrameItem's image, and any other id returns
     * an AvatarStyle's style. No static instance has id 11, so that branch runs only for an
     * instance built with new ExplainAndConfirmHandler(11).
     */
    @Override
    public Object apply(Object obj) {
        switch (this.id) {
            case 9:
                return new StickerItem(1, (AvatarImage) obj);
            case 11:
                return ((FrameItem) obj).getImage();
            default:
                return ((AvatarStyle) obj).getStyle();
        }
    }

    /**
     * Returns true to keep an item. Ids 6 and 10 only read their argument, but the default branch
     * can write to the AvatarTool it tests.
     */
    @Override
    public boolean test(Object obj) {
        switch (this.id) {
            case 6:
                return ((QrCodeFrameConfig) obj).getQrFrame() != null;
            case 10:
                return !"weixin_transfer".equals(((AvatarImage) obj).getType());
            default:
                AvatarTool s = (AvatarTool) obj;
                // A null flag is stored back as TRUE before it is read, so the unboxing below
                // cannot throw. Such a tool is filtered out and stays marked: a null flag returns
                // false, while FALSE returns true.
                if (s.getIsTest() == null)
                    s.setIsTest(Boolean.TRUE);
                return !s.getIsTest();
        }
    }

    /**
     * The dialog receives the scene and the SDK callback and is shown only while the activity is
     * not finishing, so a confirm that arrives as the screen closes shows nothing.
     */
    @Override
    public void onDownloadConfirm(Activity activity, int result, String scene, DownloadConfirmCallBack callback) {
        AdDownloadConfirmDialog dialog = new AdDownloadConfirmDialog(activity, scene, callback);
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Ids 1 to 5 go through ExplainDialogHelper, and ids 7, 8, 12, 14 and all others go through
     * PermissionExplainHelper. Both start the request with true and return a dialog with the same
     * title and body. That dialog is shown on the activity's fragment manager under the tag
     * "ExplainDialog".
     */
    @Override // com.blankj.utilcode.util.PermissionUtils.OnExplainListener
    public void explain(UtilsTransActivity activity, List deniedList, PermissionUtils.OnExplainListener.ShouldRequest request) {
        switch (this.id) {
            case 1:
                ExplainDialogHelper.showExplainDialog(activity, "activity", deniedList, "$noName_1", request, "shouldRequest", true, "文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册").show(activity.getSupportFragmentManager(), "ExplainDialog");
                return;
            case 2:
                ExplainDialogHelper.showExplainDialog(activity, "activity", deniedList, "$noName_1", request, "shouldRequest", true, "文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册").show(activity.getSupportFragmentManager(), "ExplainDialog");
                return;
            case 3:
                ExplainDialogHelper.showExplainDialog(activity, "activity", deniedList, "$noName_1", request, "shouldRequest", true, "文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册").show(activity.getSupportFragmentManager(), "ExplainDialog");
                return;
            case 4:
                ExplainDialogHelper.showExplainDialog(activity, "activity", deniedList, "$noName_1", request, "shouldRequest", true, "文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册").show(activity.getSupportFragmentManager(), "ExplainDialog");
                return;
            case 5:
                ExplainDialogHelper.showExplainDialog(activity, "activity", deniedList, "$noName_1", request, "shouldRequest", true, "文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册").show(activity.getSupportFragmentManager(), "ExplainDialog");
                return;
            case 7:
                PermissionExplainHelper.showExplainDialog(request, true, "文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册").show(activity.getSupportFragmentManager(), "ExplainDialog");
                return;
            case 8:
                PermissionExplainHelper.showExplainDialog(request, true, "文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册").show(activity.getSupportFragmentManager(), "ExplainDialog");
                return;
            case 12:
                PermissionExplainHelper.showExplainDialog(request, true, "文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册").show(activity.getSupportFragmentManager(), "ExplainDialog");
                return;
            case 14:
                PermissionExplainHelper.showExplainDialog(request, true, "文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册").show(activity.getSupportFragmentManager(), "ExplainDialog");
                return;
            default:
                PermissionExplainHelper.showExplainDialog(request, true, "文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册").show(activity.getSupportFragmentManager(), "ExplainDialog");
                return;
        }
    }

    static {
        // Built once when the class loads; ids 11 and 13 get no shared instance.
        zeroInstance = new ExplainAndConfirmHandler(0);
        fileAccessExplainInstance = new ExplainAndConfirmHandler(1);
        albumExplainInstance = new ExplainAndConfirmHandler(2);
        explainInstanceThree = new ExplainAndConfirmHandler(3);
        explainInstanceFour = new ExplainAndConfirmHandler(4);
        explainInstanceFive = new ExplainAndConfirmHandler(5);
        adTypeInstance = new ExplainAndConfirmHandler(6);
        desktopIconInstance = new ExplainAndConfirmHandler(7);
        wechatGuideInstance = new ExplainAndConfirmHandler(8);
        explainInstanceNine = new ExplainAndConfirmHandler(9);
        transferFilterInstance = new ExplainAndConfirmHandler(10);
        avatarEditInstance = new ExplainAndConfirmHandler(12);
        mineExplainInstance = new ExplainAndConfirmHandler(14);
        qrCodeExplainInstance = new ExplainAndConfirmHandler(15);
        fallbackInstance = new ExplainAndConfirmHandler(16);
    }

    public ExplainAndConfirmHandler(int id) {
        this.id = id;
    }
}
