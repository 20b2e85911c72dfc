package com.priderix.avatar.core.viewmodel;

import static com.priderix.avatar.mine.MineHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.GsonUtils;
import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.core.ui.dialog.CreateCollectionAlbumDialog;
import com.priderix.avatar.core.ui.dialog.SelectCollectionAlbumDialog;
import com.priderix.avatar.mine.MineHost;
import com.priderix.avatar.view.activity.AvatarSetDetailsActivity;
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

import app.api.ApiClientHolder;
import server.TestBackend;
import app.avatar2.AvatarCollection;
import app.avatar2.AvatarCollectionImage;
import app.avatar2.AvatarImage;
import app.avatar2.AvatarSet;
import io.reactivex.schedulers.Schedulers;

/**
 * An avatar set page's collect button: into a new album, kept in Room and on the backend and listed
 * under 我的's collections; again: removed.
 */
@RunWith(RobolectricTestRunner.class)
public class AvatarCollectionViewModelTest {
  @Rule public final TestBackend backend = new TestBackend();

  @Test
  public void collectIntoNewAlbumListThenRemove() throws Exception {
    MineHost host = new MineHost();
    Long me = host.signInAsVisitor();
    AvatarSet set = new AvatarSet();
    set.setImages(Collections.singletonList(new AvatarImage(77L, "avatar", "3", "情侣", "u77", null, null, null, null)));
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvatarSetDetailsActivity.class)
        .putExtra("avatarSet", GsonUtils.toJson(set));
    AvatarSetDetailsActivity page = Robolectric.buildActivity(AvatarSetDetailsActivity.class, intent).setup().get();
    FragmentManager fm = page.getSupportFragmentManager();
    // The page's own lookup of the image's collect state (none yet) comes back first, as on a phone.
    Thread.sleep(1000);
    ShadowLooper.idleMainLooper();

    page.binding.firstButton.performClick();
    ShadowLooper.idleMainLooper();
    ((SelectCollectionAlbumDialog) fm.findFragmentByTag("SelectCollectionAlbumDialog")).binding.tvAddAlbum.performClick();
    ShadowLooper.idleMainLooper();
    CreateCollectionAlbumDialog create = (CreateCollectionAlbumDialog) fm.findFragmentByTag("CreateCollectionAlbumDialog");
    create.binding.editAlbumName.setText("我的收藏");
    create.binding.btnDone.performClick();
    TestBackend.await(() -> roomImage().getImageId() != null && !album(me).getImages().isEmpty());

    AvatarCollection album = album(me);
    assertEquals("我的收藏", album.getCollectionName());
    assertEquals(Long.valueOf(77), album.getImages().get(0).getId());
    assertEquals(album.getId(), roomImage().getCollectionId());
    // 我的 lists the album with its image, and the album's page shows it.
    MineFragment mine = host.switchTabs();
    tap(mine.binding.tabLayout.getChildAt(2));
    MineCollectionFragment albums = (MineCollectionFragment) mine.getChildFragmentManager().getFragments().get(2);
    TestBackend.await(() -> albumIds(albums).contains(album.getId()));
    int row = albumIds(albums).indexOf(album.getId());
    assertEquals(1, albums.collectionAdapter.getData().get(row).getImages().size());
    albums.binding.recyclerView.measure(800, 2000);
    albums.binding.recyclerView.layout(0, 0, 800, 2000);
    tap(albums.binding.recyclerView.findViewHolderForAdapterPosition(row).itemView);
    MineCollectionDetailsFragment details = (MineCollectionDetailsFragment) host.shown();
    TestBackend.await(() -> details.detailsAdapter.getData().size() == 1);
    assertEquals(Long.valueOf(77), details.detailsAdapter.getData().get(0).getId());

    page.binding.firstButton.performClick();
    TestBackend.await(() -> roomImage().getImageId() == null && album(me).getImages().isEmpty());
    assertTrue(roomImage().getImageId() == null && album(me).getImages().isEmpty());
  }

  private static java.util.List<Long> albumIds(MineCollectionFragment albums) {
    java.util.List<Long> ids = new java.util.ArrayList<>();
    for (AvatarCollection c : albums.collectionAdapter.getData()) ids.add(c.getId());
    return ids;
  }

  private static AvatarCollection album(Long me) {
    return ApiClientHolder.getAvatarService().getCollectionList(me).blockingGet().get(0);
  }

  private static AvatarCollectionImage roomImage() {
    // An empty row stands for none.
    return AppDataBase.getInstance().collectionImageDao().getById(77L).subscribeOn(Schedulers.io())
        .onErrorReturnItem(new AvatarCollectionImage()).blockingGet();
  }
}
