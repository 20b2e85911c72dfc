/*
 * Gson-mapped description of a QR code frame theme: names, preview strings, a border, a code-eye
 * value, six icon strings and a nested QrCodePosition read from the qrFrame JSON object. Each
 * @SerializedName fixes the JSON key, so the Java field names can change without affecting
 * parsing. Every field has a getter; all but type and qrFrame have setters, so code outside this
 * class cannot set those two through a method, while Gson fills them by writing fields directly.
 * equals and hashCode compare all thirteen fields by value.
 */
package qrcode;

import com.google.gson.annotations.SerializedName;

public class QrCodeFrameConfig {
    /**
     * The key matches the field name here, but the annotation still pins it, so renaming themeName
     * keeps reading the "themeName" JSON key.
     */
    @SerializedName("themeName")
    private String themeName;
    /**
     * Boxed Integer: a JSON document without "type" leaves it null rather than 0, and equals and
     * hashCode handle that null.
     */
    @SerializedName("type")
    private Integer type;
    @SerializedName("themePreview")
    private String themePreview;
    @SerializedName("stylePreview")
    private String stylePreview;
    @SerializedName("border")
    private String border;
    /**
     * Parsed as a nested JSON object into QrCodePosition; its four floats take part in equality
     * through QrCodePosition.equals.
     */
    @SerializedName("qrFrame")
    private QrCodePosition qrFrame;
    /**
     * Read from the "codeEye" key and kept as a raw string; nothing in this class interprets it.
     */
    @SerializedName("codeEye")
    private String codeEye;
    /**
     * The JSON keys use underscores (icon_1_1) while the fields drop them (icon11); the annotation
     * is what maps one onto the other.
     */
    @SerializedName("icon_1_1")
    private String icon11;
    @SerializedName("icon_1_2")
    private String icon12;
    @SerializedName("icon_1_3")
    private String icon13;
    /**
     * icon_2_1, icon_2_2 and icon_3_1 map the same way onto icon21, icon22 and icon31; no icon_2_3
     * or icon_3_2 key is read.
     */
    @SerializedName("icon_2_1")
    private String icon21;
    @SerializedName("icon_2_2")
    private String icon22;
    @SerializedName("icon_3_1")
    private String icon31;

    public String getBorder() {
        return this.border;
    }

    public String getCodeEye() {
        return this.codeEye;
    }

    /**
     * Returns the raw string read from the "icon_1_1" key, or null if the JSON omitted it.
     */
    public String getIcon11() {
        return this.icon11;
    }

    public String getIcon12() {
        return this.icon12;
    }

    public String getIcon13() {
        return this.icon13;
    }

