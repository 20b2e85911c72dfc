/*
 * One click listener class serves several buttons of the search bar, and the type passed at
 * construction picks the action. Type 0 leaves the page, type 1 clears the query, and any other
 * value only refocuses the input.
 */
package app.avatar.callbacks;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.priderix.avatar.view.fragment.AvatarSearchFragment;

/**
 * 搜索框上的几个按钮
 */
public final class AvatarSearchClickListener implements View.OnClickListener {

    public final int type;

    public final AvatarSearchFragment fragment;

    public AvatarSearchClickListener(AvatarSearchFragment avatarSearchFragment, int n) {
        this.type = n;
        this.fragment = avatarSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AvatarSearchFragment avatarSearchFragment = this.fragment;
                // Focus is switched off before the keyboard is hidden, so the field cannot take
                // focus again while the page is being left.
                avatarSearchFragment.binding.searchInput.setFocusable(false);
                avatarSearchFragment.binding.searchInput.setFocusableInTouchMode(false);
                KeyboardUtils.hideSoftInput(avatarSearchFragment.binding.searchInput);
                NavHostFragment.findNavController(avatarSearchFragment).navigateUp();
                return;
            }
            case 1: {
                AvatarSearchFragment avatarSearchFragment = this.fragment;
                avatarSearchFragment.binding.searchInput.setText("");
                // After clearing, focus goes back to the input so a new query can be typed at
                // once.
                avatarSearchFragment.requestInputFocus();
                return;
            }
            default: {
                AvatarSearchFragment avatarSearchFragment = this.fragment;
                int n = AvatarSearchFragment.DEFAULT_COUNT;
                avatarSearchFragment.requestInputFocus();
                return;
            }
        }
    }
}
