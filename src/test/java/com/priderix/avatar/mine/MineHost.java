package com.priderix.avatar.mine;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.feature.ToolStart;
import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.core.ui.dialog.UserLoginDialog;
import com.priderix.avatar.core.ui.dialog.VisitorModeDialog;
import com.priderix.avatar.view.activity.MainActivity;
import com.priderix.avatar.view.fragment.mine.MineFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.session.UserManager;
import server.TestBackend;

/** MainActivity started signed out, its 我的 tab, and the taps a user makes there. */
public final class MineHost {
  public final MainActivity main;

  public MineHost() {
    SPUtils.getInstance().clear();
    UserManager.clearLoginUser();
    UserManager.agreedPolicy = false;
    AppDataBase.instance = null;
    main = Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  public static void tap(View view) {
    view.performClick();
    ShadowLooper.idleMainLooper();
  }

  /** The screen the main graph shows. */
  public Fragment shown() {
    return ToolStart.shown(main);
  }

  /** Taps the bottom bar's 我的 item (from another tab) and returns the tab. */
  public MineFragment mineTab() {
    tap(main.findViewById(R.id.mineFragment));
    return (MineFragment) shown();
  }

  /** Leaves 我的 for the make tab and comes back. */
  public MineFragment switchTabs() {
    tap(main.findViewById(R.id.makeFragment));
    return mineTab();
  }

  /** The card's login button, with the policy agreed in the login dialog. */
  public UserLoginDialog openLogin(MineFragment mine) {
    tap(mine.binding.profileView.binding.ivLogin);
    UserLoginDialog login = (UserLoginDialog) mine.getChildFragmentManager().findFragmentByTag("UserLoginDialog");
    tap(login.binding.agreementCheckbox);
    return login;
  }

  /** Signs in as a visitor through the card's login dialog; returns the user's id. */
  public Long signInAsVisitor() throws InterruptedException {
    MineFragment mine = mineTab();
    tap(openLogin(mine).binding.tvVisitorLogin);
    VisitorModeDialog visitor = (VisitorModeDialog) mine.getChildFragmentManager().findFragmentByTag("VisitorModeDialog");
    tap(visitor.binding.tvVisitorLogin);
    TestBackend.await(() -> !visitor.isAdded());
    return UserManager.getUserId();
  }

  /** The list's first row, laid out as on a phone. */
  public static View firstRow(RecyclerView list) {
    list.measure(800, 2000);
    list.layout(0, 0, 800, 2000);
    return list.findViewHolderForAdapterPosition(0).itemView;
  }

  /** The view id of the list's first row. */
  public static View firstRow(RecyclerView list, int id) {
    return firstRow(list).findViewById(id);
  }

  /** The list's row that shows this text. */
  public static View rowWithText(RecyclerView list, String text) {
    list.measure(800, 2000);
    list.layout(0, 0, 800, 2000);
    for (int i = 0; i < list.getChildCount(); i++) {
      ArrayList<View> found = new ArrayList<>();
      list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
      if (!found.isEmpty()) return list.getChildAt(i);
    }
    return null;
  }

  /** The text of the latest toast (utilcode's toasts carry their own view). */
  public static String toast() {
    Toast toast = ShadowToast.getLatestToast();
    TextView text = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
    return text == null ? ShadowToast.getTextOfLatestToast() : text.getText().toString();
  }
}
