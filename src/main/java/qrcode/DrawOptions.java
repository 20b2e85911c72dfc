/*
 * Bundles drawing settings: two colors, a DrawStyle, a scale flag and bitmaps keyed by DotSize,
 * which getBitmap reads by row and column. Equality and hashing cover all five fields, with a null
 * style or map treated as an ordinary value.
 */
package qrcode;

import android.graphics.Bitmap;

import java.util.Map;

public class DrawOptions {
    public int preColor;
    public int bgColor;
    public DrawStyle drawStyle;
    public boolean enableScale;
    public Map<DotSize, Bitmap> imgMapper;

    /**
     * Builds the key with DotSize.of, so a map filled with any equal DotSize finds it, e.g.
     * getBitmap(2,1) hits a key made as new DotSize(2,1); returns null when no entry exists and
     * needs imgMapper to be non-null.
     */
    public Bitmap getBitmap(final int i, final int j) {
        return (Bitmap) imgMapper.get(DotSize.of(i, j));
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DrawOptions)) {
            return false;
        }
        final DrawOptions other = (DrawOptions) o;
        if (this.preColor != other.preColor) {
            return false;
        }
        if (this.bgColor != other.bgColor) {
            return false;
        }
        final Object this$drawStyle = this.drawStyle;
        final Object other$drawStyle = other.drawStyle;
        // Labeled block: break when both styles are null or equal, otherwise fall through to
        // return false.
        drawStyleCheck:
        {
            if (this$drawStyle == null) {
                if (other$drawStyle == null) {
                    break drawStyleCheck;
                }
            } else if (this$drawStyle.equals(other$drawStyle)) {
                break drawStyleCheck;
            }
            return false;
        }
        if (this.enableScale != other.enableScale) {
            return false;
        }
        final Object this$imgMapper = this.imgMapper;
        final Object other$imgMapper = other.imgMapper;
        if (this$imgMapper == null) {
            if (other$imgMapper == null) {
                return true;
            }
        } else if (this$imgMapper.equals(other$imgMapper)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = 1;
        result = result * 59 + this.preColor;
        result = result * 59 + this.bgColor;
        final Object $drawStyle = this.drawStyle;
        result = result * 59 + (($drawStyle == null) ? 43 : $drawStyle.hashCode());
        // The flag adds 79 when true and 97 when false, so the two states hash differently.
        result = result * 59 + (this.enableScale ? 79 : 97);
        final Object $imgMapper = this.imgMapper;
        result = result * 59 + (($imgMapper == null) ? 43 : $imgMapper.hashCode());
        return result;
    }

    public String toString() {
        return "QrCodeOptions.DrawOptions(preColor=" + this.preColor + ", bgColor=" + this.bgColor + ", drawStyle=" + this.drawStyle + ", enableScale=" + this.enableScale + ", imgMapper=" + this.imgMapper + ")";
    }
}