    /**
     * Walks the thirteen fields in declaration order; each labeled block breaks when both values
     * are null or equals holds, and otherwise returns false at once. The first mismatch ends the
     * scan, and reaching the end means every field matched.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QrCodeFrameConfig)) {
            return false;
        }
        final QrCodeFrameConfig other = (QrCodeFrameConfig) o;
        final Object this$themeName = this.themeName;
        final Object other$themeName =  other.themeName;
        themeNameCheck: {
            if (this$themeName == null) {
                if (other$themeName == null) {
                    break themeNameCheck;
                }
            }
            else if (this$themeName.equals(other$themeName)) {
                break themeNameCheck;
            }
            return false;
        }
        // type compares with Integer.equals, so two separately boxed 1s still match; a null type
        // matches only another null type.
        final Object this$type = this.type;
        final Object other$type = other.type;
        typeCheck: {
            if (this$type == null) {
                if (other$type == null) {
                    break typeCheck;
                }
            }
            else if (this$type.equals(other$type)) {
                break typeCheck;
            }
            return false;
        }
        final Object this$themePreview = this.themePreview;
        final Object other$themePreview = other.themePreview;
        themePreviewCheck: {
            if (this$themePreview == null) {
                if (other$themePreview == null) {
                    break themePreviewCheck;
                }
            }
            else if (this$themePreview.equals(other$themePreview)) {
                break themePreviewCheck;
            }
            return false;
        }
        final Object this$stylePreview = this.stylePreview;
        final Object other$stylePreview =  other.stylePreview;
        stylePreviewCheck: {
            if (this$stylePreview == null) {
                if (other$stylePreview == null) {
                    break stylePreviewCheck;
                }
            }
            else if (this$stylePreview.equals(other$stylePreview)) {
                break stylePreviewCheck;
            }
            return false;
        }
        final Object this$border = this.border;
        final Object other$border =  other.border;
        borderCheck: {
            if (this$border == null) {
                if (other$border == null) {
                    break borderCheck;
                }
            }
            else if (this$border.equals(other$border)) {
                break borderCheck;
            }
            return false;
        }
        // Delegates to QrCodePosition.equals, which compares the four floats with Float.compare,
        // so a NaN field equals NaN and 0.0 differs from -0.0.
        final Object this$qrFrame = this.qrFrame;
        final Object other$qrFrame =  other.qrFrame;
        qrFrameCheck: {
            if (this$qrFrame == null) {
                if (other$qrFrame == null) {
                    break qrFrameCheck;
                }
            }
            else if (this$qrFrame.equals(other$qrFrame)) {
                break qrFrameCheck;
            }
            return false;
        }
        final Object this$codeEye = this.codeEye;
        final Object other$codeEye =  other.codeEye;
        codeEyeCheck: {
            if (this$codeEye == null) {
                if (other$codeEye == null) {
                    break codeEyeCheck;
                }
            }
            else if (this$codeEye.equals(other$codeEye)) {
                break codeEyeCheck;
            }
            return false;
        }
        final Object this$icon11 = this.icon11;
        final Object other$icon11 =  other.icon11;
        icon11Check: {
            if (this$icon11 == null) {
                if (other$icon11 == null) {
                    break icon11Check;
                }
            }
            else if (this$icon11.equals(other$icon11)) {
                break icon11Check;
            }
            return false;
        }
        final Object this$icon12 = this.icon12;
        final Object other$icon12 =  other.icon12;
        icon12Check: {
            if (this$icon12 == null) {
                if (other$icon12 == null) {
                    break icon12Check;
                }
            }
            else if (this$icon12.equals(other$icon12)) {
                break icon12Check;
            }
            return false;
        }
        final Object this$icon13 = this.icon13;
        final Object other$icon13 =  other.icon13;
        icon13Check: {
            if (this$icon13 == null) {
                if (other$icon13 == null) {
                    break icon13Check;
                }
            }
            else if (this$icon13.equals(other$icon13)) {
                break icon13Check;
            }
            return false;
        }
        final Object this$icon21 = this.icon21;
        final Object other$icon21 =   other.icon21;
        icon21Check: {
            if (this$icon21 == null) {
                if (other$icon21 == null) {
                    break icon21Check;
                }
            }
            else if (this$icon21.equals(other$icon21)) {
                break icon21Check;
            }
            return false;
        }
        final Object this$icon22 = this.icon22;
        final Object other$icon22 =  other.icon22;
        icon22Check: {
            if (this$icon22 == null) {
                if (other$icon22 == null) {
                    break icon22Check;
                }
            }
            else if (this$icon22.equals(other$icon22)) {
                break icon22Check;
            }
            return false;
        }
        final Object this$icon31 = this.icon31;
        final Object other$icon31 =  other.icon31;
        icon31Check: {
            if (this$icon31 == null) {
                if (other$icon31 == null) {
                    break icon31Check;
                }
            }
            else if (this$icon31.equals(other$icon31)) {
                break icon31Check;
            }
            return false;
        }
        return true;
    }

    public String getIcon21() {
        return this.icon21;
    }

    public String getIcon22() {
        return this.icon22;
    }

    public String getIcon31() {
        return this.icon31;
    }

    /**
     * Folds the same thirteen fields in the same order as equals, multiplying by 59 each step and
     * adding 43 for a null; int overflow wraps, which Java defines, so long strings are fine.
     */
    public int hashCode() {
        int result = 1;
        final Object $themeName = this.themeName;
        result = result * 59 + (($themeName == null) ? 43 : $themeName.hashCode());
        final Object $type = this.type;
        // With themeName null and type 2, this step gives (1*59+43)*59+2 = 6020.
        result = result * 59 + (($type == null) ? 43 : $type.hashCode());
        final Object $themePreview = this.themePreview;
        result = result * 59 + (($themePreview == null) ? 43 : $themePreview.hashCode());
        final Object $stylePreview = this.stylePreview;
        result = result * 59 + (($stylePreview == null) ? 43 : $stylePreview.hashCode());
        final Object $border = this.border;
        result = result * 59 + (($border == null) ? 43 : $border.hashCode());
        final Object $qrFrame = this.qrFrame;
        // Uses QrCodePosition.hashCode, which is built from floatToIntBits and so agrees with its
        // Float.compare-based equals.
        result = result * 59 + (($qrFrame == null) ? 43 : $qrFrame.hashCode());
        final Object $codeEye = this.codeEye;
        result = result * 59 + (($codeEye == null) ? 43 : $codeEye.hashCode());
        final Object $icon11 = this.icon11;
        result = result * 59 + (($icon11 == null) ? 43 : $icon11.hashCode());
        final Object $icon12 = this.icon12;
        result = result * 59 + (($icon12 == null) ? 43 : $icon12.hashCode());
        final Object $icon13 = this.icon13;
        result = result * 59 + (($icon13 == null) ? 43 : $icon13.hashCode());
        final Object $icon21 = this.icon21;
        result = result * 59 + (($icon21 == null) ? 43 : $icon21.hashCode());
        final Object $icon22 = this.icon22;
        result = result * 59 + (($icon22 == null) ? 43 : $icon22.hashCode());
        final Object $icon31 = this.icon31;
        result = result * 59 + (($icon31 == null) ? 43 : $icon31.hashCode());
        return result;
    }

