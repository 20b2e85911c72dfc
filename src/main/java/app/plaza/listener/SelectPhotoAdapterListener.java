/*
 * Handles taps in the photo picker dialog's album list and photo grid. In the album list (type 0),
 * a tap loads that album's photos into the photo adapter, folds the album panel away and records
 * the album's photos in the view model. In the photo grid (any other type), a tap on a photo
 * either returns it at once when only one photo may be picked, or opens a details dialog seeded
 * with the current selection. Taps on a photo's select control change its selection through the
 * adapter and relabel the confirm button with the running count.
 */
package app.plaza.listener;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.databinding.DialogSelectPhotoBinding;
import com.priderix.avatar.feature.plaza.ui.dialog.SelectPhotoDetailsDialog;
import com.priderix.avatar.feature.plaza.ui.dialog.SelectPhotoDialog;
import com.priderix.avatar.feature.plaza.viewmodel.SelectPhotoViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.media.PhotoAlbum;
import app.media.PhotoItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The dialog supplies the shared state: its adapters, maxCount, multiSelect, the result listener
 * and the view binding. All of it is read at click time.
 */
public final class SelectPhotoAdapterListener implements OnItemClickListener, OnItemChildClickListener {
    public final int type;
    public final SelectPhotoDialog dialog;

