package com.priderix.avatar.signin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.priderix.avatar.core.R;
import com.priderix.avatar.core.ui.dialog.UserLoginDialog;
import com.priderix.avatar.core.ui.dialog.VisitorModeDialog;
import com.priderix.avatar.core.ui.qqapi.QqEnterActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.avatar2.UserInfo;
import app.session.UserManager;
import app.share.ShareManager;
import app.share.WechatHelper;
import server.TestBackend;

/** Sign-in from UserLoginDialog's buttons to avatar2024/login on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest {
    @Rule
    public final TestBackend backend = new TestBackend();
    private FragmentActivity activity;
    private UserLoginDialog login;

    @Before
    public void showLoginDialog() {
        UserManager.clearLoginUser();
        UserManager.agreedPolicy = false;
        // What LaunchActivity.initSdks sets up.
        ShareManager.instance = new ShareManager("test-qq-app", backend.app);
        WechatHelper.api = WXAPIFactory.createWXAPI(backend.app, "test-wx-app", true);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        login = new UserLoginDialog();
        login.show(activity.getSupportFragmentManager(), "UserLoginDialog");
        activity.getSupportFragmentManager().executePendingTransactions();
        click(login.binding.agreementCheckbox);
    }

    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private void assertKeptByBoth(String thirdType) {
        UserInfo user = UserManager.getLoginUser();
        assertEquals(thirdType, user.getThirdType());
        assertEquals(thirdType, backend.keptUser(user.getId()).get("thirdType").getAsString());
    }

    @Test
    public void visitorSignIn() throws Exception {
        click(login.binding.tvVisitorLogin);
        VisitorModeDialog visitor = (VisitorModeDialog)
                activity.getSupportFragmentManager().findFragmentByTag("VisitorModeDialog");
        click(visitor.binding.tvVisitorLogin);
        TestBackend.await(() -> !visitor.isAdded());

        assertKeptByBoth("auto");
    }

    @Test
    public void qqSignIn() throws Exception {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(backend.app.getPackageManager()).installPackage(qq);
        click(login.binding.constraintQqLogin);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        QqEnterActivity enter = Robolectric.buildActivity(QqEnterActivity.class, started.intent).setup().get();
        TestBackend.await(enter::isFinishing);
        shadowOf(activity).receiveResult(started.intent, shadowOf(enter).getResultCode(), null);
        TestBackend.await(() -> !login.isAdded());

        assertKeptByBoth("qq");
    }

    @Test
    public void weChatSignInWithoutWeChatAsksToInstallIt() {
        click(login.binding.constraintWeixinLogin);

        assertEquals(backend.app.getString(R.string.please_install_wechat), ShareFlowTest.latestToastText());
    }
}
