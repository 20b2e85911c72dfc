/*
 * Opens the dictionary tool through ToolStart against the test server. Tapping a tag must open its
 * cards and report a click event. The edit flow refuses an empty card with a toast and stays on
 * the edit screen; with entry, explanation and picture it previews the card. The preview's save
 * writes one file and shows a success dialog, share opens a share dialog, and close returns to the
 * edit screen. Two further tests cover removing and re-picking the picture, and picking a link
 * that has no row in the picture store.
 */
package com.priderix.avatar.feature.dictionary;

import static com.priderix.avatar.feature.ToolStart.db;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static server.TestBackend.io;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.FileUtils;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.ToolStart;
import com.priderix.avatar.feature.dictionary.ui.fragment.DictionaryDetailsFragment;
import com.priderix.avatar.feature.dictionary.ui.fragment.DictionaryEditFragment;
import com.priderix.avatar.feature.dictionary.ui.fragment.DictionaryEditPreviewFragment;
import com.priderix.avatar.feature.dictionary.ui.fragment.DictionaryFragment;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.storage.StoragePaths;
import server.TestBackend;

/** The planet dictionary (avatar://plantdictionary/index): entries from the stand-in as tags and cards; a card made (an empty one refused), saved, shared. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryFragmentTest {
  @Rule public final TestBackend backend = new TestBackend();
  @Rule public final ToolStart start = new ToolStart();

  @Test
  public void tagOpensTheEntryCards() throws Exception {
    DictionaryFragment page = (DictionaryFragment) start.open("plantdictionary");
    // Waits until both the tag cloud and the Room cache are filled; the server data holds one
    // entry.
    TestBackend.await(() -> page.binding.tagCloudView.getChildCount() > 0 && !io(() -> db().planetDictDao().getAll()).isEmpty());
    assertEquals(1, io(() -> db().planetDictDao().getAll()).size());
    assertEquals("开心", ((TextView) page.binding.tagCloudView.getChildAt(0)).getText().toString());
    page.binding.tagCloudView.getChildAt(0).performClick();
    ShadowLooper.idleMainLooper();

    DictionaryDetailsFragment cards = (DictionaryDetailsFragment) start.shown();
    assertEquals("开心", cards.getAdapter().getItem(0).content);
    // events() records what the server received, and the event name is matched as a substring.
    TestBackend.await(() -> backend.server.events().toString().contains("avatar_planet_dict_click"));
  }

  /** Empty, refused; entry, explanation and picture given, the preview's save writes the card with the mark and reports it; share, then close. */
  @Test
  public void madeCardIsSavedSharedAndClosed() throws Exception {
    DictionaryFragment page = (DictionaryFragment) start.open("plantdictionary");
    page.binding.ivBg.performClick();
    ShadowLooper.idleMainLooper();
    DictionaryEditFragment edit = (DictionaryEditFragment) start.shown();
    // Previewing with every field empty must show the toast, and the destination check proves no
    // navigation happened.
    edit.binding.ivPreview.performClick();
    ShadowLooper.idleMainLooper();
    assertEquals("请输入名词", toastText());
    assertEquals(R.id.dictionaryEditFragment, start.nav().getCurrentDestination().getId());
    edit.binding.editDictionary.setText("快乐");
    edit.binding.editExplanation.setText("高兴");
    // The add-image tap starts an ACTION_PICK request, which pick answers with the test photo.
    edit.binding.ivAddImage.performClick();
    ToolStart.pick(start.activity.get(), TestBackend.photo("planet"));
    edit.binding.ivPreview.performClick();
    ShadowLooper.idleMainLooper();

    DictionaryEditPreviewFragment preview = (DictionaryEditPreviewFragment) start.shown();
    File camera = new File(StoragePaths.cameraDir);
    // Emptying the camera folder makes the count of 1 belong to this save alone.
    FileUtils.deleteAllInDir(camera);
    preview.binding.ivSave.performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(1, camera.list().length);
    assertNotNull(preview.getChildFragmentManager().findFragmentByTag("SaveSuccessHintDialog"));
    TestBackend.await(() -> backend.server.events().toString().contains("avatar_planet_dict_make"));
    // The reported event must carry the entry text 快乐.
    assertTrue(backend.server.events().toString().contains("快乐"));

    preview.binding.ivShare.performClick();
    ShadowLooper.idleMainLooper();
    assertNotNull(preview.getChildFragmentManager().findFragmentByTag("SelectShareDialog"));
    // Closing the preview must return to the edit destination.
    preview.binding.ivClose.performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(R.id.dictionaryEditFragment, start.nav().getCurrentDestination().getId());
  }

  /** The picture taken away (its toggle), then another picked: the new picture shows. */
  @Test
  public void picturePickedAgainShows() throws Exception {
    DictionaryFragment page = (DictionaryFragment) start.open("plantdictionary");
    page.binding.ivBg.performClick();
    ShadowLooper.idleMainLooper();
    DictionaryEditFragment edit = (DictionaryEditFragment) start.shown();
    edit.binding.ivAddImage.performClick();
    ToolStart.pick(start.activity.get(), TestBackend.photo("planet"));
    // With a picture already set, the same button removes it instead of opening the picker.
    edit.binding.ivAddImage.performClick();
    assertEquals(View.GONE, edit.binding.ivImage.getVisibility());

    // With no picture set, the tap opens the picker again.
    edit.binding.ivAddImage.performClick();
    ToolStart.pick(start.activity.get(), TestBackend.photo("planet"));
    assertEquals(View.VISIBLE, edit.binding.ivImage.getVisibility());
  }

  /** A picked link the picture store has no row for (the picture since deleted): no crash, and no picture path. */
  @Test
  public void pictureGoneFromTheStoreGivesNoPath() throws Exception {
    DictionaryFragment page = (DictionaryFragment) start.open("plantdictionary");
    page.binding.ivBg.performClick();
    ShadowLooper.idleMainLooper();
    DictionaryEditFragment edit = (DictionaryEditFragment) start.shown();
    TestBackend.photo("planet"); // the picture store holds one picture, not the ninth
    edit.binding.ivAddImage.performClick();
    // Id 9 has no row in the picture store, so the path lookup finds nothing and must not throw.
    ToolStart.pick(start.activity.get(), android.net.Uri.parse("content://media/external/images/media/9"));
    assertEquals("", edit.imagePath);
  }

  /** ToastUtils shows its text in a view of its own. */
  private static String toastText() {
    Toast toast = ShadowToast.getLatestToast();
    TextView text = toast.getView().findViewById(android.R.id.message);
    // Reads the standard message view when the toast's view contains one, and otherwise falls back
    // to ShadowToast's recorded text.
    return text == null ? ShadowToast.getTextOfLatestToast() : text.getText().toString();
  }
}
