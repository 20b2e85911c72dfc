// Stand-in for Gson's @SerializedName under the name qrcode.QrCodeFrameConfig uses. Gson doesn't read
// it, so that model's keys are its field names; six of its values (icon_1_1, ...) differ from their
// fields, and Gson's own annotation would read those keys instead.
package serialization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface FieldAlias {
    String value();
}
