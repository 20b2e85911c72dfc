/*
 * Immutable value holder for a QR-code logo choice, pairing an Integer logo type with an Integer
 * icon value, which Gson fills from the keys "logoType" and "logoIcon". Both fields are set only
 * in the constructor; equals, hashCode and toString each use both of them and accept nulls.
 */
package qrcode2;

import com.google.gson.annotations.SerializedName;

public class QRCodeLogo {

    @SerializedName("logoType")
    private Integer logoType;

    @SerializedName("logoIcon")
    private Integer logoIcon;

    public QRCodeLogo(Integer logoType, Integer logoIcon) {
        this.logoType = logoType;
        this.logoIcon = logoIcon;
    }

    public Integer getLogoIcon() {
        return logoIcon;
    }

    public Integer getLogoType() {
        return logoType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof QRCodeLogo)) return false;
        final QRCodeLogo other = (QRCodeLogo) o;
        final Object this$logoType = this.logoType;
        final Object other$logoType = other.logoType;
        // Null-safe check: both null counts as equal, and one null against a value is unequal.
        if (this$logoType == null ? other$logoType != null : !this$logoType.equals(other$logoType))
            return false;
        final Object this$logoIcon = this.logoIcon;
        final Object other$logoIcon = other.logoIcon;
        if (this$logoIcon == null ? other$logoIcon != null : !this$logoIcon.equals(other$logoIcon))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $logoType = this.logoType;
        // Example: logoType 2 and logoIcon 5 give (1*59+2)*59+5 = 3604; a null field contributes
        // 43 in its place, so nulls hash without throwing.
        result = result * PRIME + ($logoType == null ? 43 : $logoType.hashCode());
        final Object $logoIcon = this.logoIcon;
        result = result * PRIME + ($logoIcon == null ? 43 : $logoIcon.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "QRCodeLogo(logoType=" + this.logoType + ", logoIcon=" + this.logoIcon + ")";
    }
}
