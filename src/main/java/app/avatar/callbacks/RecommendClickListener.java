/*
 * Click handler for RecommendFragment; the type picks the action. Type 0 opens the memo dialog for
 * a logged-in user and the login dialog otherwise. Any other value shows the loading indicator and
 * reloads categories 300 ms later through DelayedViewRunnable.
 */
package app.avatar.callbacks;

import android.view.View;

import app.session.UserManager;
import com.priderix.avatar.core.ui.dialog.UserLoginDialog;
import com.priderix.avatar.view.fragment.MemoDialog;
import com.priderix.avatar.view.fragment.RecommendFragment;

import java.util.Objects;

public final class RecommendClickListener implements View.OnClickListener {

  public final int type;

  public final RecommendFragment fragment;

  public RecommendClickListener(RecommendFragment recommendFragment, int n) {
    this.type = n;
    this.fragment = recommendFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0: {
        RecommendFragment recommendFragment = this.fragment;
        int n = RecommendFragment.DEFAULT_INDEX;
        Objects.requireNonNull(recommendFragment);
        // A missing login user stops here, so MemoDialog is never shown without a logged-in user.
        if (UserManager.getLoginUser() == null) {
          new UserLoginDialog().show(recommendFragment.getChildFragmentManager(), "UserLoginDialog");
          return;
        }
        new MemoDialog().show(recommendFragment.getChildFragmentManager(), "MemoFragment");
        return;
      }
      default: {
        RecommendFragment recommendFragment = this.fragment;
        recommendFragment.emptyDataView.showLoadingIndicator();
        int n = 300;
        recommendFragment.binding.recyclerAvatar.postDelayed(new DelayedViewRunnable(recommendFragment), n);
        return;
      }
    }
  }
}
