/*
 * Handles a long press on the folding post text: it copies the bound post's content to the
 * clipboard and shows a toast built from the given context's string resource.
 */
package app.plaza.comment;

import android.content.Context;
import android.view.View;

import app.avatar2.AvatarPost;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.plaza.ui.view.ExpansionTextView;

/**
 * Long press on a folding post text: copies the post's text and says so.
 */
public class ExpansionLongClickListener implements View.OnLongClickListener {
    private final ExpansionTextView view;
    private final Context context;

    public ExpansionLongClickListener(ExpansionTextView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public boolean onLongClick(View v) {
        AvatarPost post = view.getAvatarPost();
        // With no post or no content, returning false leaves the press unconsumed.
        if (post == null || post.getPostContent() == null) {
            return false;
        }
        ClipboardUtils.copyText(post.getPostContent());
        ToastUtils.showShort(context.getString(R.string.toast_copy_post_content));
        // Returning true consumes the press, so no ordinary click fires after it.
        return true;
    }
}
