/*
 * Robolectric tests of the share dialog's QQ and WeChat buttons. setUp fills the static share
 * manager and WeChat API fields, writes a small PNG into the cache folder and starts an activity.
 * Each test shows the dialog for that image, taps a button, drains the main looper and checks the
 * outcome, either a copied file or a toast text. QQ counts as installed only when installQq
 * registers its package with the shadow package manager; WeChat is never registered, so only its
 * missing case is covered. latestToastText is package-visible and reused by the sign-in test.
 */
package com.priderix.avatar.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.priderix.avatar.core.R;
import com.priderix.avatar.core.ui.dialog.SelectShareDialog;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.share.ShareManager;
import app.share.WechatHelper;

/** Sharing from SelectShareDialog through ShareManager to the QQ stand-in and the served WeChat SDK. */
@RunWith(RobolectricTestRunner.class)
public class ShareFlowTest {

    private Application app;
    private FragmentActivity activity;
    /**
     * Absolute path of the PNG written in setUp; every dialog in these tests is created with it.
     */
    private String imagePath;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // What the application sets up at start: the share manager and the WeChat API.
        ShareManager.instance = new ShareManager("test-qq-app", app);
        // The share buttons read these static fields, so they are assigned before any dialog is
        // shown, afresh in each setUp.
        WechatHelper.appId = "test-wx-app";
        WechatHelper.api = WXAPIFactory.createWXAPI(app, WechatHelper.appId, true);
        File image = new File(app.getCacheDir(), "share.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 20 x 20 bitmap compressed as PNG gives a real, decodable file for the share path
            // to copy.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        imagePath = image.getAbsolutePath();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private SelectShareDialog showDialog() {
        SelectShareDialog dialog = SelectShareDialog.newInstance(imagePath, false);
        dialog.show(activity.getSupportFragmentManager(), "SelectShareDialog");
        // executePendingTransactions attaches the dialog's view; idling the main looper then runs
        // work the dialog posted while starting.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** ToastUtils shows its text in a view of its own. */
    static String latestToastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast was shown, so an equality assertion against the expected text
        // fails instead of throwing.
        if (toast == null) return null;
        android.widget.TextView text = toast.getView().findViewById(android.R.id.message);
        // Reads the message TextView inside the toast's own view; when that view has no
        // android.R.id.message child, it falls back to the text the shadow recorded.
        return text == null ? ShadowToast.getTextOfLatestToast() : text.getText().toString();
    }

    private void installQq() {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        qq.versionName = "8.9.0";
        // Without this registration, the QQ button takes its not-installed path, which
        // shareToQqWithoutQqShowsInstallMessage relies on.
        shadowOf(app.getPackageManager()).installPackage(qq);
    }

    @Test
    public void shareToQqHandsTheImageToQqFromTheAppsOwnFolder() {
        installQq();
        SelectShareDialog dialog = showDialog();

        dialog.requireView().findViewById(R.id.tv_share_qq).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // QQ reads the picture from the app-specific Images/tmp folder, so ShareManager copies it there.
        File copy = new File(app.getExternalFilesDir("Images"), "tmp/share.png");
        assertTrue(copy.exists());
        // No toast at all means neither the install message nor any error message was shown.
        assertFalse(ShadowToast.shownToastCount() > 0);
    }

    @Test
    public void shareToQqWithoutQqShowsInstallMessage() {
        SelectShareDialog dialog = showDialog();

        dialog.requireView().findViewById(R.id.tv_share_qq).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The expected text comes from the string resource, so the check follows any change to
        // that message.
        assertEquals(app.getString(R.string.toast_qq_installed), latestToastText());
    }

    @Test
    public void shareToWechatWithoutWechatShowsInstallMessage() {
        SelectShareDialog dialog = showDialog();

        dialog.requireView().findViewById(R.id.tv_share_weixin).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.toast_we_chat_installed), latestToastText());
    }
}
