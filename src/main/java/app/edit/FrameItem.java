package app.edit;

import app.avatar2.AvatarImage;

import java.util.Objects;

/**
 * A frame choice of the avatar editor: its type (0 = no frame, 1 = an image frame) and the frame image.
 */
public class FrameItem {

    private final int type;

    private final AvatarImage image;

    public FrameItem(Integer type, AvatarImage image) {
        this.type = type == null ? 0 : type;
        this.image = image;
    }

    public int getType() {
        return type;
    }

    public AvatarImage getImage() {
        return image;
    }

    public AvatarImage getFrame() {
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
        if (!(o instanceof FrameItem)) {
            return false;
        }
        FrameItem other = (FrameItem) o;
        return type == other.type && Objects.equals(image, other.image);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, image);
    }

    @Override
    public String toString() {
        return "FrameItem(type=" + type + ", image=" + image + ")";
    }
}
