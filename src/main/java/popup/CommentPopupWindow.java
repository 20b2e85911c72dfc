package popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.listener.ExtraClickListener;
import app.listener.MultiClickListener;
import app.session.UserManager;

import com.priderix.avatar.feature.databinding.PopupCommentOperationBinding;

/**
 * Long-press popup of a comment: copy its text, and delete it when the comment is the signed-in
 * user's own.
 */
public class CommentPopupWindow extends PopupWindow {

    public final PopupCommentOperationBinding binding;

    /**
     * The text that copy puts on the clipboard.
     */
    public String content;

    /**
     * Told when delete is tapped, before the popup closes.
     */
    public OnDeleteListener onDeleteListener;

    public CommentPopupWindow(Context context) {
        super(context);
        binding = PopupCommentOperationBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setFocusable(true);
        binding.tvCopy.setOnClickListener(new ExtraClickListener(this, context));
        binding.tvDelete.setOnClickListener(new MultiClickListener(this));
    }

    /**
     * Delete shows only on the signed-in user's own comment; copy always shows.
     */
    public void setCommendUserId(Long userId) {
        boolean own = userId != null && userId.equals(UserManager.getUserId());
        binding.tvDelete.setVisibility(own ? View.VISIBLE : View.GONE);
        binding.tvCopy.setVisibility(View.VISIBLE);
    }

    public void setCommendContent(String content) {
        this.content = content;
    }

    public interface OnDeleteListener {
        void onDelete();
    }
}
