package app.avatar2;

import json.FieldAlias;

import lombok.AllArgsConstructor;

/**
 * The constructor takes userId, postId, replyCommentId, content and imageName, in this order.
 */
@AllArgsConstructor
public class PostCommentRequest {
    @FieldAlias("userId")
    private Long userId;

    @FieldAlias("postId")
    private Long postId;

    @FieldAlias("replyCommentId")
    private Long replyCommentId;

    @FieldAlias("content")
    private String content;

    @FieldAlias("imageName")
    private String imageName;
}
