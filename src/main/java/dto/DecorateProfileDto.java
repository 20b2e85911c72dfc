package dto;

import lombok.AllArgsConstructor;
import lombok.Data;

import serialization.FieldAlias;

/**
 * 用户装饰数据传输对象
 */
@Data
@AllArgsConstructor
public class DecorateProfileDto {

    /**
     * 用户id
     */
    @FieldAlias(value = "userId")
    private Long userId;

    /**
     * Every field here is an object type and may hold null; none is a primitive.
     */
    @FieldAlias(value = "avatarDecorate")
    private String avatarDecorate;

    @FieldAlias(value = "cardDecorate")
    private String cardDecorate;

    @FieldAlias(value = "cardColor")
    private String cardColor;
}
