/*
 * Handles three kinds of clicks on WritingCategoryActivity, chosen by mode. Mode 0 shows a loading
 * indicator and posts a DispatchRunnable for the activity 300 ms later. Mode 1 closes the screen.
 * Any other value opens SearchActivity with a shared-element transition from the category header.
 */
package app.avatar.callback;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import com.priderix.avatar.view.activity.SearchActivity;
import com.priderix.avatar.view.activity.WritingCategoryActivity;

import app.dispatch.DispatchRunnable;

public final class WritingCategoryClickListener implements View.OnClickListener {
    public final int mode;
    public final WritingCategoryActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                WritingCategoryActivity activity = this.activity;
                activity.emptyView.showLoadingIndicator();
                // Posting through the RecyclerView queues the runnable on the main thread 300 ms
                // later; the indicator is already showing by then.
                activity.binding.recyclerView.postDelayed(new DispatchRunnable(activity), 300L);
                break;
            case 1:
                Activity activity2 = this.activity;
                int defaultPosition = WritingCategoryActivity.DEFAULT_POSITION;
                activity2.finish();
                break;
            default:
                WritingCategoryActivity activity3 = this.activity;
                int position = WritingCategoryActivity.DEFAULT_POSITION;
                Intent intent = new Intent(activity3, SearchActivity.class);
                // The label currently shown in textView is passed under the "searchType" key.
                intent.putExtra("searchType", activity3.binding.textView.getText().toString());
                String transitionName = activity3.getString(2131886145);
                // The transition name from the string resource must equal the one set on the
                // matching view in SearchActivity, or the shared-element animation has nothing to
                // link to.
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity3, activity3.binding.relativeLayout, transitionName);
                activity3.startActivity(intent, options.toBundle());
                break;
        }
    }

    public WritingCategoryClickListener(WritingCategoryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
