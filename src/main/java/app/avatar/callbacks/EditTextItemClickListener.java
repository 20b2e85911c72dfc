/*
 * Handles taps on the text-style list: moves the adapter's highlight to the tapped row and
 * publishes that row's AvatarStyle to the shared edit view model.
 */
package app.avatar.callbacks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priderix.avatar.view.adapter.EditTextAdapter;
import com.priderix.avatar.view.fragment.EditTextFragment;
import com.priderix.avatar.viewmodel.AvatarEditViewModel;

import app.edit.AvatarStyle;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class EditTextItemClickListener implements OnItemClickListener {
    public final EditTextFragment fragment;

    public EditTextItemClickListener(EditTextFragment editTextFragment, int action) {
        this.fragment = editTextFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        EditTextAdapter adapter = fragment.textAdapter;
        int oldPosition = adapter.selectedPosition;
        // Re-tapping the selected row skips the redraw. Otherwise both the old row and the new row
        // are refreshed, so exactly one row shows as selected. For example, moving from 2 to 5
        // redraws rows 2 and 5.
        if (oldPosition != position) {
            adapter.selectedPosition = position;
            adapter.notifyItemChanged(oldPosition);
            adapter.notifyItemChanged(position);
        }
        AvatarStyle avatarStyle = (AvatarStyle) fragment.textAdapter.getData().get(position);
        if (avatarStyle != null) {
            AvatarEditViewModel viewModel = fragment.avatarEditViewModel;
            viewModel.textLiveData.setValue(avatarStyle);
            // Any non-zero text flag counts as true. For example, 1 gives true and 0 gives false.
            viewModel.textFlagLiveData.setValue(avatarStyle.getTextFlag().intValue() != 0);
        }
    }
}
