package app.dialog.listeners;

import app.avatar2.AvatarImage;
import app.edit.FrameItem;
import app.function.ItemMapper;

/**
 * Turns a frame image of a DIY category into the editor's frame choice.
 */
public final class FrameItemMapper implements ItemMapper {

    public static final FrameItemMapper INSTANCE = new FrameItemMapper();

    private FrameItemMapper() {
    }

    @Override
    public Object apply(Object obj) {
        return new FrameItem(1, (AvatarImage) obj);
    }
}
