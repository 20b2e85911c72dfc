/*
 * Carries a mentioned user's id, head image and name, filled by Gson from JSON keys or by the
 * all-arguments constructor in order userId, headImage, userName.
 */
package app.avatar2;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class AvatarMentionUser {

    @SerializedName("userId")
    private Long userId;

    @SerializedName("headImage")
    private String headImage;

    @SerializedName("userName")
    private String userName;
}
