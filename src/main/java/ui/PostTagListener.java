package ui;

import app.avatar2.AvatarPost;
import com.priderix.avatar.feature.plaza.ui.adapter.PostContentAdapter;
import com.priderix.avatar.feature.plaza.ui.view.PostTagView;

/**
 * A tap on a tag of a feed post, handed to the adapter listener's onImageClick with the post's
 * index and the tag's index.
 */
public class PostTagListener implements PostTagView.TagClickListener {
    private final PostContentAdapter adapter;
    private final AvatarPost post;

    public PostTagListener(PostContentAdapter adapter, AvatarPost post) {
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public void onTagClick(int index) {
        int postIndex = adapter.getData().indexOf(post);
        if (postIndex >= 0 && adapter.getListener() != null) {
            adapter.getListener().onImageClick(postIndex, index);
        }
    }
}
