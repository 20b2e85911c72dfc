package app.edit;

import app.avatar2.AvatarImage;

import java.util.Objects;

/**
 * A sticker choice of the avatar editor: its type (0 = no sticker, 1 = an image sticker) and the sticker image.
 */
public class StickerItem {

    private final int type;

    private final AvatarImage image;

    public StickerItem(Integer type, AvatarImage image) {
        this.type = type == null ? 0 : type;
        this.image = image;
    }

    public int getType() {
        return type;
    }

    public AvatarImage getImage() {
        return image;
    }

    public AvatarImage getAvatarImage() {
        return image;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StickerItem)) {
            return false;
        }
        StickerItem other = (StickerItem) o;
        return type == other.type && Objects.equals(image, other.image);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, image);
    }

    @Override
    public String toString() {
        return "StickerItem(type=" + type + ", image=" + image + ")";
    }
}
