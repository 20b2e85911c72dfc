/*
 * Tests list items against a chosen StickerItem, with the index deciding how. Index 0 compares
 * another StickerItem's image by equals. Any other index checks whether an AvatarDiyCategory's id
 * equals the target image's type id parsed as a long.
 */
package view.holders;

import android.text.TextUtils;

import app.avatar2.AvatarDiyCategory;
import app.edit.StickerItem;

import matching.ItemMatcher;

public final class StickerSelectionMatcher implements ItemMatcher {
    public final int index;
    public final StickerItem target;

    @Override
    public final boolean matchesItem(int position, Object item) {
        boolean matches = false;
        switch(this.index) {
            case 0: {
                StickerItem target = this.target;
                StickerItem stickerItem = (StickerItem) item;
                // An item whose image is null never matches.
                return stickerItem.getImage() != null ? stickerItem.getImage().equals(target.getImage()) : matches;
            }
            default: {
                StickerItem target = this.target;
                AvatarDiyCategory category = (AvatarDiyCategory) item;
                String id = target.getImage().getTypeId();
                // A null or empty type id never matches any category.
                if (!TextUtils.isEmpty(id)) {
                    try {
                        // A type id of "7" matches a category with id 7. A non-numeric id throws
                        // NumberFormatException, which is swallowed, and the result stays false.
                        matches = Long.valueOf(id).equals(category.getId());
                    } catch (NumberFormatException e) {
                    }
                }
                return matches;
            }
        }
    }

    public StickerSelectionMatcher(StickerItem target, int index) {
        this.index = index;
        this.target = target;
    }
}
