package androidx.constraintlayout.motion.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.avatar2.AvatarPost;
import app.model.PostShowLine;
import com.priderix.avatar.core.repo.provider.TemplateInfoRegistry;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.plaza.ui.view.ExpansionTextView;

/**
 * Runs once a post's text is laid out: a text of more than three lines is folded to three with
 * the expand label shown, a shorter one is left whole; either way the state is stored for the post
 * so that a recycled view renders it again without measuring.
 */
public final class a_2 implements Runnable {
    private final ExpansionTextView view;
    private final AvatarPost post;

    public a_2(ExpansionTextView view, AvatarPost post) {
        this.view = view;
        this.post = post;
    }

    @Override
    public void run() {
        TextView content = view.getBinding().tvContent;
        int lines = content.getLineCount();
        if (lines > 3) {
            TemplateInfoRegistry.TEMPLATE_INFO_MAP.put(post,
                    new PostShowLine(post, PostShowLine.StatusType.STATUS_CONTRACT, lines));
            content.setMaxLines(3);
            content.setEllipsize(TextUtils.TruncateAt.END);
            view.getBinding().tvExpansion.setVisibility(View.VISIBLE);
            view.getBinding().tvExpansion.setText(R.string.fragment_plaza_item_tv_expansion);
        } else {
            TemplateInfoRegistry.TEMPLATE_INFO_MAP.put(post,
                    new PostShowLine(post, PostShowLine.StatusType.STATUS_EXPAND, lines));
            view.getBinding().tvExpansion.setVisibility(View.GONE);
        }
    }
}
