package comment;

import android.view.View;

import com.priderix.avatar.feature.plaza.ui.view.PostCommentEditView;

/**
 * Focus of the comment input: while the keyboard takes the input, the picked-comments list and
 * the expression panel are closed.
 */
public class PostCommentFocusChangeListener implements View.OnFocusChangeListener {
    private final PostCommentEditView view;

    public PostCommentFocusChangeListener(PostCommentEditView view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            view.binding.recyclerSelectionComment.setVisibility(View.GONE);
            view.setExpressionVisible(false);
        }
    }
}