    public SelectPhotoAdapterListener(SelectPhotoDialog selectPhotoDialog, int type) {
        this.type = type;
        this.dialog = selectPhotoDialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (this.type) {
            case 0:
                SelectPhotoDialog selectPhotoDialog = this.dialog;
                SelectPhotoDialog selectPhotoDialog2 = SelectPhotoDialog.EMPTY;
                Intrinsics.checkNotNullParameter(selectPhotoDialog, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "$noName_0");
                Intrinsics.checkNotNullParameter(view, "$noName_1");
                PhotoAlbum photoAlbum = (PhotoAlbum) selectPhotoDialog.getAlbumAdapter().getData().get(position);
                // The grid switches to the tapped album before the panel closes, so the user lands
                // on its photos.
                selectPhotoDialog.getPhotoAdapter().setList(photoAlbum.getPhotoItems());
                DialogSelectPhotoBinding dialogSelectPhotoBinding = selectPhotoDialog.binding;
                if (dialogSelectPhotoBinding != null) {
                    dialogSelectPhotoBinding.albumLayout.setVisibility(8);
                    DialogSelectPhotoBinding dialogSelectPhotoBinding2 = selectPhotoDialog.binding;
                    if (dialogSelectPhotoBinding2 != null) {
                        // The arrow icon returns to its unfolded look, the same icon the folding
                        // button sets when it hides the panel.
                        dialogSelectPhotoBinding2.backImage.setImageResource(R.drawable.picture_unfold);
                        SelectPhotoViewModel viewModel = selectPhotoDialog.getViewModel();
                        List<PhotoItem> photoItems = photoAlbum.getPhotoItems();
                        Objects.requireNonNull(viewModel);
                        Intrinsics.checkNotNullParameter(photoItems, "photoItems");
                        // The view model is given the album's own photo list, cast to ArrayList,
                        // as its selectedPhotos.
                        viewModel.selectedPhotos = (ArrayList) photoItems;
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                SelectPhotoDialog selectPhotoDialog3 = this.dialog;
                SelectPhotoDialog selectPhotoDialog4 = SelectPhotoDialog.EMPTY;
                Intrinsics.checkNotNullParameter(selectPhotoDialog3, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "$noName_0");
                Intrinsics.checkNotNullParameter(view, "$noName_1");
                List<PhotoItem> list = selectPhotoDialog3.getPhotoAdapter().selectedItems;
                int maxCount = selectPhotoDialog3.maxCount;
                // Single-pick mode skips the details view. The tapped photo is wrapped in a
                // one-item list and sent to the listener if one is present, then the picker
                // closes.
                if (maxCount == 1) {
                    PhotoItem photoItem = (PhotoItem) selectPhotoDialog3.getPhotoAdapter().getData().get(position);
                    SelectPhotoDialog.OnPhotosSelectedListener onPhotosSelectedListener = selectPhotoDialog3.listener;
                    if (onPhotosSelectedListener != null) {
                        onPhotosSelectedListener.onPhotosSelected(CollectionsKt.arrayListOf(new PhotoItem[]{photoItem}));
                    }
                    selectPhotoDialog3.dismiss();
                    return;
                }
                boolean multiSelect = selectPhotoDialog3.multiSelect;
                // The details dialog gets the tapped position, the adapter's current
                // selectedItems, multiSelect and maxCount. Its listener is attached after show,
                // wrapping this picker dialog.
                SelectPhotoDetailsDialog selectPhotoDetailsDialog = new SelectPhotoDetailsDialog(position, list, multiSelect, maxCount);
                selectPhotoDetailsDialog.show(selectPhotoDialog3.getChildFragmentManager(), "SelectPhotoDetailsDialog");
                selectPhotoDetailsDialog.listener = new SelectPhotoDetailListener(selectPhotoDialog3);
                return;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        boolean isSelectView;
        SelectPhotoDialog selectPhotoDialog = this.dialog;
        SelectPhotoDialog selectPhotoDialog2 = SelectPhotoDialog.EMPTY;
        Intrinsics.checkNotNullParameter(selectPhotoDialog, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        // Only the select icon and the select label count; a tap on any other child view does
        // nothing.
        if (id == R.id.iv_select || id == R.id.tv_select_photo) {
            isSelectView = true;
        } else {
            isSelectView = false;
        }
        if (isSelectView) {
            // Same single-pick shortcut as a tap on the photo itself.
            if (selectPhotoDialog.maxCount == 1) {
                PhotoItem photoItem = (PhotoItem) selectPhotoDialog.getPhotoAdapter().getData().get(position);
                SelectPhotoDialog.OnPhotosSelectedListener onPhotosSelectedListener = selectPhotoDialog.listener;
                if (onPhotosSelectedListener != null) {
                    onPhotosSelectedListener.onPhotosSelected(CollectionsKt.arrayListOf(new PhotoItem[]{photoItem}));
                }
                selectPhotoDialog.dismiss();
                return;
            }
            // select is given maxCount and multiSelect along with the position. selectedItems is
            // read only after it returns, so the count below reflects this tap.
            selectPhotoDialog.getPhotoAdapter().select(position, selectPhotoDialog.maxCount, selectPhotoDialog.multiSelect);
            List<PhotoItem> list = selectPhotoDialog.getPhotoAdapter().selectedItems;
            // update the confirm button with the number of selected photos
            if (list.size() <= 0) {
                DialogSelectPhotoBinding dialogSelectPhotoBinding = selectPhotoDialog.binding;
                if (dialogSelectPhotoBinding != null) {
                    // With nothing selected, the button is disabled and shows the bare confirm
                    // text in one fixed colour.
                    dialogSelectPhotoBinding.btnConfirm.setEnabled(false);
                    DialogSelectPhotoBinding dialogSelectPhotoBinding2 = selectPhotoDialog.binding;
                    if (dialogSelectPhotoBinding2 != null) {
                        dialogSelectPhotoBinding2.btnConfirm.setText(selectPhotoDialog.getString(R.string.confirm));
                        DialogSelectPhotoBinding dialogSelectPhotoBinding3 = selectPhotoDialog.binding;
                        if (dialogSelectPhotoBinding3 != null) {
                            dialogSelectPhotoBinding3.btnConfirm.setTextColor(Color.parseColor("#B2B2B2"));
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
                DialogSelectPhotoBinding dialogSelectPhotoBinding4 = selectPhotoDialog.binding;
                if (dialogSelectPhotoBinding4 != null) {
                    dialogSelectPhotoBinding4.btnConfirm.setEnabled(true);
                    // The label appends the count in parentheses: with three photos selected it
                    // reads the confirm string followed by "(3)".
                    String str = selectPhotoDialog.getString(R.string.confirm) + "(" + list.size() + ")";
                    DialogSelectPhotoBinding dialogSelectPhotoBinding5 = selectPhotoDialog.binding;
                    if (dialogSelectPhotoBinding5 != null) {
                        dialogSelectPhotoBinding5.btnConfirm.setText(str);
                        DialogSelectPhotoBinding dialogSelectPhotoBinding6 = selectPhotoDialog.binding;
                        if (dialogSelectPhotoBinding6 != null) {
                            // The non-empty state uses a second fixed colour, different from the
                            // empty state's.
                            dialogSelectPhotoBinding6.btnConfirm.setTextColor(Color.parseColor("#EA9082"));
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
}
