/*
 * Updates the decoration editor when an item is tapped in one of its three lists, chosen by kind:
 * 0 for colors, 1 for card decorations, and any other value for avatar decorations. Each tap
 * writes the choice into the fragment's cardColor, cardDecorateCode or avatarDecorateCode field.
 * It then moves the adapter's selected position and redraws the preview on binding.profileCard.
 * EditMineDecorateClickListener later saves these same fields.
 */
package app.mine.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.priderix.avatar.view.adapter.AvatarDecorateAdapter;
import com.priderix.avatar.view.adapter.CardDecorateAdapter;
import com.priderix.avatar.view.fragment.mine.EditMineDecorateFragment;

import app.decor.ColorTheme;
import app.decor.DecorateType;

public final class EditMineDecorateItemClickListener implements OnItemClickListener {

    public final EditMineDecorateFragment fragment;
    public final int kind;

    public EditMineDecorateItemClickListener(EditMineDecorateFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (kind) {
            case 0: {
                ColorTheme colorTheme = fragment.colorAdapter.getData().get(position);
                // Picking a color clears the card decoration and its highlight, so the preview
                // shows the plain color.
                fragment.cardColor = colorTheme.getColor();
                fragment.cardDecorateCode = null;
                fragment.decorateAdapter.setSelectedPosition(-1);
                fragment.binding.profileCard.setProfileCardColor(colorTheme.getColor());
                break;
            }
            case 1: {
                DecorateType decorate = fragment.decorateAdapter.getData().get(position);
                // Tapping the selected decoration again deselects it. The preview then falls back
                // to cardColor, which is null if no color has been picked.
                if (fragment.cardDecorateCode != null && decorate.getDecorateCode().equals(fragment.cardDecorateCode)) {
                    // 再次点击已选中的卡片装饰时取消选择
                    fragment.cardDecorateCode = null;
                    fragment.decorateAdapter.setSelectedPosition(-1);
                    fragment.binding.profileCard.setProfileCardColor(fragment.cardColor);
                } else {
                    fragment.cardDecorateCode = decorate.getDecorateCode();
                    CardDecorateAdapter cardAdapter = fragment.decorateAdapter;
                    // Both the old and the new position are refreshed so that the old row loses
                    // its highlight. For example, with 2 selected, a tap on 5 rebinds rows 2 and
                    // 5, and 5 becomes selected.
                    int previous = cardAdapter.selectedPosition;
                    cardAdapter.selectedPosition = position;
                    cardAdapter.notifyItemChanged(previous);
                    cardAdapter.notifyItemChanged(cardAdapter.selectedPosition);
                    fragment.binding.profileCard.setProfileCardDecorate(decorate.getDecorateImage());
                }
                break;
            }
            default: {
                com.priderix.avatar.feature.ui.animation.decorate.DecorateType decorate = fragment.avatarAdapter.getData().get(position);
                // Comparison is by decoration code, so a tap on the row whose code is already
                // chosen clears the avatar decoration.
                if (fragment.avatarDecorateCode != null && decorate.getDecorateCode().equals(fragment.avatarDecorateCode)) {
                    // 再次点击已选中的头像装饰时取消选择
                    fragment.avatarDecorateCode = null;
                    AvatarDecorateAdapter avatarAdapter = fragment.avatarAdapter;
                    int previous = avatarAdapter.selectedPosition;
                    avatarAdapter.selectedPosition = -1;
                    avatarAdapter.notifyItemChanged(previous);
                    avatarAdapter.notifyItemChanged(avatarAdapter.selectedPosition);
                    // null removes the avatar decoration from the preview.
                    fragment.binding.profileCard.setAvatarDecorate(null);
                } else {
                    fragment.avatarDecorateCode = decorate.getDecorateCode();
                    AvatarDecorateAdapter avatarAdapter = fragment.avatarAdapter;
                    int previous = avatarAdapter.selectedPosition;
                    avatarAdapter.selectedPosition = position;
                    avatarAdapter.notifyItemChanged(previous);
                    avatarAdapter.notifyItemChanged(avatarAdapter.selectedPosition);
                    // The avatar preview takes the decoration code, while the card preview above
                    // takes the decoration image.
                    fragment.binding.profileCard.setAvatarDecorate(decorate.getDecorateCode());
                }
                break;
            }
        }
    }
}
