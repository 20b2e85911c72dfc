package app.edit;

import app.avatar2.AvatarImage;

/**
 * A sticker choice of the avatar editor: type 0 is "no sticker", type 1 carries the sticker image.
 */
public class StickerItem {
    public final Integer type;
    public final AvatarImage avatarImage;

    public StickerItem(Integer type, AvatarImage avatarImage) {
        this.type = type;
        this.avatarImage = avatarImage;
    }

    public int getType() {
        return type == null ? 0 : type;
    }

    public AvatarImage getAvatarImage() {
        return avatarImage;
    }

    public AvatarImage getImage() {
        return avatarImage;
    }

    public AvatarImage getItem() {
        return avatarImage;
    }

    public AvatarImage getSticker() {
        return avatarImage;
    }
}
