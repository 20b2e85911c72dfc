/*
 * Handles the photo picker dialog's buttons by the type fixed at construction. Type 0 closes the
 * picker, and type 1 folds or unfolds the album panel and swaps the arrow icon to match. Any other
 * type confirms: it checks the selected photos against a total-size limit and the maxCount limit,
 * passes them to the result listener and closes the dialog.
 */
package app.plaza.listener;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.databinding.DialogSelectPhotoBinding;
import com.priderix.avatar.feature.plaza.ui.dialog.SelectPhotoDialog;

import java.util.List;

import app.media.PhotoItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps only the type and the dialog. Selection state lives in the dialog's photo adapter, whose
 * selectedItems the confirm branch reads.
 */
public final class SelectPhotoClickListener implements View.OnClickListener {
    public final int type;
    public final SelectPhotoDialog dialog;

    public SelectPhotoClickListener(SelectPhotoDialog selectPhotoDialog, int type) {
        this.type = type;
        this.dialog = selectPhotoDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DialogFragment dialogFragment = this.dialog;
                SelectPhotoDialog selectPhotoDialog = SelectPhotoDialog.EMPTY;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                // Closing here hands nothing back to the listener.
                dialogFragment.dismiss();
                return;
            case 1:
                SelectPhotoDialog selectPhotoDialog2 = this.dialog;
                SelectPhotoDialog selectPhotoDialog3 = SelectPhotoDialog.EMPTY;
                Intrinsics.checkNotNullParameter(selectPhotoDialog2, "this$0");
                DialogSelectPhotoBinding dialogSelectPhotoBinding = selectPhotoDialog2.binding;
                if (dialogSelectPhotoBinding != null) {
                    // The panel's current visibility decides the direction. A visible panel is
                    // hidden and gets the unfolded icon; any other visibility shows the panel and
                    // gets the folded icon.
                    if (dialogSelectPhotoBinding.albumLayout.getVisibility() == 0) {
                        DialogSelectPhotoBinding dialogSelectPhotoBinding2 = selectPhotoDialog2.binding;
                        if (dialogSelectPhotoBinding2 != null) {
                            dialogSelectPhotoBinding2.albumLayout.setVisibility(8);
                            DialogSelectPhotoBinding dialogSelectPhotoBinding3 = selectPhotoDialog2.binding;
                            if (dialogSelectPhotoBinding3 != null) {
                                dialogSelectPhotoBinding3.backImage.setImageResource(R.drawable.picture_unfold);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        DialogSelectPhotoBinding dialogSelectPhotoBinding4 = selectPhotoDialog2.binding;
                        if (dialogSelectPhotoBinding4 != null) {
                            dialogSelectPhotoBinding4.albumLayout.setVisibility(0);
                            DialogSelectPhotoBinding dialogSelectPhotoBinding5 = selectPhotoDialog2.binding;
                            if (dialogSelectPhotoBinding5 != null) {
                                dialogSelectPhotoBinding5.backImage.setImageResource(R.drawable.picture_fold);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                SelectPhotoDialog selectPhotoDialog4 = this.dialog;
                SelectPhotoDialog selectPhotoDialog5 = SelectPhotoDialog.EMPTY;
                Intrinsics.checkNotNullParameter(selectPhotoDialog4, "this$0");
                List<PhotoItem> list = selectPhotoDialog4.getPhotoAdapter().selectedItems;
                // total size of the selected photos may not exceed 20 MB
                if (!(selectPhotoDialog4.listener == null || !selectPhotoDialog4.multiSelect)) {
                    // The size check runs only when a listener is set and multi-select is on. File
                    // lengths are summed as floats in bytes and compared with 20971520, which is
                    // 20 × 1024 × 1024. Example: three 8 MB photos total 25165824 bytes, so the
                    // toast shows and nothing is returned.
                    float totalLength = 0.0f;
                    for (PhotoItem photoItem : list) {
                        float fileLength = (float) FileUtils.getFileLength(photoItem.getPath());
                        Intrinsics.stringPlus("initView: 单张照片大小 ", Float.valueOf((fileLength / 1024.0f) / 1024.0f));
                        totalLength += fileLength;
                    }
                    Intrinsics.stringPlus("initView: 总内容的大小 ", Float.valueOf((totalLength / 1024.0f) / 1024.0f));
                    if (totalLength > 20971520L) {
                        ToastUtils.showShort(R.string.toast_post_send_select_photo_max_length);
                        return;
                    }
                }
                // The count check follows the size check. With maxCount 9 and ten photos selected,
                // the toast is formatted with 9 and the picker stays open.
                if (list.size() > selectPhotoDialog4.maxCount) {
                    ToastUtils.showShort(selectPhotoDialog4.getString(R.string.toast_post_send_select_photo_size, Integer.valueOf(selectPhotoDialog4.maxCount)), new Object[0]);
                    return;
                }
                // The picker closes even when no listener is set; in that case the selection goes
                // nowhere.
                SelectPhotoDialog.OnPhotosSelectedListener onPhotosSelectedListener = selectPhotoDialog4.listener;
                if (onPhotosSelectedListener != null) {
                    onPhotosSelectedListener.onPhotosSelected(list);
                }
                selectPhotoDialog4.dismiss();
                return;
        }
    }
}
