/*
 * Forwards clicks from an ExpansionTextView in another user's home list to the adapter's
 * interactionListener, and does nothing when no listener is set. Content clicks become
 * onCommentClick, and mention clicks become onTagClick with the mentioned name.
 */
package listener;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.feature.plaza.ui.adapter.OthersHomePageAdapter;
import com.priderix.avatar.feature.plaza.ui.view.ExpansionTextView;

/**
 * Taps on a post's text in another user's home: the text opens the post's comments, a mention
 * opens the mentioned user.
 */
public class TextClickListener implements ExpansionTextView.ExpansionListener {
    private final OthersHomePageAdapter adapter;
    private final BaseViewHolder holder;

    public TextClickListener(OthersHomePageAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    private int position() {
        // getAdapterPosition counts header rows, so subtracting them gives the index in the data
        // list; for example, adapter position 3 with one header is item 2.
        return holder.getAdapterPosition() - adapter.getHeaderLayoutCount();
    }

    @Override
    public void onContentClick() {
        if (adapter.interactionListener != null) {
            adapter.interactionListener.onCommentClick(position());
        }
    }

    @Override
    public void onMentionClick(String name) {
        if (adapter.interactionListener != null) {
            adapter.interactionListener.onTagClick(position(), name);
        }
    }
}
