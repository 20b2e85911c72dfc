/*
 * Gson serializes this comment-posting request body, which is built only through the all-args
 * constructor in the order userId, postId, replyCommentId, content, imageName.
 */
package app.avatar2;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class PostCommentRequest {
    @SerializedName("userId")
    private Long userId;

    @SerializedName("postId")
    private Long postId;

    @SerializedName("replyCommentId")
    private Long replyCommentId;

    @SerializedName("content")
    private String content;

    @SerializedName("imageName")
    private String imageName;
}
