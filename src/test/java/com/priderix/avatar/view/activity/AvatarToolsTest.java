package com.priderix.avatar.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.core.repo.dao.AppDataBase;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.TestBackend;

/** The text tools: nicknames and creative writing from the stand-in's zips, copied to the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class AvatarToolsTest {
  @Rule public final TestBackend backend = new TestBackend();

  @Before
  public void clear() {
    SPUtils.getInstance().clear();
    AppDataBase.instance = null;
  }

  @Test
  public void nicknameCopied() throws Exception {
    NickNameActivity page = Robolectric.buildActivity(NickNameActivity.class).setup().get();
    TestBackend.await(() -> !page.textAdapter.getData().isEmpty() && page.binding.secondRecyclerView.getChildCount() > 0);
    assertEquals(1, io(() -> AppDataBase.getInstance().nickNameTextDao().queryByCategory(1L, 0, 10)).size());
    String name = page.textAdapter.getData().get(0).avatarNicknameText;
    click(page.binding.secondRecyclerView, R.id.btnNicknameRandom);
    TestBackend.await(() -> !backend.server.events().isEmpty());
    assertEquals(name, clip(page));
    assertTrue(backend.server.events().get(0).toString().contains("avatar_nickname_category_copy"));
  }

  static <T> T io(java.util.concurrent.Callable<T> query) {
    return io.reactivex.Single.fromCallable(query).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
  }

  static void click(RecyclerView list, int id) {
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
    View child = list.getChildAt(0).findViewById(id);
    child.performClick();
  }

  static String clip(android.app.Activity page) {
    ClipboardManager cm = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
    return cm.getPrimaryClip().getItemAt(0).getText().toString();
  }
}
