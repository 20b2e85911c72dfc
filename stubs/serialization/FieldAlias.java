// Stand-in for Gson's @SerializedName under the renamed name the dto package uses. Each alias there
// equals its field's name, so Gson's default naming already reads and writes the same keys.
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
