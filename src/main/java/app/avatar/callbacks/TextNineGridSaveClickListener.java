/*
 * Handles clicks on the nine-grid save screen, one branch per kind. Kind 0 goes back, and kind 1
 * navigates to another destination. Any other kind saves the images to the album: it does so
 * straight away on the first save ever, on a day marked as collected, or for a VIP user. Otherwise
 * it shows a reward video dialog that carries a TextNineGridRewardListener.
 */
package app.avatar.callbacks;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.view.fragment.TextNineGridSaveFragment;

import java.util.Objects;

import app.session.UserManager;
import app.util.CommonUtils;

public final class TextNineGridSaveClickListener implements View.OnClickListener   {
    public final TextNineGridSaveFragment fragment  ;
    public final int kind  ;

    @Override
    public final void onClick(View v) {

        switch (this.kind) {
            case 0: {
                TextNineGridSaveFragment fn = this.fragment;
                int code = TextNineGridSaveFragment.defaultIndex;
                Objects.requireNonNull(fn);
                NavController controller = NavHostFragment.findNavController( fn);
                controller.navigateUp();
                return;
            }
            case 1: {

                TextNineGridSaveFragment client = this.fragment;

                int code = TextNineGridSaveFragment.defaultIndex;
                Objects.requireNonNull(client);
                try {
                    NavController nav = NavHostFragment.findNavController( client);
                    // If navigation throws, the exception is caught and the user stays on this
                    // screen.
                    nav.navigate(2131296429);
                } catch (Exception ignored) {
                }
                return;
            }
            default: {
                TextNineGridSaveFragment f2 = this.fragment;
                int code = TextNineGridSaveFragment.defaultIndex;
                Objects.requireNonNull(f2);

                // The flag defaults to true, so the first save on a device is free and needs no
                // further check.
                boolean isFirst = SPUtils.getInstance().getBoolean( "is_first_text_nine_grid", true);
                if (isFirst) {
                    f2.saveImagesToAlbum();
                    // The flag is cleared after that first save, so later clicks go through the
                    // daily and VIP checks.
                    SPUtils.getInstance().put( "is_first_text_nine_grid", false);
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append( "text_nine_grid");
                    String kk = CommonUtils.getTodayDate();
                    sb.append(kk);
                    // The per-day key is "text_nine_grid" followed by today's date string, so the
                    // flag read here applies to the current date only.
                    boolean todayCollected = SPUtils.getInstance().getBoolean( sb.toString(), false);
                    if (todayCollected) {
                        f2.saveImagesToAlbum();
                    } else if (UserManager.isVip()) {
                        f2.saveImagesToAlbum();
                    } else {
                        // Non-VIP users without today's flag see the reward dialog instead of
                        // saving; the listener attached below is built with this fragment.
                        RewardVideoHintDialog popup = new RewardVideoHintDialog();
                        popup.show( f2.getChildFragmentManager(), "RewardVideoHintDialog");
                        TextNineGridRewardListener listener = new TextNineGridRewardListener(f2);
                        popup.listener = listener;

                    }
                }
            }
        }
    }

    public TextNineGridSaveClickListener(TextNineGridSaveFragment tn, int k) {
        this.kind = k;
        this.fragment = tn;

    }
}