    /**
     * Returns the stored object itself, so a caller holding it sees the same instance that equals
     * and hashCode read.
     */
    public QrCodePosition getQrFrame() {
        return this.qrFrame;
    }

    public String getStylePreview() {
        return this.stylePreview;
    }

    public String getThemeName() {
        return this.themeName;
    }

    public String getThemePreview() {
        return this.themePreview;
    }

    /**
     * May return null when the JSON had no type; unboxing it into an int without a check would
     * throw NullPointerException.
     */
    public Integer getType() {
        return this.type;
    }

    /**
     * Plain field write; changing border after the object is used as a hash key changes its
     * hashCode and can lose it in a hash-based collection.
     */
    public void setBorder(final String border) {
        this.border = border;
    }

    public void setCodeEye(final String codeEye) {
        this.codeEye = codeEye;
    }

    /**
     * Setters assign directly with no null or format check; any string, including null, is stored
     * as given.
     */
    public void setIcon11(final String icon11) {
        this.icon11 = icon11;
    }

    public void setIcon12(final String icon12) {
        this.icon12 = icon12;
    }

    public void setIcon13(final String icon13) {
        this.icon13 = icon13;
    }

    public void setIcon21(final String icon21) {
        this.icon21 = icon21;
    }

    public void setIcon22(final String icon22) {
        this.icon22 = icon22;
    }

    /**
     * Labels the class QRCodeFrameConfig and prints qrFrame through QrCodePosition.toString; icon
     * fields appear under their Java names, not their JSON keys.
     */
    public String toString() {
        return "QRCodeFrameConfig(themeName=" + this.themeName + ", type=" + this.type + ", themePreview=" + this.themePreview + ", stylePreview=" + this.stylePreview + ", border=" + this.border + ", qrFrame=" + this.qrFrame + ", codeEye=" + this.codeEye + ", icon11=" + this.icon11 + ", icon12=" + this.icon12 + ", icon13=" + this.icon13 + ", icon21=" + this.icon21 + ", icon22=" + this.icon22 + ", icon31=" + this.icon31 + ")";
    }

    public void setIcon31(final String icon31) {
        this.icon31 = icon31;
    }

    public void setStylePreview(final String stylePreview) {
        this.stylePreview = stylePreview;
    }

    public void setThemeName(final String themeName) {
        this.themeName = themeName;
    }

    public void setThemePreview(final String themePreview) {
        this.themePreview = themePreview;
    }
}
