/*
 * Handles taps in the add-tag dialog's three tag lists and keeps its selectedTags list, the
 * selected-tag adapter and the title text in step. Item clicks from the recommended list (type 1)
 * and from the search result list (any other type) both add the tapped tag, refusing a sixth tag
 * and ignoring one already selected. A search result tap also clears the search state first. Child
 * clicks on the delete icon of a selected tag remove it from both the list and the adapter, and
 * the title shows again once nothing is left.
 */
package app.plaza.listener;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.databinding.DialogAddTagBinding;
import com.priderix.avatar.feature.plaza.ui.dialog.AddTagDialog;

import app.model.Tag;
import kotlin.jvm.internal.Intrinsics;

/**
 * There is one instance per list. The type chosen at construction picks the branch in onItemClick,
 * while onItemChildClick does not look at it.
 */
public final class AddTagAdapterListener implements OnItemChildClickListener, OnItemClickListener {
    public final int type;
    public final AddTagDialog dialog;

    public AddTagAdapterListener(AddTagDialog addTagDialog, int type) {
        this.type = type;
        this.dialog = addTagDialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (this.type) {
            case 1:
                AddTagDialog addTagDialog = this.dialog;
                int defaultValue = AddTagDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addTagDialog, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "$noName_0");
                Intrinsics.checkNotNullParameter(view, "$noName_1");
                Tag tag = (Tag) addTagDialog.getRecommendTagAdapter().getData().get(position);
                // The limit check comes before the duplicate check. With five tags already chosen,
                // even tapping a selected tag shows the toast; with four chosen, a new fifth tag
                // is still added.
                if (addTagDialog.selectedTags.size() > 4) {
                    ToastUtils.showShort(addTagDialog.getText(R.string.select_five_tags_at_most));
                    return;
                } else if (!addTagDialog.selectedTags.contains(tag)) {
                    addTagDialog.selectedTags.add(tag);
                    DialogAddTagBinding dialogAddTagBinding = addTagDialog.binding;
                    if (dialogAddTagBinding != null) {
                        // The title text is hidden as soon as one tag is selected, and the adapter
                        // is then given the selection list again. A null binding means the
                        // dialog's view is not set up, which throws below.
                        dialogAddTagBinding.titleText.setVisibility(8);
                        addTagDialog.getSelectedTagAdapter().setList(addTagDialog.selectedTags);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return;
                }
            default:
                AddTagDialog addTagDialog2 = this.dialog;
                int defaultValue1 = AddTagDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addTagDialog2, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "$noName_0");
                Intrinsics.checkNotNullParameter(view, "$noName_1");
                Tag tag2 = (Tag) addTagDialog2.getSearchTagResultAdapter().getData().get(position);
                // A null state makes the dialog's tagListState observer close the search list.
                addTagDialog2.getViewModel().setTagListState(null);
                // Same rule as the recommended list: at most five tags and no duplicates. The
                // search state above is cleared even when the tag is then refused.
                if (addTagDialog2.selectedTags.size() > 4) {
                    ToastUtils.showShort(addTagDialog2.getText(R.string.select_five_tags_at_most));
                    return;
                } else if (!addTagDialog2.selectedTags.contains(tag2)) {
                    addTagDialog2.selectedTags.add(tag2);
                    DialogAddTagBinding dialogAddTagBinding2 = addTagDialog2.binding;
                    if (dialogAddTagBinding2 != null) {
                        dialogAddTagBinding2.titleText.setVisibility(8);
                        addTagDialog2.getSelectedTagAdapter().setList(addTagDialog2.selectedTags);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return;
                }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        AddTagDialog addTagDialog = this.dialog;
        int defaultValue = AddTagDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(addTagDialog, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "view");
        if (view.getId() == R.id.iv_delete_tag) {
            // The tag is read before removeAt so the backing list and the adapter drop the same
            // entry. Removing from selectedTags drops its first equal element.
            Tag tag = (Tag) addTagDialog.getSelectedTagAdapter().getData().get(position);
            addTagDialog.selectedTags.remove(tag);
            addTagDialog.getSelectedTagAdapter().removeAt(position);
            // Mirrors the add path: the title reappears only when the last selected tag is
            // deleted.
            if (addTagDialog.selectedTags.isEmpty()) {
                DialogAddTagBinding dialogAddTagBinding = addTagDialog.binding;
                if (dialogAddTagBinding != null) {
                    dialogAddTagBinding.titleText.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
