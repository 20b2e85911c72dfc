package ui;

import app.avatar2.AvatarPost;
import com.priderix.avatar.feature.plaza.ui.adapter.PostContentAdapter;
import com.priderix.avatar.feature.plaza.ui.view.ExpansionTextView;

/**
 * Taps on a feed post's text: the text goes to the adapter listener's onTailClick (the post's
 * details), a mention to its onReplyClick with the name, each with the post's index in the list.
 */
public class ExpansionTextListener implements ExpansionTextView.ExpansionListener {
    private final PostContentAdapter adapter;
    private final AvatarPost post;

    public ExpansionTextListener(PostContentAdapter adapter, AvatarPost post) {
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public void onContentClick() {
        int index = adapter.getData().indexOf(post);
        if (index >= 0 && adapter.getListener() != null) {
            adapter.getListener().onTailClick(index);
        }
    }

    @Override
    public void onMentionClick(String name) {
        int index = adapter.getData().indexOf(post);
        if (index >= 0 && adapter.getListener() != null) {
            adapter.getListener().onReplyClick(index, name);
        }
    }
}
