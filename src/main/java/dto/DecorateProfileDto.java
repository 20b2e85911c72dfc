/*
 * Carries a user's profile decoration settings to and from JSON by the annotated keys. Lombok
 * generates accessors, equals, hashCode and an all-field constructor in declaration order.
 */
package dto;

import lombok.AllArgsConstructor;
import lombok.Data;

import com.google.gson.annotations.SerializedName;

/**
 * 用户装饰数据传输对象
 */
@Data
@AllArgsConstructor
public class DecorateProfileDto {

    /**
     * 用户id
     */
    @SerializedName(value = "userId")
    private Long userId;

    /**
     * The decorations and the card colour are plain strings, and this class passes them through
     * without checking them.
     */
    @SerializedName(value = "avatarDecorate")
    private String avatarDecorate;

    @SerializedName(value = "cardDecorate")
    private String cardDecorate;

    @SerializedName(value = "cardColor")
    private String cardColor;
}
