/*
 * Handles two click actions on the tag page, chosen by type: type 0 navigates up, and any other
 * type shows the loading dialog and reloads the tag's posts and name.
 */
package app.plaza.listener2;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.priderix.avatar.feature.plaza.ui.fragment.TagPostFragment;

public final class TagPostClickListener implements View.OnClickListener {
    public final int type;
    public final TagPostFragment fragment;

    public TagPostClickListener(TagPostFragment fragment, int type) {

        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        switch (type) {
            case 0: {
                TagPostFragment fragment = this.fragment;

                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            default: {
                // Reload the tag and its posts from the start
                TagPostFragment fragment = this.fragment;

                fragment.getLoadingDialog().show();
                // Clearing isRefreshing before the query makes TagPostObserver insert the reloaded
                // page at the top instead of appending it; it dismisses the dialog when that
                // result arrives.
                fragment.isRefreshing = false;
                fragment.getTagPostViewModel().queryTagPost(fragment.isRefreshing, fragment.tagId);
                fragment.getTagPostViewModel().loadTagName(fragment.tagId);
                return;
            }
        }

    }
}
