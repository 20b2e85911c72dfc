/*
 * Carries one block record between the app and JSON, with Gson mapping each field to the key named
 * in its annotation. Lombok generates accessors, equals, hashCode, toString and a constructor
 * taking every field in declaration order.
 */
package dto;

import lombok.AllArgsConstructor;
import lombok.Data;

import com.google.gson.annotations.SerializedName;

/**
 * 黑名单数据传输对象
 */
@Data
@AllArgsConstructor
public class BlockDto {

    @SerializedName(value = "blockPostId")
    private Long blockPostId;

    @SerializedName(value = "blockText")
    private String blockText;

    /**
     * Unlike the Long ids, blockType is a primitive int. It cannot be null and stays 0 when the
     * key is missing from JSON.
     */
    @SerializedName(value = "blockType")
    private int blockType;
    /**
     * 屏蔽的用户id
     */
    @SerializedName(value = "blockUserId")
    private Long blockUserId;
    /**
     * 用户id
     */
    @SerializedName(value = "userId")
    private Long userId;
}
