/*
 * Handles the events of the paged GIF list on the category detail screen. A load-more request goes
 * to the view model with a delay that depends on VIP status. Tapping an item opens the detail
 * destination with the whole list as JSON. The edit button downloads that GIF as a file. Closing
 * the pagination dialog cancels the running load job. Both kinds of tap also store the adapter's
 * current data in the view model's totalGifAvatarImage.
 */
package app.gif.listener;

import android.view.View;

import androidx.navigation.Navigation;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.priderix.avatar.core.ui.dialog.PaginationLoadDialog;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.gif.ui.fragment.GifCategoryDetailFragment;
import com.priderix.avatar.feature.gif.viewmodel.GifCategoryViewModel;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import app.avatar2.AvatarImage;
import app.session.UserManager;
import kotlinx.coroutines.Job;

public final class GifCategoryDetailListener
    implements OnLoadMoreListener,
        OnItemClickListener,
        OnItemChildClickListener,
        PaginationLoadDialog.OnCloseListener {
  public final GifCategoryDetailFragment fragment;

  public GifCategoryDetailListener(GifCategoryDetailFragment fragment, int index) {
    this.fragment = fragment;
  }

  // Loads more items; users without VIP wait 5 seconds
  @Override
  public void onLoadMore() {
    int delay = UserManager.isVip() ? 0 : 5000;
    fragment.getViewModel().loadMoreGifs(delay);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The whole adapter list goes into the directions as JSON together with the tapped position,
    // not just the tapped item.
    String gifListJson = GsonUtils.toJson(fragment.getGifAdapter().getData());
    CategoryToDetailDirections directions = new CategoryToDetailDirections(position, gifListJson);
    Navigation.findNavController(fragment.binding.rootView).navigate(directions);
    // The raw cast needs getData to return an ArrayList; any other List type throws
    // ClassCastException here.
    ArrayList<AvatarImage> totalGifAvatarImage = (ArrayList) fragment.getGifAdapter().getData();
    GifCategoryViewModel viewModel = fragment.getViewModel();
    viewModel.totalGifAvatarImage = totalGifAvatarImage;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // Child clicks on any view other than iv_edit are ignored.
    if (view.getId() == R.id.iv_edit) {
      AvatarImage gif = (AvatarImage) fragment.getGifAdapter().getData().get(position);
      // The loading runnable is posted 100 ms ahead, then the GIF at position is loaded into
      // GifCategoryDetailCallback.
      fragment.handler.postDelayed(fragment.loadingRunnable, 100L);
      Glide.with(fragment).asFile().load(gif.getUrl()).into(new GifCategoryDetailCallback(fragment));
      ArrayList<AvatarImage> totalGifAvatarImage = (ArrayList) fragment.getGifAdapter().getData();
      GifCategoryViewModel viewModel = fragment.getViewModel();
      viewModel.totalGifAvatarImage = totalGifAvatarImage;
    }
  }

  // Cancels the running load job when the dialog is closed
  @Override
  public void onClose() {
    Job loadJob = fragment.getViewModel().loadJob;
    if (loadJob != null && loadJob.isActive()) {
      // A null cause cancels with the default cancellation, and the cast selects the cancel
      // overload that takes a CancellationException.
      loadJob.cancel((CancellationException) null);
    }
  }
}
