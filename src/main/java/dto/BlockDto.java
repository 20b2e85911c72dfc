package dto;

import lombok.AllArgsConstructor;
import lombok.Data;

import serialization.FieldAlias;

/**
 * 黑名单数据传输对象
 */
@Data
@AllArgsConstructor
public class BlockDto {

    /**
     * Unlike the Long ids, blockType is a primitive int, so it can never hold null.
     */
    @FieldAlias(value = "blockPostId")
    private Long blockPostId;

    @FieldAlias(value = "blockText")
    private String blockText;

    @FieldAlias(value = "blockType")
    private int blockType;
    /**
     * 屏蔽的用户id
     */
    @FieldAlias(value = "blockUserId")
    private Long blockUserId;
    /**
     * 用户id
     */
    @FieldAlias(value = "userId")
    private Long userId;
}
