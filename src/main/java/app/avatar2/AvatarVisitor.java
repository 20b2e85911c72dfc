/*
 * Describes one visitor record: a user id, nickname, head image, visit count, last visit time, an
 * action code and name, and an avatar decoration string. The class has getters for all eight
 * fields but no constructor or setter that assigns them. The values must therefore come from
 * outside the class, such as Gson filling each field from the JSON key in its @SerializedName.
 * equals and hashCode compare and fold all eight fields in declaration order, and toString prints
 * them in that order.
 */
package app.avatar2;

import com.google.gson.annotations.SerializedName;

public class AvatarVisitor {
    @SerializedName(value = "userId")
    private Long userId;
    @SerializedName(value = "nickname")
    private String nickname;
    @SerializedName(value = "headImage")
    private String headImage;
    /**
     * visitTimes is a boxed Integer that stays null until something fills it; unboxing it while it
     * is null throws NullPointerException.
     */
    @SerializedName(value = "visitTimes")
    private Integer visitTimes;
    /**
     * lastVisitTime is a boxed Long kept exactly as received; no conversion of the value happens
     * in this class.
     */
    @SerializedName(value = "lastVisitTime")
    private Long lastVisitTime;
    /**
     * actionCode and actionName are separate fields, and no method here keeps one in step with the
     * other.
     */
    @SerializedName(value = "actionCode")
    private String actionCode;
    @SerializedName(value = "actionName")
    private String actionName;
    @SerializedName(value = "avatarDecorate")
    private String avatarDecorate;

    public String getActionCode() {
        return this.actionCode;
    }

    public String getActionName() {
        return this.actionName;
    }

    public String getAvatarDecorate() {
        return this.avatarDecorate;
    }

    public String getHeadImage() {
        return this.headImage;
    }

    public Long getLastVisitTime() {
        return this.lastVisitTime;
    }

    public String getNickname() {
        return this.nickname;
    }

    public Long getUserId() {
        return this.userId;
    }

    public Integer getVisitTimes() {
        return this.visitTimes;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AvatarVisitor)) return false;
        final AvatarVisitor other = (AvatarVisitor) o;
        final Object this$userId = this.userId;
        final Object other$userId = other.userId;
        Label_0065:
        {
            if (this$userId == null) {
                if (other$userId == null) break Label_0065;
            } else if (this$userId.equals(other$userId)) break Label_0065;
            return false;
        }
        final Object this$nickname = this.nickname;
        final Object other$nickname = other.nickname;
        Label_0102:
        {
            if (this$nickname == null) {
                if (other$nickname == null) break Label_0102;
            } else if (this$nickname.equals(other$nickname)) break Label_0102;
            return false;
        }
        final Object this$headImage = this.headImage;
        final Object other$headImage = other.headImage;
        Label_0139:
        {
            if (this$headImage == null) {
                if (other$headImage == null) break Label_0139;
            } else if (this$headImage.equals(other$headImage)) break Label_0139;
            return false;
        }
        final Object this$visitTimes = this.visitTimes;
        final Object other$visitTimes = other.visitTimes;
        Label_0176:
        {
            if (this$visitTimes == null) {
                if (other$visitTimes == null) break Label_0176;
            } else if (this$visitTimes.equals(other$visitTimes)) break Label_0176;
            return false;
        }
        final Object this$lastVisitTime = this.lastVisitTime;
        final Object other$lastVisitTime = other.lastVisitTime;
        Label_0213:
        {
            if (this$lastVisitTime == null) {
                if (other$lastVisitTime == null) break Label_0213;
            } else if (this$lastVisitTime.equals(other$lastVisitTime)) break Label_0213;
            return false;
        }
        final Object this$actionCode = this.actionCode;
        final Object other$actionCode = other.actionCode;
        Label_0250:
        {
            if (this$actionCode == null) {
                if (other$actionCode == null) break Label_0250;
            } else if (this$actionCode.equals(other$actionCode)) break Label_0250;
            return false;
        }
        final Object this$actionName = this.actionName;
        final Object other$actionName = other.actionName;
        Label_0287:
        {
            if (this$actionName == null) {
                if (other$actionName == null) break Label_0287;
            } else if (this$actionName.equals(other$actionName)) break Label_0287;
            return false;
        }
        final Object this$avatarDecorate = this.avatarDecorate;
        final Object other$avatarDecorate = other.avatarDecorate;
        if (this$avatarDecorate == null) {
            if (other$avatarDecorate == null) return true;
        } else if (this$avatarDecorate.equals(other$avatarDecorate)) return true;
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        final Object $userId = this.userId;
        result = result * 59 + (($userId == null) ? 43 : $userId.hashCode());
        final Object $nickname = this.nickname;
        result = result * 59 + (($nickname == null) ? 43 : $nickname.hashCode());
        final Object $headImage = this.headImage;
        result = result * 59 + (($headImage == null) ? 43 : $headImage.hashCode());
        final Object $visitTimes = this.visitTimes;
        result = result * 59 + (($visitTimes == null) ? 43 : $visitTimes.hashCode());
        final Object $lastVisitTime = this.lastVisitTime;
        result = result * 59 + (($lastVisitTime == null) ? 43 : $lastVisitTime.hashCode());
        final Object $actionCode = this.actionCode;
        result = result * 59 + (($actionCode == null) ? 43 : $actionCode.hashCode());
        final Object $actionName = this.actionName;
        result = result * 59 + (($actionName == null) ? 43 : $actionName.hashCode());
        final Object $avatarDecorate = this.avatarDecorate;
        result = result * 59 + (($avatarDecorate == null) ? 43 : $avatarDecorate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AvatarVisitor(userId=" + this.userId + ", nickname=" + this.nickname + ", headImage=" + this.headImage + ", visitTimes=" + this.visitTimes + ", lastVisitTime=" + this.lastVisitTime + ", actionCode=" + this.actionCode + ", actionName=" + this.actionName + ", avatarDecorate=" + this.avatarDecorate + ")";
    }
}
