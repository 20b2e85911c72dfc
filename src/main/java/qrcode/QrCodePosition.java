/*
 * Gson-mapped rectangle with top, left, width and height as floats, read from the JSON keys of the
 * same names; a missing key leaves that field at 0.0f.
 */
package qrcode;

import com.google.gson.annotations.SerializedName;

public class QrCodePosition {
    @SerializedName("top")
    private float top;
    @SerializedName("left")
    private float left;
    @SerializedName("width")
    private float width;
    @SerializedName("height")
    private float height;

    public float getHeight() {
        return this.height;
    }

    public float getLeft() {
        return this.left;
    }

    public float getTop() {
        return this.top;
    }

    public float getWidth() {
        return this.width;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, which
     * keeps equals consistent with hashCode.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QrCodePosition)) {
            return false;
        }
        final QrCodePosition other = (QrCodePosition) o;
        if (Float.compare(this.top, other.top) != 0) {
            return false;
        }
        if (Float.compare(this.left, other.left) != 0) {
            return false;
        }
        if (Float.compare(this.width, other.width) != 0) {
            return false;
        }
        if (Float.compare(this.height, other.height) != 0) {
            return false;
        }
        return true;
    }

    /**
     * floatToIntBits maps every NaN to one bit pattern and gives 0.0 and -0.0 different bits,
     * matching Float.compare, so equal positions get equal hashes.
     */
    public int hashCode() {
        int result = 1;
        result = result * 59 + Float.floatToIntBits(this.top);
        result = result * 59 + Float.floatToIntBits(this.left);
        result = result * 59 + Float.floatToIntBits(this.width);
        result = result * 59 + Float.floatToIntBits(this.height);
        return result;
    }

    public String toString() {
        return "QRCodePosition(top=" + this.top + ", left=" + this.left + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
