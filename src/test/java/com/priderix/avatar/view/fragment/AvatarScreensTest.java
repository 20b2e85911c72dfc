package com.priderix.avatar.view.fragment;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.core.repo.dao.AppDataBase;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import app.storage.StoragePaths;

import server.TestBackend;

/** The avatar search and the DIY editor's save. */
@RunWith(RobolectricTestRunner.class)
public class AvatarScreensTest {
  @Rule public final TestBackend backend = new TestBackend();

  @Before
  public void clear() {
    SPUtils.getInstance().clear();
    AppDataBase.instance = null;
  }

  @Test
  public void editorJpegThenPreviewSaveFirstFree() throws Exception {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
    ImageUtils.save(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), photo, Bitmap.CompressFormat.PNG);
    Bundle args = new Bundle();
    args.putString("imagePath", photo.getPath());
    AvatarEditFragment editor = new AvatarEditFragment();
    editor.setArguments(args);
    show(editor).binding.saveButton.performClick();
    File made = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "make").listFiles()[0];
    assertTrue(made.getName().endsWith(".jpg"));

    AvatarPreviewFragment page = new AvatarPreviewFragment();
    page.setArguments(new AvatarEditFragmentDirections$ActionAvatarEditFragmentToAvatarPreviewFragment(
        Uri.fromFile(made), "null", "null", "", null).getArguments());
    // StoragePaths keeps the folder it first found across tests: what earlier tests shared there goes.
    File[] earlier = new File(StoragePaths.shareDir).listFiles();
    for (int i = 0; earlier != null && i < earlier.length; i++) earlier[i].delete();
    show(page).binding.weixinButton.performClick();
    File[] saved = new File(StoragePaths.shareDir).listFiles();
    assertTrue(saved.length == 1 && saved[0].getName().endsWith(".jpg") && saved[0].length() == made.length());
  }

  static <F extends androidx.fragment.app.Fragment> F show(F page) {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    org.robolectric.shadows.ShadowLooper.idleMainLooper();
    return page;
  }

  @Test
  public void keywordSearchShowsServerResults() throws Exception {
    AvatarSearchFragment page = show(new AvatarSearchFragment());
    page.binding.searchInput.setText("可爱");
    page.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    TestBackend.await(() -> !page.binding.resultView.adapter.getData().isEmpty());
    assertTrue(page.binding.resultView.adapter.getData().get(0).avatarImage.getUrl().contains("/images/avatar-101"));
  }
}
