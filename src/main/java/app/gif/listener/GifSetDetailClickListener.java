/*
 * Handles the buttons of the GIF set detail screen, chosen by type. Type 0 navigates up. Type 1
 * requests storage permission and then hands the current GIF to GifSetPermissionCallback. Any
 * other value applies the current GIF set. Applying goes straight through on first use and for
 * every VIP user; other users need that day's reward-video unlock stored through SPUtils.
 */
package app.gif.listener;

import android.content.Context;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.feature.gif.ui.fragment.GifSetDetailFragment;

import app.avatar2.AvatarImage;
import app.data.GifSetCategory;
import app.listener.PermissionExplainer;
import app.session.UserManager;
import app.util.CommonUtils;

public final class GifSetDetailClickListener implements View.OnClickListener {
  public final GifSetDetailFragment fragment;
  public final int type;

  public GifSetDetailClickListener(GifSetDetailFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View p0) {
    switch (this.type) {
      case 0:
        {
          NavHostFragment.findNavController(fragment).navigateUp();
          return;
        }
      case 1:
        {
          AvatarImage value = fragment.getViewModel().currentGif.getValue();
          // Nothing happens unless both a current GIF and a context are available.
          if (value != null) {
            Context context = fragment.getContext();
            if (context != null) {
              PermissionUtils.permission("STORAGE").explain(PermissionExplainer.storageExplainGif)
                  .callback(new GifSetPermissionCallback(fragment, context, value)).request();
            }
          }
          return;
        }
      default:
        {
          // The flag defaults to true when it has never been written, so the very first tap takes
          // the direct path below.
          boolean isFirstUse = SPUtils.getInstance().getBoolean("is_first_use_gif_set", true);
          boolean isVip = UserManager.isVip();
          // After the first use, users without VIP must unlock it with a reward video
          if (!isFirstUse && !isVip) {
            // The key ends with CommonUtils.getTodayDate(), so an unlock holds only for that day.
            if (SPUtils.getInstance().getBoolean("gif_set" + CommonUtils.getTodayDate(), false)) {
              GifSetCategory value = fragment.getViewModel().gifSet.getValue();
              if (value != null) {
                fragment.applyGifSet(value);
              }
            } else {
              // GifSetRewardCallback wraps a GifSetDetailLoadAction for the same fragment and
              // becomes the dialog's listener right after show.
              GifSetRewardCallback rewardCallback = new GifSetRewardCallback(fragment, new GifSetDetailLoadAction(fragment));
              RewardVideoHintDialog dialog = new RewardVideoHintDialog();
              dialog.show(fragment.getChildFragmentManager(), "RewardVideoHintDialog");
              dialog.listener = rewardCallback;
            }
          } else {
            GifSetCategory value = fragment.getViewModel().gifSet.getValue();
            if (value != null) {
              fragment.applyGifSet(value);
              // The flag is cleared only when a set was actually applied; with no current set it
              // stays true, so the next tap still counts as first use. VIP taps clear it too.
              SPUtils.getInstance().put("is_first_use_gif_set", false);
            }
          }
          return;
        }
    }
  }
}
