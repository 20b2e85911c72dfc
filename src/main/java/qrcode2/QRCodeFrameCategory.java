/*
 * Immutable value holder for a QR-code frame category, pairing an Integer type with a name; Gson
 * maps the JSON keys "type" and "typeName" onto the private fields. The fields are set only in the
 * constructor and read through the two getters, and equality, hashing and text form all use both
 * fields, with null treated as a value of its own.
 */
package qrcode2;

import com.google.gson.annotations.SerializedName;

public class QRCodeFrameCategory {

    @SerializedName("type")
    private Integer type;

    @SerializedName("typeName")
    private String typeName;

    public QRCodeFrameCategory(Integer type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    public Integer getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof QRCodeFrameCategory)) return false;
        final QRCodeFrameCategory other = (QRCodeFrameCategory) o;
        final Object this$type = this.type;
        final Object other$type = other.type;
        // Null-safe comparison: two null types match, while a null and a non-null value never do.
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$typeName = this.typeName;
        final Object other$typeName = other.typeName;
        if (this$typeName == null ? other$typeName != null : !this$typeName.equals(other$typeName))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $type = this.type;
        // Example: type 1 with a null typeName gives (1*59+1)*59+43 = 3583, and both fields null
        // give 6061; equal objects always hash alike because both methods use the same fields.
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $typeName = this.typeName;
        result = result * PRIME + ($typeName == null ? 43 : $typeName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "QRCodeFrameCategory(type=" + this.type + ", typeName=" + this.typeName + ")";
    }
}
