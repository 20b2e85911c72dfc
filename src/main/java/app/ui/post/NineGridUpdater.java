/*
 * A Runnable that fills a post's image area from a list of images at a fixed list position. run
 * first hides the grid, the single image and its label. For more than one item it shows the grid
 * and hands the items to its adapter; otherwise it shows the single image, loaded with a
 * placeholder.
 */
package app.ui.post;

import com.blankj.utilcode.util.GsonUtils;
import com.priderix.avatar.core.R;
import com.priderix.avatar.core.ui.adapter.PostNineGridAdapter;
import com.priderix.avatar.core.ui.view.PostNineGridView;

import java.util.List;
import java.util.Objects;

import app.avatar2.AvatarImage;
import app.dialog3.GlideHelper;

public final class NineGridUpdater implements Runnable {
    public final PostNineGridView view;
    public final List items;
    public final int position;

    @Override
    public final void run() {
        PostNineGridView view = this.view;
        List items = this.items;
        int position = this.position;
        int defaultIndex = PostNineGridView.DEFAULT_INDEX;
        Objects.requireNonNull(view);
        items.size();
        GsonUtils.toJson(items);
        // 8 is View.GONE and 0 is View.VISIBLE; hiding everything first leaves only the branch
        // taken below to decide what shows.
        view.binding.recyclerImage.setVisibility(8);
        view.binding.ivImage.setVisibility(8);
        view.binding.tvLoong.setVisibility(8);
        if (items.size() > 1) {
            view.binding.recyclerImage.setVisibility(0);
            PostNineGridAdapter adapter = view.adapter;
            adapter.position = position;
            adapter.setItems(items);
        } else {
            // This branch reads items.get(0), so an empty list throws IndexOutOfBoundsException.
            view.binding.ivImage.setVisibility(0);
            GlideHelper.getGlideFromView(view.binding.ivImage).load(((AvatarImage) items.get(0)).getUrl()).placeholder(R.color.placeholderColor).into(view.binding.ivImage);
            if (((AvatarImage) items.get(0)).getIsLoong()) {
                view.binding.tvLoong.setVisibility(0);
            } else {
                view.binding.tvLoong.setVisibility(8);
            }
        }
    }

    public NineGridUpdater(PostNineGridView view, List items, int position) {
        this.view = view;
        this.items = items;
        this.position = position;
    }
}
