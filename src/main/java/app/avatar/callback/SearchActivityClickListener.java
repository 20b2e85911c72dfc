/*
 * Handles two kinds of clicks on SearchActivity, chosen by mode. Mode 0 clears the query and
 * empties whichever result list matches the current search type, which brings back the sections
 * that SearchAdapterListener hides when a hot keyword is searched. Any other mode closes the
 * screen with its exit transition.
 */
package app.avatar.callback;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priderix.avatar.view.activity.SearchActivity;

import java.util.Collections;

public final class SearchActivityClickListener implements View.OnClickListener {
    /**
     * Set at construction: 0 is the clear action and every other value finishes the activity.
     */
    public final int mode;
    public final SearchActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                SearchActivity activity = this.activity;
                activity.binding.searchEditText.setText("");
                // searchType is compared against two string resources; if it matches neither, only
                // the text field is cleared and no view changes.
                if (activity.searchType.equals(activity.getString(2131887014))) {
                    BaseQuickAdapter nicknameAdapter = activity.nicknameAdapter;
                    // A null adapter means that result list was never set up, so the views are
                    // left exactly as they are.
                    if (nicknameAdapter != null) {
                        nicknameAdapter.setList(Collections.emptyList());
                        activity.binding.contentLayout2.setVisibility(View.VISIBLE);
                    }
                }
                if (activity.searchType.equals(activity.getString(2131887002))) {
                    BaseQuickAdapter writingTextAdapter = activity.writingTextAdapter;
                    if (writingTextAdapter != null) {
                        writingTextAdapter.setList(Collections.emptyList());
                        // Makes the hot-search area visible again after a hot-keyword search hid
                        // these three views.
                        activity.binding.secondRecyclerView.setVisibility(View.VISIBLE);
                        activity.binding.secondTextView.setVisibility(View.VISIBLE);
                        activity.binding.contentLayout2.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                Activity searchActivity = this.activity;
                int defaultIndex = SearchActivity.defaultIndex;
                // finishAfterTransition plays the reverse shared-element animation, if one was
                // used, before the activity closes.
                searchActivity.finishAfterTransition();
                break;
        }
    }

    public SearchActivityClickListener(SearchActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
