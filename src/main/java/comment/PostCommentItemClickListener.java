/*
 * One listener class serves two adapters of the comment edit view. The code given at construction
 * decides which handler of PostCommentEditView receives the adapter, the tapped view and the
 * position, unchanged.
 */
package comment;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.priderix.avatar.feature.plaza.ui.view.PostCommentEditView;

/**
 * Item taps in the comment input bar: code 0 is a picked comment, 1 an expression.
 */
public class PostCommentItemClickListener implements OnItemClickListener {
    private final PostCommentEditView view;
    private final int action;

    public PostCommentItemClickListener(PostCommentEditView view, int action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // Only code 0 goes to the picked-comment handler. Every other value, such as 1 or 5, goes
        // to the expression handler.
        if (action == 0) {
            view.onSelectionCommentClick(adapter, v, position);
        } else {
            view.onExpressionClick(adapter, v, position);
        }
    }
}
