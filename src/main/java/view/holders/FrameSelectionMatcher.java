/*
 * Tests list items against a chosen FrameItem, with the index deciding how. Index 0 compares
 * another FrameItem's frame by equals. Any other index checks whether an AvatarDiyCategory's id
 * equals the target frame's type id parsed as a long.
 */
package view.holders;

import android.text.TextUtils;

import app.avatar2.AvatarDiyCategory;
import app.edit.FrameItem;

import matching.ItemMatcher;

public final class FrameSelectionMatcher implements ItemMatcher {
    public final int index;
    public final FrameItem target;

    @Override
    public final boolean matchesItem(int position, Object item) {
        boolean matches = false;
        switch(this.index) {
            case 0: {
                FrameItem target = this.target;
                FrameItem frameItem = (FrameItem) item;
                // An item whose frame is null never matches.
                return frameItem.getFrame() != null ? frameItem.getFrame().equals(target.getFrame()) : matches;
            }
            default: {
                FrameItem target = this.target;
                AvatarDiyCategory category = (AvatarDiyCategory) item;
                String id = target.getFrame().getTypeId();
                // A null or empty type id never matches any category.
                if (!TextUtils.isEmpty(id)) {
                    try {
                        // A type id of "12" matches a category with id 12. A non-numeric id such
                        // as "abc" throws, the exception is swallowed, and the result stays false.
                        matches = Long.valueOf(id).equals(category.getId());
                    } catch (NumberFormatException e) {
                    }
                }
                return matches;
            }
        }
    }

    public FrameSelectionMatcher(FrameItem target, int index) {
        this.index = index;
        this.target = target;
    }
}
