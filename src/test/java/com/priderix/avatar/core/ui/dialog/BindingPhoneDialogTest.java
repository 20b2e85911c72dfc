package com.priderix.avatar.core.ui.dialog;

import static com.priderix.avatar.mine.MineHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.priderix.avatar.mine.MineHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.session.UserManager;
import server.TestBackend;

/**
 * The phone binding: a code request keeps the dialog open and counts down on its button; binding
 * with the code marks the phone on the backend stand-in and closes. (Nothing in the app opens this
 * dialog, so the test shows it itself.)
 */
@RunWith(RobolectricTestRunner.class)
public class BindingPhoneDialogTest {
  @Rule public final TestBackend backend = new TestBackend();

  @Test
  public void codeRequestKeepsTheDialogOpenAndBindingMarksThePhone() throws Exception {
    Long me = TestBackend.visitor().getId();
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    BindingPhoneDialog dialog = new BindingPhoneDialog();
    dialog.show(activity.getSupportFragmentManager(), "BindingPhoneDialog");
    activity.getSupportFragmentManager().executePendingTransactions();
    dialog.binding.phoneInput.setText("13800138000");

    tap(dialog.binding.btnGetCode);
    TestBackend.await(() -> !dialog.binding.btnGetCode.isEnabled());
    assertEquals("验证码已发送", MineHost.toast());
    assertTrue(dialog.isAdded());
    dialog.binding.codeInput.setText("123456");
    tap(dialog.binding.btnBinding);
    TestBackend.await(() -> !dialog.isAdded());

    assertFalse(dialog.isAdded());
    assertTrue(backend.keptUser(me).get("isBindPhone").getAsBoolean());
    assertTrue(UserManager.getLoginUser().getIsBindPhone());
  }
}
