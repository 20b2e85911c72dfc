/*
 * Opens the tag-post screen when a tag chip in a post row is tapped, for either the liked-posts
 * adapter (index 0) or the own-posts adapter (index 1). Which constructor ran decides the index.
 * Each path reads the adapter's interaction listener and casts it to the concrete fragment
 * listener to reach that fragment's adapter data. It then takes the tag at the tapped position in
 * the row's post and navigates by deep link through the parent fragment's NavController.
 */
package view.holders;

import android.net.Uri;

import androidx.navigation.fragment.NavHostFragment;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.feature.plaza.ui.view.PostTagView;
import com.priderix.avatar.view.adapter.MineLikeAdapter;
import com.priderix.avatar.view.adapter.MinePostAdapter;

import app.mine.listeners.MineLikeAdapterListener;
import app.mine.listeners.MinePostAdapterListener;

import app.model.Tag;

import java.util.Objects;

public final class PostTagClickListener implements PostTagView.TagClickListener {
    public final int index;
    public final Object adapter;
    public final BaseViewHolder holder;

    @Override
    public final void onTagClick(int tagPosition) {
        switch(this.index) {
            case 0: {
                MineLikeAdapter adapter = (MineLikeAdapter) this.adapter;
                BaseViewHolder holder = this.holder;
                MineLikeAdapter.LikeActionListener listener = adapter.interactionListener;
                // Nothing happens when no listener has been set on the adapter.
                if (listener != null) {
                    // The holder's position is read at click time, so it reflects any inserts or
                    // removals since binding.
                    int position = holder.getAdapterPosition();
                    // The cast requires the listener to be a MineLikeAdapterListener; any other
                    // implementation throws ClassCastException.
                    MineLikeAdapterListener likeListener = (MineLikeAdapterListener) listener;
                    Tag tag = (Tag) likeListener.fragment.likeAdapter.getData().get(position).getTags().get(tagPosition);
                    Objects.toString(tag);
                    Uri uri = Uri.parse("avatar://tagPost/index/" + tag.getId());
                    // requireParentFragment throws if the fragment is not nested, so this fragment
                    // must sit inside a parent.
                    NavHostFragment.findNavController(likeListener.fragment.requireParentFragment()).navigate(uri);
                }
                return;
            }
            default: {
                MinePostAdapter adapter = (MinePostAdapter) this.adapter;
                BaseViewHolder holder = this.holder;
                MinePostAdapter.PostActionListener listener = adapter.interactionListener;
                if (listener != null) {
                    int position = holder.getAdapterPosition();
                    MinePostAdapterListener postListener = (MinePostAdapterListener) listener;
                    // Same lookup as the liked-posts path, but it reads the own-posts adapter of a
                    // MinePostAdapterListener's fragment.
                    Tag tag = (Tag) postListener.fragment.postAdapter.getData().get(position).getTags().get(tagPosition);
                    Objects.toString(tag);
                    Uri uri = Uri.parse("avatar://tagPost/index/" + tag.getId());
                    NavHostFragment.findNavController(postListener.fragment.requireParentFragment()).navigate(uri);
                }
                return;
            }
        }

    }

    /**
     * Liked-posts rows use index 0.
     */
    public PostTagClickListener(MineLikeAdapter adapter, BaseViewHolder holder) {
        this.index = 0;
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Own-posts rows use index 1.
     */
    public PostTagClickListener(MinePostAdapter adapter, BaseViewHolder holder) {
        this.index = 1;
        this.adapter = adapter;
        this.holder = holder;
    }
}
