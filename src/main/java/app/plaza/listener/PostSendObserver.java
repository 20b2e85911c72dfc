/*
 * Observes four kinds of LiveData for the post dialog with one class, branching on the type given
 * at construction. Type 0 renders the tail label. Type 1 fills the tag adapter and switches
 * between the add-tag prompt and the tag list. Type 2 copies a non-null tail into the tail view
 * model's selection. Other values react to a StateData send state. Each value arrives as Object
 * and is cast per branch, so every instance must observe a stream whose value type matches its
 * type.
 */
package app.plaza.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.feature.plaza.ui.adapter.AddTagAdapter;
import com.priderix.avatar.feature.plaza.ui.dialog.PostSendDialog;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model.Tag;
import app.model.Tail;

public class PostSendObserver implements Observer {

    public final int type;
    public final PostSendDialog dialog;

    public PostSendObserver(PostSendDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Object o) {
        switch (type) {
            case 0:
                // 尾巴
                Tail tail = (Tail) o;
                // A null tail means none is chosen, so the add-tail prompt shows. Otherwise the
                // tail content is formatted into tail_text.
                if (tail == null) {
                    dialog.binding.tvTail.setText(dialog.getString(R.string.add_tail));
                } else {
                    dialog.binding.tvTail.setText(dialog.getString(R.string.tail_text, tail.getTailContent()));
                }
                break;
            case 1:
                // 初始化标签列表信息
                List<Tag> tags = (List<Tag>) o;
                dialog.getAddTagAdapter().setList(tags);
                // An empty list shows the prompt and hides the RecyclerView. One or more tags do
                // the reverse.
                if (tags.isEmpty()) {
                    dialog.binding.tvAddTag.setVisibility(View.VISIBLE);
                    dialog.binding.rvTag.setVisibility(View.GONE);
                } else {
                    dialog.binding.tvAddTag.setVisibility(View.GONE);
                    dialog.binding.rvTag.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                tail = (Tail) o;
                // A null value is ignored, so the current selection is kept.
                if (tail != null) {
                    dialog.getAddTailViewModel().getSelectedTail().setValue(tail);
                }
                break;
            default:
                // LOADING shows the overlay. SUCCESS and ERROR hide it. Any other state changes
                // nothing.
                switch (((StateData) o).state) {
                    case LOADING:
                        dialog.binding.viewLoading.setVisibility(View.VISIBLE);
                        break;
                    case SUCCESS:
                        dialog.binding.viewLoading.setVisibility(View.GONE);
                        ToastUtils.showShort(R.string.toast_post_send_success);
                        // 重置尾巴
                        dialog.getAddTailViewModel().getSelectedTail().setValue(null);
                        // 清空标签列表
                        dialog.getAddTagViewModel().getTagListData().setValue(CollectionsKt.emptyList());
                        // The confirm listener is optional, and when set it runs before the dialog
                        // is dismissed.
                        if (dialog.confirmListener != null) {
                            dialog.confirmListener.onConfirm();
                        }
                        dialog.dismiss();
                        break;
                    case ERROR:
                        // On failure the dialog stays open and its text, tags and tail are left as
                        // they were.
                        dialog.binding.viewLoading.setVisibility(View.GONE);
                        ToastUtils.showShort(R.string.toast_post_send_fail);
                        break;
                    default:
                }
        }
    }
}
