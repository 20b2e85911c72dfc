/*
 * Value holder for two int colors and an optional bitmap, with value-based equality so two option
 * sets built from the same colors and image compare equal.
 */
package qrcode;

import android.graphics.Bitmap;

public class DetectOptions {
    public int outColor;
    public int inColor;
    public Bitmap detectImg;

    public DetectOptions(final int outColor, final int inColor, final Bitmap detectImg) {
        this.outColor = outColor;
        this.inColor = inColor;
        this.detectImg = detectImg;
    }

    /**
     * Colors compare as raw ints; detectImg compares by Bitmap.equals, and two null images count
     * as equal, so a missing image is a legal state.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DetectOptions)) {
            return false;
        }
        final DetectOptions other = (DetectOptions) o;
        if (this.outColor != other.outColor) {
            return false;
        }
        if (this.inColor != other.inColor) {
            return false;
        }
        final Object this$detectImg = this.detectImg;
        final Object other$detectImg = other.detectImg;
        if (this$detectImg == null) {
            if (other$detectImg == null) {
                return true;
            }
        } else if (this$detectImg.equals(other$detectImg)) {
            return true;
        }
        return false;
    }

    /**
     * Folds each field into the result with multiplier 59, using 43 for a null image; with both
     * colors 0 and no image the hash is 59*59*59 + 43 = 205422.
     */
    public int hashCode() {
        int result = 1;
        result = result * 59 + this.outColor;
        result = result * 59 + this.inColor;
        final Object $detectImg = this.detectImg;
        result = result * 59 + (($detectImg == null) ? 43 : $detectImg.hashCode());
        return result;
    }

    public String toString() {
        return "QrCodeOptions.DetectOptions(outColor=" + this.outColor + ", inColor=" + this.inColor + ", detectImg=" + this.detectImg + ")";
    }
}
