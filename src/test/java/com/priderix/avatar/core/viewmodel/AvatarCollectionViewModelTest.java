/*
 * Signs in a visitor and opens an avatar set page for one image, id 77. It collects that image
 * into a new album through the select-then-create dialogs, then checks the Room row, the backend
 * album, the album list under 我的's 收藏 tab and the album's detail page. A second tap on the collect
 * button removes the image. Collecting into a second album and deleting that album from the tab
 * leaves the first album and no Room row. TestBackend.await polls until the asynchronous writes
 * settle, and the helpers read Room and the tab's adapter.
 */
package com.priderix.avatar.core.viewmodel;

import static com.priderix.avatar.feature.ToolStart.collectIntoNewAlbum;
import static com.priderix.avatar.mine.MineHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.TestBackend.albums;

import android.content.Intent;

import com.blankj.utilcode.util.GsonUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.mine.MineHost;
import com.priderix.avatar.view.activity.AvatarSetDetailsActivity;
import com.priderix.avatar.view.dialog.DeleteHintDialog;
import com.priderix.avatar.view.fragment.mine.MineCollectionDetailsFragment;
import com.priderix.avatar.view.fragment.mine.MineCollectionFragment;
import com.priderix.avatar.view.fragment.mine.MineFragment;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.TestBackend;
import app.avatar2.AvatarCollection;
import app.avatar2.AvatarCollectionImage;
import app.avatar2.AvatarImage;
import app.avatar2.AvatarSet;
import io.reactivex.schedulers.Schedulers;

/**
 * An avatar set page's collect button: into a new album, kept in Room and on the backend and listed
 * (once) under 我的's collections; again: removed. A second album deleted from 我的 leaves the first.
 */
@RunWith(RobolectricTestRunner.class)
public class AvatarCollectionViewModelTest {
  @Rule public final TestBackend backend = new TestBackend();

  @Test
  public void collectIntoNewAlbumListThenRemove() throws Exception {
    MineHost host = new MineHost();
    Long me = host.signInAsVisitor();
    AvatarSet set = new AvatarSet();
    // Id 77 is the key that roomImage reads back and that the backend album's images are compared
    // against.
    set.setImages(Collections.singletonList(new AvatarImage(77L, "avatar", "3", "情侣", "u77", null, null, null, null)));
    // The page receives its set as JSON in the avatarSet extra.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvatarSetDetailsActivity.class)
        .putExtra("avatarSet", GsonUtils.toJson(set));
    AvatarSetDetailsActivity page = Robolectric.buildActivity(AvatarSetDetailsActivity.class, intent).setup().get();
    // The page's own lookup of the image's collect state (none yet) comes back first, as on a phone.
    Thread.sleep(1000);
    ShadowLooper.idleMainLooper();

    collectIntoNewAlbum(page.binding.firstButton, page.getSupportFragmentManager(), "我的收藏");
    // Waits until both stores hold the image: Room has an imageId and the first backend album has
    // images.
    TestBackend.await(() -> roomImage().getImageId() != null && !albums(me).get(0).getImages().isEmpty());

    AvatarCollection album = albums(me).get(0);
    assertEquals("我的收藏", album.getCollectionName());
    assertEquals(Long.valueOf(77), album.getImages().get(0).getId());
    // The Room row's collectionId must equal the backend album's id.
    assertEquals(album.getId(), roomImage().getCollectionId());
    // 我的 lists the album with its image, and the album's page shows it.
    MineCollectionFragment albums = albumsTab(host);
    TestBackend.await(() -> albumIds(albums).contains(album.getId()));
    // Comparing with a single-element list proves the album is listed exactly once.
    assertEquals(Collections.singletonList(album.getId()), albumIds(albums));
    assertEquals(1, albums.collectionAdapter.getData().get(0).getImages().size());
    // Measuring and laying out the list creates its view holders; without this,
    // findViewHolderForAdapterPosition returns null.
    albums.binding.recyclerView.measure(800, 2000);
    albums.binding.recyclerView.layout(0, 0, 800, 2000);
    tap(albums.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
    MineCollectionDetailsFragment details = (MineCollectionDetailsFragment) host.shown();
    TestBackend.await(() -> details.detailsAdapter.getData().size() == 1);
    assertEquals(Long.valueOf(77), details.detailsAdapter.getData().get(0).getId());

    // A second tap on the same button removes the image, and both stores must empty.
    page.binding.firstButton.performClick();
    TestBackend.await(() -> roomImage().getImageId() == null && albums(me).get(0).getImages().isEmpty());
    assertTrue(roomImage().getImageId() == null && albums(me).get(0).getImages().isEmpty());

    // Into a second album, which 我的 then deletes: the first album stays, the image is no longer kept.
    collectIntoNewAlbum(page.binding.firstButton, page.getSupportFragmentManager(), "表情");
    TestBackend.await(() -> roomImage().getImageId() != null);
    // The second album's id is taken from Room, and its row is found with indexOf, so no order is
    // assumed for the tab's list.
    Long second = roomImage().getCollectionId();
    MineCollectionFragment two = albumsTab(host);
    TestBackend.await(() -> albumIds(two).size() == 2);
    two.binding.recyclerView.measure(800, 2000);
    two.binding.recyclerView.layout(0, 0, 800, 2000);
    tap(two.binding.recyclerView.findViewHolderForAdapterPosition(albumIds(two).indexOf(second)).itemView.findViewById(R.id.ivDeletePost));
    // The delete icon opens a confirmation dialog in the tab's child fragment manager, and this
    // taps its button.
    tap(((DeleteHintDialog) two.getChildFragmentManager().findFragmentByTag("DeleteCollectionHintDialog")).binding.button);
    TestBackend.await(() -> albums(me).size() == 1);
    // The tab is entered afresh so it reloads its albums from the backend.
    MineCollectionFragment left = albumsTab(host);
    TestBackend.await(() -> albumIds(left).equals(Collections.singletonList(album.getId())));
    assertEquals(Collections.singletonList(album.getId()), albumIds(left));
    assertEquals(album.getId(), albums(me).get(0).getId());
    // The image was only in the deleted album, so its Room row is gone too.
    assertTrue(roomImage().getImageId() == null);
  }

  /** 我的's 收藏 tab, entered afresh from another tab. */
  private static MineCollectionFragment albumsTab(MineHost host) {
    MineFragment mine = host.switchTabs();
    // Tab 2 is 收藏. getFragments().get(2) assumes the child fragment manager holds the tab
    // fragments in tab order.
    tap(mine.binding.tabLayout.getChildAt(2));
    return (MineCollectionFragment) mine.getChildFragmentManager().getFragments().get(2);
  }

  private static java.util.List<Long> albumIds(MineCollectionFragment albums) {
    java.util.List<Long> ids = new java.util.ArrayList<>();
    for (AvatarCollection c : albums.collectionAdapter.getData()) ids.add(c.getId());
    return ids;
  }

  /**
   * getById runs on the io scheduler and blocks. A missing row fails the Single, and
   * onErrorReturnItem turns that failure into a blank row whose imageId is null.
   */
  private static AvatarCollectionImage roomImage() {
    // An empty row stands for none.
    return AppDataBase.getInstance().collectionImageDao().getById(77L).subscribeOn(Schedulers.io())
        .onErrorReturnItem(new AvatarCollectionImage()).blockingGet();
  }
}
