/*
 * Routes the add-tag dialog's button clicks by the type given at construction. Type 0 just closes
 * the dialog, and type 1 publishes the chosen tags through the view model's tagListData and then
 * closes. Any other type resets the search area, undoing the layout the Enter key handler sets up
 * for search results.
 */
package app.plaza.listener;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.priderix.avatar.feature.databinding.DialogAddTagBinding;
import com.priderix.avatar.feature.plaza.ui.dialog.AddTagDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state of its own besides the fixed type and the dialog whose fields and view model it
 * works on.
 */
public final class AddTagClickListener implements View.OnClickListener {
    public final int type;
    public final AddTagDialog dialog;

    public AddTagClickListener(AddTagDialog addTagDialog, int type) {
        this.type = type;
        this.dialog = addTagDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DialogFragment dialogFragment = this.dialog;
                int defaultValue = AddTagDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismiss();
                return;
            case 1:
                AddTagDialog addTagDialog = this.dialog;
                int defaultValue1 = AddTagDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addTagDialog, "this$0");
                Intrinsics.stringPlus("initView: selectedTagList = ", addTagDialog.selectedTags);
                // postValue delivers selectedTags to observers on a later main-thread turn, so the
                // dialog can be dismissed right after without the value being lost.
                addTagDialog.getViewModel().getTagListData().postValue(addTagDialog.selectedTags);
                addTagDialog.dismiss();
                return;
            default:
                AddTagDialog addTagDialog2 = this.dialog;
                int defaultValue2 = AddTagDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addTagDialog2, "this$0");
                // This reset branch hides the result list, shows the hint and tag list again,
                // hides the clear icon and empties the input. That is the reverse of the view
                // changes made when a search starts. Each binding read throws
                // UninitializedPropertyAccessException if the dialog's view has not been created.
                DialogAddTagBinding dialogAddTagBinding = addTagDialog2.binding;
                if (dialogAddTagBinding != null) {
                    dialogAddTagBinding.recommendList.setVisibility(8);
                    DialogAddTagBinding dialogAddTagBinding2 = addTagDialog2.binding;
                    if (dialogAddTagBinding2 != null) {
                        dialogAddTagBinding2.hintText.setVisibility(0);
                        DialogAddTagBinding dialogAddTagBinding3 = addTagDialog2.binding;
                        if (dialogAddTagBinding3 != null) {
                            dialogAddTagBinding3.tagList.setVisibility(0);
                            DialogAddTagBinding dialogAddTagBinding4 = addTagDialog2.binding;
                            if (dialogAddTagBinding4 != null) {
                                dialogAddTagBinding4.clearImage.setVisibility(8);
                                DialogAddTagBinding dialogAddTagBinding5 = addTagDialog2.binding;
                                if (dialogAddTagBinding5 != null) {
                                    // Null text clears the input field. The dialog's stored
                                    // keyword is not touched here and keeps its value until the
                                    // next search.
                                    dialogAddTagBinding5.tagInput.setText(null);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
