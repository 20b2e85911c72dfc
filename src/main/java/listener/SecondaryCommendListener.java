package listener;

import app.avatar2.AvatarPostComment;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.feature.plaza.ui.adapter.PostCommendAdapter;
import com.priderix.avatar.feature.plaza.ui.view.SecondaryCommendView;

/**
 * Taps on a reply under a comment: a tap replies to it, a long press goes to the delete path
 * (the adapter listener's onLikeClick), each with the position of the comment row.
 */
public class SecondaryCommendListener implements SecondaryCommendView.CommendListener {
    private final BaseViewHolder holder;
    private final PostCommendAdapter adapter;

    public SecondaryCommendListener(BaseViewHolder holder, PostCommendAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    private int position() {
        return holder.getAdapterPosition() - adapter.getHeaderLayoutCount();
    }

    @Override
    public void onCommendClick(AvatarPostComment item) {
        if (adapter.getListener() != null) {
            adapter.getListener().onReplyClick(position(), item);
        }
    }

    @Override
    public void onCommendLongClick(AvatarPostComment item) {
        if (adapter.getListener() != null) {
            adapter.getListener().onLikeClick(position(), item);
        }
    }
}
