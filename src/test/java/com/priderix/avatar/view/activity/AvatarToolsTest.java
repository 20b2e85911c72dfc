package com.priderix.avatar.view.activity;

import static com.priderix.avatar.feature.ToolStart.clip;
import static com.priderix.avatar.feature.ToolStart.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.TestBackend.io;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ads.splash.BannerAdManager;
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

  @After
  public void leave() {
    BannerAdManager.destroyBanners();
  }

  @Test
  public void nicknameCopied() throws Exception {
    NickNameActivity page = Robolectric.buildActivity(NickNameActivity.class).setup().get();
    TestBackend.await(() -> !page.textAdapter.getData().isEmpty() && page.binding.secondRecyclerView.getChildCount() > 0);
    assertEquals(1, io(() -> AppDataBase.getInstance().nickNameTextDao().queryByCategory(1L, 0, 10)).size());
    String name = page.textAdapter.getData().get(0).avatarNicknameText;
    click(page.binding.secondRecyclerView, R.id.btnNicknameRandom);
    TestBackend.await(() -> backend.server.events().size() > 1);
    assertEquals(name, clip(page));
    assertTrue(backend.server.events().toString().contains("avatar_nickname_category_copy"));
  }

  @Test
  public void writingCopied() throws Exception {
    WritingCategoryActivity page = Robolectric.buildActivity(WritingCategoryActivity.class).setup().get();
    TestBackend.await(() -> !page.textAdapter.getData().isEmpty() && page.binding.recyclerView2.getChildCount() > 0);
    String text = page.textAdapter.getData().get(0).avatarWritingText.getWritingText();
    assertEquals(text, io(() -> AppDataBase.getInstance().writingTextDao().searchTexts("").blockingGet()).get(0).getWritingText());
    click(page.binding.recyclerView2, R.id.iv_copy);
    TestBackend.await(() -> backend.server.events().size() > 1);
    assertEquals(text, clip(page));
    assertTrue(backend.server.events().toString().contains("avatar_writing_category_copy"));
  }

  @Test
  public void symbolFirstFreeThenRewardHint() throws Exception {
    SymbolTextActivity page = Robolectric.buildActivity(SymbolTextActivity.class).setup().get();
    TestBackend.await(() -> page.adapter.getData().size() > 1 && page.binding.recyclerView.getChildCount() > 1);
    page.binding.recyclerView.getChildAt(0).performClick();
    String first = clip(page);
    assertEquals(page.adapter.getData().get(0).avatarSymbolText.getSymbolText(), first);
    page.binding.recyclerView.getChildAt(1).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(page.getSupportFragmentManager().findFragmentByTag("RewardVideoHintDialog") instanceof RewardVideoHintDialog);
    assertEquals(first, clip(page));
  }

  static void click(RecyclerView list, int id) {
    row(list, 0).findViewById(id).performClick();
  }
}
