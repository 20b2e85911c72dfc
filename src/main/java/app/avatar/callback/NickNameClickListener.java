/*
 * Click listener for NickNameActivity whose action is set by the mode given at construction: 0
 * closes the screen, 1 opens SearchActivity with a shared-element transition and passes the
 * current search type, and any other value shows the loading indicator and runs a DispatchRunnable
 * 300 ms later.
 */
package app.avatar.callback;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.priderix.avatar.R;
import app.dispatch.DispatchRunnable;
import com.priderix.avatar.view.activity.NickNameActivity;
import com.priderix.avatar.view.activity.SearchActivity;

import java.util.Objects;

public final class NickNameClickListener implements View.OnClickListener {

    public final NickNameActivity activity;
    public final int mode;

    public NickNameClickListener(NickNameActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                int defaultIndex =NickNameActivity.defaultIndex;
                activity.finish();
                return;
            }
            case 1: {
                NickNameActivity activity = this.activity;
                int defaultIndex =NickNameActivity.defaultIndex;
                Objects.requireNonNull(activity);
                TextView searchView = activity.binding.searchTypeView;
                Intent intent = new Intent(activity, SearchActivity.class);
                String searchKey = searchView.getText().toString();
                intent.putExtra("searchType", searchKey);
                // The transition name comes from a string resource; SearchActivity's matching view
                // must carry the same name for the animation to link it with relativeLayout.
                String cardId = activity.getString(R.string.transition_shared_id);
                activity.startActivity(
                        intent,
                        ActivityOptions.makeSceneTransitionAnimation(
                                activity,
                                activity.binding.relativeLayout,
                                cardId
                        ).toBundle()
                );
                return;
            }
            default: {
                NickNameActivity activity = this.activity;
                activity.emptyView.showLoadingIndicator();
                // Posting to the root view runs the runnable on the main thread after 300 ms, so
                // the loading indicator is drawn before the work starts.
                activity.binding.getRoot().postDelayed(new DispatchRunnable(activity), 300);
                return;
            }
        }
    }
}
