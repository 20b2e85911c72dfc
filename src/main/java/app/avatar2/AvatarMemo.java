/*
 * Holds one memo record read from JSON by Gson; with no setters and no constructor arguments, its
 * five fields are filled only by reflection during deserialization.
 */
package app.avatar2;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class AvatarMemo {

    @Getter
    @SerializedName("id")
    private Integer id;

    @Getter
    @SerializedName("memoImage")
    private String memoImage;

    @Getter
    @SerializedName("memoLayout")
    private String memoLayout;

    @Getter
    @SerializedName("memoText")
    private String memoText;

    @Getter
    @SerializedName("memoLucky")
    private String memoLucky;
}
