package app.edit;

import app.avatar2.AvatarImage;

/**
 * A frame choice of the avatar editor: type 0 is "no frame", type 1 carries the frame image.
 */
public class FrameItem {
    public final Integer type;
    public final AvatarImage avatarImage;

    public FrameItem(Integer type, AvatarImage avatarImage) {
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

    public AvatarImage getFrame() {
        return avatarImage;
    }

    public AvatarImage getValue() {
        return avatarImage;
    }
}
