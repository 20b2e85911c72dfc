package listener;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.feature.plaza.ui.adapter.OthersHomePageAdapter;
import com.priderix.avatar.feature.plaza.ui.view.PostTagView;

/**
 * A tap on a tag of a post in another user's home, handed to the adapter's listener with the
 * post's position and the tag's index.
 */
public class TagClickListener implements PostTagView.TagClickListener {
    private final OthersHomePageAdapter adapter;
    private final BaseViewHolder holder;

    public TagClickListener(OthersHomePageAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onTagClick(int index) {
        if (adapter.interactionListener != null) {
            adapter.interactionListener.onPictureClick(holder.getAdapterPosition() - adapter.getHeaderLayoutCount(), index);
        }
    }
}
