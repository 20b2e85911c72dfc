/*
 * Reacts to gestures on the avatar editor's sticker view by updating the shared AvatarEditFragment
 * and its view model. Deleting a sticker clears whichever selection (text frame or image sticker)
 * it matched. Touching or clicking a sticker switches the editor tab or opens the text editor.
 * Ending a zoom or rotate snaps the angle to the nearest multiple of 45 degrees when it is within
 * one degree. The guide overlay is shown after a zoom and hidden after a drag.
 */
package app.avatar.callbacks;

import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;

import com.priderix.avatar.view.fragment.AvatarEditFragment;
import com.xiaopo.flying.sticker.guides.EditGuidesView;

import app.edit.AvatarStyle;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

public class AvatarEditStickerListener extends StickerView.OnStickerOperationListener {
    public final AvatarEditFragment fragment;

    public AvatarEditStickerListener(AvatarEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStickerDeleted(@NonNull Sticker sticker) {
        sticker.getClass();
        // Both checks compare identity with the fragment's fields, so only the exact selected
        // instances are cleared. The frame case also empties the text style and the input field.
        if (sticker == fragment.selectedFrame) {
            fragment.selectedFrame = null;
            fragment.viewModel.textLiveData.setValue(null);
            fragment.clearInput();
        }
        if (sticker == fragment.selectedSticker) {
            fragment.selectedSticker = null;
            fragment.viewModel.stickerLiveData.setValue(null);
        }
    }

    @Override
    public void onStickerZoomFinished(@NonNull Sticker sticker) {
        // The guides are made visible before the null check, so they appear even when no sticker
        // is passed.
        fragment.binding.guidesView.setVisibility(View.VISIBLE);
        if (sticker == null) {
            return;
        }
        new StringBuilder("onStickerRotationOrZoom: ").append(sticker.getMappedBound());
        RectF currStickerPosition = new RectF(sticker.getMappedBound());
        float rotate = sticker.getCurrentAngle();
        EditGuidesView guideView = (EditGuidesView) fragment.binding.guidesView;
        // Snap to a multiple of 45 degrees when the rotation is within one degree of it
        boolean showHorLine = false;
        // Positive angles are tested against 0, 45, 90, 135 and 180. On a match, rotate becomes
        // the correction still needed. For 44.6: 44.6 - 45 = -0.4 lies within ±1, so rotate
        // becomes 45 - 44.6 = 0.4.
        if (rotate > 0) {
            for (int i = 0; i <= 4; i++) {
                int angle = 45 * i;
                if (rotate - angle > -1 && rotate - angle < 1) {
                    rotate = angle - rotate;
                    showHorLine = true;
                    break;
                }
            }
        } else {
            // Zero and negative angles are mirrored. For -90.3: -90.3 + 90 = -0.3 lies within ±1,
            // so rotate becomes -90 - (-90.3) = 0.3. Angles below -180 never match.
            for (int i = 0; i <= 4; i++) {
                int angle = 45 * i;
                if (rotate + angle > -1 && rotate + angle < 1) {
                    rotate = -angle - rotate;
                    showHorLine = true;
                    break;
                }
            }
        }
        if (!showHorLine) {
            guideView.setIsFullLine(false);
        }

        EditGuidesView guidesView = (EditGuidesView) fragment.binding.guidesView;
        boolean hasEdited = false;
        // After a snap, rotate is a correction smaller than one degree. Without a snap it is still
        // the raw angle, which is at least one degree away from zero (any angle inside ±1 snaps to
        // 0), so no rotation is applied. The rotation pivots on the centre of the bound captured
        // before rotating.
        if (rotate < 1 && rotate > -1) {
            sticker.matrix.postRotate(
                    rotate,
                    currStickerPosition.left + (currStickerPosition.right - currStickerPosition.left) / 2,
                    currStickerPosition.top + (currStickerPosition.bottom - currStickerPosition.top) / 2);
            guidesView.setIsFullLine(true);
            hasEdited = true;
        }
        if (hasEdited) {
            // Redraws only when the matrix was changed, because post-rotating the matrix alone
            // does not repaint the view.
            fragment.binding.stickerView.invalidate();
        }
    }

    @Override
    public void onStickerDragFinished(@NonNull Sticker sticker) {
        fragment.binding.guidesView.setVisibility(View.GONE);
    }

    @Override
    public void onStickerClicked(@NonNull Sticker sticker) {
        sticker.getClass();
        if (sticker == fragment.selectedFrame) {
            AvatarStyle avatarStyle = fragment.viewModel.textLiveData.getValue();
            if (avatarStyle != null) {
                fragment.showTextEditor(avatarStyle);
            }
        }
    }

    @Override
    public void onStickerTouchedDown(@NonNull Sticker sticker) {
        sticker.getClass();
        if (sticker == fragment.selectedFrame) {
            fragment.viewModel.setSelectedTab("text");
        }
        // When the touched sticker is both the selected frame and a DrawableSticker, this later
        // call wins and leaves "sticker" as the selected tab.
        if (sticker instanceof DrawableSticker) {
            fragment.viewModel.setSelectedTab("sticker");
        }
    }
}
