/*
 * Bundles three callbacks behind one final integer kind, so that one object can act as a
 * permission explanation hook, an item mapper and an item filter. The explain method is the hook
 * that SaveImageTarget passes to its storage permission request: it resumes the pending request
 * and shows an ExplainDialog whose title and body depend on kind. The apply method uses kind to
 * choose which getter to read from its cast input. The test method ignores kind. The public
 * constants are preset instances; they can be shared because kind is their only state and it never
 * changes.
 */
package app.listener;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.priderix.avatar.core.ui.dialog.ExplainDialog;

import java.util.List;

import app.avatar2.AvatarImage;
import app.avatar2.AvatarPost;
import app.edit.FrameItem;
import app.function.ItemFilter;
import app.function.ItemMapper;
import app.util.PostUtils;
import qrcode.QrCodeFrameConfig;

// 按 kind 分派的权限说明、映射与过滤
public final class PermissionExplainer implements PermissionUtils.OnExplainListener, ItemMapper, ItemFilter {
    // explain: 16 为相机权限说明，其余为文件访问权限说明
    // apply: 6、13 各有映射，其余走默认映射
    public final int kind;

    /**
     * Any int is accepted; a kind with no branch of its own goes to the default branch of both
     * apply and explain.
     */
    public PermissionExplainer(int kind) {
        this.kind = kind;
    }

    /**
     * No preset uses kind 6 or 13, the only values with their own apply branch, so every preset
     * maps through FrameItem.getImage.
     */
    public static final PermissionExplainer storageExplain = new PermissionExplainer(0);
    public static final PermissionExplainer storageExplainGif = new PermissionExplainer(1);
    public static final PermissionExplainer storageExplainPhotoWall = new PermissionExplainer(2);
    public static final PermissionExplainer storageExplainPostDetails = new PermissionExplainer(3);
    public static final PermissionExplainer storageExplainPost = new PermissionExplainer(4);
    public static final PermissionExplainer storageExplainVelriTec = new PermissionExplainer(5);
    public static final PermissionExplainer storageExplainAvatarSet = new PermissionExplainer(7);
    public static final PermissionExplainer storageExplainWriting = new PermissionExplainer(8);
    public static final PermissionExplainer storageExplainDiy = new PermissionExplainer(9);
    /**
     * Kind 10 has no case in explain and is handled by its default branch, which shows the
     * file-access text.
     */
    public static final PermissionExplainer storageExplainEditUser = new PermissionExplainer(10);
    public static final PermissionExplainer storageExplainMake = new PermissionExplainer(11);
    public static final PermissionExplainer cameraExplainQrCode = new PermissionExplainer(12);
    public static final PermissionExplainer storageExplainQrLogo = new PermissionExplainer(15);
    /**
     * Kind 16 is the only kind whose explanation shows the camera usage title and the QR-code
     * scanning text.
     */
    public static final PermissionExplainer storageExplainDefault = new PermissionExplainer(16);
    /**
     * Kind 17 also reaches the default branch of both switches.
     */
    public static final PermissionExplainer storageExplainFallback = new PermissionExplainer(17);

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 6: {
                return ((QrCodeFrameConfig) obj).getType();
            }
            case 13: {
                return ((AvatarImage) obj).getWidth();
            }
            default: {
                return ((FrameItem) obj).getImage();
            }
        }
    }

    @Override
    public boolean test(Object obj) {
        return !PostUtils.matches((AvatarPost) obj);
    }

    @Override
    public void explain(UtilsTransActivity activity, List deniedList, PermissionUtils.OnExplainListener.ShouldRequest shouldRequest) {
        switch (kind) {
            case 0: {
                // Builds the title through a StringBuilder and calls start after the strings
                // exist, yet the result matches the other file-access branches: the same title,
                // body and tag.
                UtilsTransActivity activity2 = activity;
                StringBuilder sb = new StringBuilder();
                sb.append("文件访问权限使用说明");
                String string = sb.toString();
                String string2 = "用于读取手机相册的图片以及保存图片到相册";
                shouldRequest.start(true);
                ExplainDialog explainDialog = new ExplainDialog(string, string2);
                FragmentManager fragmentManager = activity2.getSupportFragmentManager();
                // Every branch uses the tag "ExplainDialog", so a FragmentManager lookup by tag
                // cannot tell which kind opened the dialog.
                explainDialog.show(fragmentManager, "ExplainDialog");
                return;
            }
            case 1: {
                shouldRequest.start(true);
                ExplainDialog explainDialog = new ExplainDialog("文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册");
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                explainDialog.show(fragmentManager, "ExplainDialog");
                return;
            }
            case 2: {
                shouldRequest.start(true);
                ExplainDialog explainDialog = new ExplainDialog("文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册");
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                explainDialog.show(fragmentManager, "ExplainDialog");
                return;
            }
            case 3: {
                shouldRequest.start(true);
                ExplainDialog explainDialog = new ExplainDialog("文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册");
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                explainDialog.show(fragmentManager, "ExplainDialog");
                return;
            }
            case 4: {
                shouldRequest.start(true);
                ExplainDialog explainDialog = new ExplainDialog("文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册");
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                explainDialog.show(fragmentManager, "ExplainDialog");
                return;
            }
            case 5: {
                shouldRequest.start(true);
                ExplainDialog explainDialog = new ExplainDialog("文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册");
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                explainDialog.show(fragmentManager, "ExplainDialog");
                return;
            }
            case 7: {
                shouldRequest.start(true);
                ExplainDialog explainDialog = new ExplainDialog("文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册");
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                explainDialog.show(fragmentManager, "ExplainDialog");
                return;
            }
            case 8: {
                shouldRequest.start(true);
                ExplainDialog explainDialog = new ExplainDialog("文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册");
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                explainDialog.show(fragmentManager, "ExplainDialog");
                return;
            }
            case 9: {
                shouldRequest.start(true);
                ExplainDialog explainDialog = new ExplainDialog("文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册");
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                explainDialog.show(fragmentManager, "ExplainDialog");
                return;
            }
            case 11: {
                shouldRequest.start(true);
                ExplainDialog explainDialog = new ExplainDialog("文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册");
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                explainDialog.show(fragmentManager, "ExplainDialog");
                return;
            }
            case 12: {
                shouldRequest.start(true);
                ExplainDialog explainDialog = new ExplainDialog("文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册");
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                explainDialog.show(fragmentManager, "ExplainDialog");
                return;
            }
            case 15: {
                shouldRequest.start(true);
                ExplainDialog explainDialog = new ExplainDialog("文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册");
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                explainDialog.show(fragmentManager, "ExplainDialog");
                return;
            }
            case 16: {
                // Here start runs before the strings are built, the reverse of case 0; neither
                // step depends on the other, so the order does not change the outcome.
                shouldRequest.start(true);
                StringBuilder sb = new StringBuilder();
                sb.append("相机权限使用说明");
                String string = sb.toString();
                String string2 = "用于二维码制图功能扫描二维码";
                ExplainDialog explainDialog = new ExplainDialog(string, string2);
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                explainDialog.show(fragmentManager, "ExplainDialog");
                return;
            }
            // Reached by 6, 10, 13, 14, 17 and any other value with no case, including negative
            // ones; shows the file-access text.
            default: {
                shouldRequest.start(true);
                ExplainDialog explainDialog = new ExplainDialog("文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册");
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                explainDialog.show(fragmentManager, "ExplainDialog");
                return;
            }
        }
    }
}
