/*
 * Robolectric tests that drive sign-in from the mine tab through the login dialog against the
 * TestBackend rule. setUp builds a MineHost, fills the static share manager and WeChat API, and
 * opens the login dialog from the mine fragment. The visitor path passes through a second confirm
 * dialog. The QQ path relays the started activity's result by hand. Both end in assertSignedInAs,
 * which checks the session user, the backend's kept record and the card's name. The WeChat path
 * only checks the install prompt.
 */
package com.priderix.avatar.signin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.priderix.avatar.core.R;
import com.priderix.avatar.core.ui.dialog.UserLoginDialog;
import com.priderix.avatar.core.ui.dialog.VisitorModeDialog;
import com.priderix.avatar.core.ui.qqapi.QqEnterActivity;
import com.priderix.avatar.mine.MineHost;
import com.priderix.avatar.view.fragment.mine.MineFragment;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.avatar2.UserInfo;
import app.session.UserManager;
import app.share.ShareManager;
import app.share.WechatHelper;
import server.TestBackend;

/** Sign-in from the 我的 tab's card, through UserLoginDialog, to avatar2024/login on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest {
    /**
     * The rule supplies backend.app and the kept records read by keptUser; as a JUnit rule it
     * wraps each test, including the Before method.
     */
    @Rule
    public final TestBackend backend = new TestBackend();
    private MineHost host;
    private MineFragment mine;
    private UserLoginDialog login;

    @Before
    public void openLoginFromTheMineTab() {
        host = new MineHost();
        // What LaunchActivity.initSdks sets up.
        ShareManager.instance = new ShareManager("test-qq-app", backend.app);
        WechatHelper.api = WXAPIFactory.createWXAPI(backend.app, "test-wx-app", true);
        mine = host.mineTab();
        login = host.openLogin(mine);
    }

    /** Kept by both, and the card shows the user at once and after a tab switch. */
    private void assertSignedInAs(String thirdType) {
        // The third-party type must match in the session user and in the record the backend kept
        // under the same id. The nickname must show on the current card and on the one returned
        // after switching tabs.
        UserInfo user = UserManager.getLoginUser();
        assertEquals(thirdType, user.getThirdType());
        assertEquals(thirdType, backend.keptUser(user.getId()).get("thirdType").getAsString());
        String name = user.getProfile().getNickName();
        assertEquals(name, mine.binding.profileView.binding.tvUserName.getText().toString());
        assertEquals(name, host.switchTabs().binding.profileView.binding.tvUserName.getText().toString());
    }

    @Test
    public void visitorSignIn() throws Exception {
        MineHost.tap(login.binding.tvVisitorLogin);
        // The visitor dialog is a child of the mine fragment, not of the login dialog, so it is
        // looked up through mine's child fragment manager.
        VisitorModeDialog visitor = (VisitorModeDialog) mine.getChildFragmentManager().findFragmentByTag("VisitorModeDialog");
        MineHost.tap(visitor.binding.tvVisitorLogin);
        // Sign-in finishes asynchronously, so the user is read only after the visitor dialog has
        // been removed.
        TestBackend.await(() -> !visitor.isAdded());

        assertSignedInAs("auto");
    }

    @Test
    public void qqSignIn() throws Exception {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(backend.app.getPackageManager()).installPackage(qq);
        MineHost.tap(login.binding.constraintQqLogin);
        // The QQ tap starts QqEnterActivity for a result from host.main, which Robolectric only
        // records. The test builds that activity from the recorded intent, waits for it to finish,
        // and then hands its result code back to main.
        ShadowActivity.IntentForResult started = shadowOf(host.main).getNextStartedActivityForResult();
        QqEnterActivity enter = Robolectric.buildActivity(QqEnterActivity.class, started.intent).setup().get();
        TestBackend.await(enter::isFinishing);
        shadowOf(host.main).receiveResult(started.intent, shadowOf(enter).getResultCode(), null);
        // The login dialog closing marks the end of the QQ flow before the user is checked.
        TestBackend.await(() -> !login.isAdded());

        assertSignedInAs("qq");
    }

    @Test
    public void weChatSignInWithoutWeChatAsksToInstallIt() {
        // No WeChat package is registered, so the tap shows the install prompt; its text is read
        // with the share test's helper.
        MineHost.tap(login.binding.constraintWeixinLogin);

        assertEquals(backend.app.getString(R.string.please_install_wechat), ShareFlowTest.latestToastText());
    }
}
