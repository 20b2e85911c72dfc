package app.plaza.comment;

import android.view.View;

import app.avatar2.AvatarPost;
import app.model.PostShowLine;
import com.priderix.avatar.core.repo.provider.TemplateInfoRegistry;
import com.priderix.avatar.feature.plaza.ui.view.ExpansionTextView;

/**
 * Taps on a folding post text. Code 0 is the text itself: a tap that a mention span already took
 * is dropped, any other goes to the view's listener. Code 1 is the expand/fold label: it flips the
 * stored show-line state of the post and renders it again.
 */
public class ExpansionClickListener implements View.OnClickListener {
    private final ExpansionTextView view;
    private final int action;

    public ExpansionClickListener(ExpansionTextView view, int action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            if (view.getMentionClicked()) {
                view.setMentionClicked(false);
                return;
            }
            if (view.listener != null) {
                view.listener.onContentClick();
            }
            return;
        }
        AvatarPost post = view.getAvatarPost();
        if (post == null) {
            return;
        }
        PostShowLine showLine = TemplateInfoRegistry.getTemplateInfo(post);
        if (showLine == null) {
            return;
        }
        showLine.setStatusType(showLine.getStatusType() == PostShowLine.StatusType.STATUS_CONTRACT
                ? PostShowLine.StatusType.STATUS_EXPAND : PostShowLine.StatusType.STATUS_CONTRACT);
        view.setText(post);
    }
}
