/*
 * Represents one message addressed to a user, stored by Room as a row of avatar_user_message and
 * mapped to JSON by Gson. Each column name and JSON key equals its Java field name. The object is
 * created empty and filled through the setters, and only isRead starts with a value. equals,
 * hashCode and toString read all ten fields through the getters, in declared order, so equal
 * objects hash alike. The read flag is a boxed Boolean with three possible states: true, false and
 * null.
 */
package app.avatar2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;
import lombok.Getter;
import lombok.Setter;

/**
 * All ten getters and all ten setters are written out below, and Lombok skips any method whose
 * name already exists. These annotations take effect only for a field added later.
 */
@Getter
@Setter
@Entity(tableName = "avatar_user_message")
public class AvatarUserMessage {
    /**
     * Boxed Long key with no autoGenerate, so the value always comes from the caller through
     * setId().
     */
    @PrimaryKey
    @SerializedName(value = "id")
    @ColumnInfo(name = "id")
    private Long id;

    /**
     * userId and fromUserId are separate Long columns. Nothing in this class requires them to
     * differ, or requires either one to be set.
     */
    @SerializedName(value = "userId")
    @ColumnInfo(name = "userId")
    private Long userId;

    @SerializedName(value = "fromUserId")
    @ColumnInfo(name = "fromUserId")
    private Long fromUserId;

    @SerializedName(value = "fromUserName")
    @ColumnInfo(name = "fromUserName")
    private String fromUserName;

    @SerializedName(value = "fromUserHeadImage")
    @ColumnInfo(name = "fromUserHeadImage")
    private String fromUserHeadImage;

    @SerializedName(value = "fromUserAvatarDecorate")
    @ColumnInfo(name = "fromUserAvatarDecorate")
    private String fromUserAvatarDecorate;

    /**
     * messageContent and messageImage are independent columns: one, both or neither may be set.
     * equals and hashCode treat each of them on its own.
     */
    @SerializedName(value = "messageContent")
    @ColumnInfo(name = "messageContent")
    private String messageContent;

    @SerializedName(value = "messageImage")
    @ColumnInfo(name = "messageImage")
    private String messageImage;

    /**
     * A free string. This class defines no allowed values and stores whatever is set.
     */
    @SerializedName(value = "action")
    @ColumnInfo(name = "action")
    private String action;

    /**
     * This column has two defaults that should agree. The SQL default "0" applies when a row is
     * inserted without this column. The initializer false applies to objects made by the no-arg
     * constructor, and Room stores a Boolean as an INTEGER, where false is 0. The boxed type still
     * lets setIsRead(null) store null.
     */
    @SerializedName(value = "isRead")
    @ColumnInfo(name = "isRead", defaultValue = "0")
    private Boolean isRead = false;

    /**
     * The only constructor. Every field except isRead starts null and is filled through the
     * setters.
     */
    public AvatarUserMessage() {
    }

    public String getAction() {
        return this.action;
    }

    public String getFromUserAvatarDecorate() {
        return this.fromUserAvatarDecorate;
    }

    public String getFromUserHeadImage() {
        return this.fromUserHeadImage;
    }

    public Long getFromUserId() {
        return this.fromUserId;
    }

    public String getFromUserName() {
        return this.fromUserName;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvatarUserMessage)) {
            return false;
        }
        final AvatarUserMessage other = (AvatarUserMessage) obj;
        // The instanceof test has already excluded null, so this call cannot throw.
        Objects.requireNonNull(other);
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !((Object) this$id).equals(other$id)) {
            return false;
        }
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !((Object) this$userId).equals(other$userId)) {
            return false;
        }
        final Object this$fromUserId = this.getFromUserId();
        final Object other$fromUserId = other.getFromUserId();
        if (this$fromUserId == null ? other$fromUserId != null : !((Object) this$fromUserId).equals(other$fromUserId)) {
            return false;
        }
        final Object this$fromUserName = this.getFromUserName();
        final Object other$fromUserName = other.getFromUserName();
        if (this$fromUserName == null ? other$fromUserName != null : !((Object) this$fromUserName).equals(other$fromUserName)) {
            return false;
        }
        final Object this$fromUserHeadImage = this.getFromUserHeadImage();
        final Object other$fromUserHeadImage = other.getFromUserHeadImage();
        if (this$fromUserHeadImage == null ? other$fromUserHeadImage != null : !((Object) this$fromUserHeadImage).equals(other$fromUserHeadImage)) {
            return false;
        }
        final Object this$fromUserAvatarDecorate = this.getFromUserAvatarDecorate();
        final Object other$fromUserAvatarDecorate = other.getFromUserAvatarDecorate();
        if (this$fromUserAvatarDecorate == null ? other$fromUserAvatarDecorate != null : !((Object) this$fromUserAvatarDecorate).equals(other$fromUserAvatarDecorate)) {
            return false;
        }
        final Object this$messageContent = this.getMessageContent();
        final Object other$messageContent = other.getMessageContent();
        if (this$messageContent == null ? other$messageContent != null : !((Object) this$messageContent).equals(other$messageContent)) {
            return false;
        }
        final Object this$messageImage = this.getMessageImage();
        final Object other$messageImage = other.getMessageImage();
        if (this$messageImage == null ? other$messageImage != null : !((Object) this$messageImage).equals(other$messageImage)) {
            return false;
        }
        final Object this$action = this.getAction();
        final Object other$action = other.getAction();
        if (this$action == null ? other$action != null : !((Object) this$action).equals(other$action)) {
            return false;
        }
        // Boolean.equals compares values, so false matches false, but null and false differ. A
        // freshly constructed message and one whose flag was set to null are therefore unequal,
        // even when every other field matches.
        final Object this$isRead = this.getIsRead();
        final Object other$isRead = other.getIsRead();
        if (this$isRead == null ? other$isRead != null : !((Object) this$isRead).equals(other$isRead)) {
            return false;
        }
        return true;
    }

    public Long getId() {
        return this.id;
    }

    public Boolean getIsRead() {
        return this.isRead;
    }

    public String getMessageContent() {
        return this.messageContent;
    }

    /**
     * Uses the same steps as the other entities: multiply by 59, then add the field's hash or 43
     * for null. Boolean.hashCode is 1231 for true and 1237 for false. Marking a message read
     * therefore changes its hash, because the last step adds 1231 instead of 1237.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : ((Object) $id).hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : ((Object) $userId).hashCode());
        final Object $fromUserId = this.getFromUserId();
        result = result * PRIME + ($fromUserId == null ? 43 : ((Object) $fromUserId).hashCode());
        final Object $fromUserName = this.getFromUserName();
        result = result * PRIME + ($fromUserName == null ? 43 : ((Object) $fromUserName).hashCode());
        final Object $fromUserHeadImage = this.getFromUserHeadImage();
        result = result * PRIME + ($fromUserHeadImage == null ? 43 : ((Object) $fromUserHeadImage).hashCode());
        final Object $fromUserAvatarDecorate = this.getFromUserAvatarDecorate();
        result = result * PRIME + ($fromUserAvatarDecorate == null ? 43 : ((Object) $fromUserAvatarDecorate).hashCode());
        final Object $messageContent = this.getMessageContent();
        result = result * PRIME + ($messageContent == null ? 43 : ((Object) $messageContent).hashCode());
        final Object $messageImage = this.getMessageImage();
        result = result * PRIME + ($messageImage == null ? 43 : ((Object) $messageImage).hashCode());
        final Object $action = this.getAction();
        result = result * PRIME + ($action == null ? 43 : ((Object) $action).hashCode());
        final Object $isRead = this.getIsRead();
        result = result * PRIME + ($isRead == null ? 43 : ((Object) $isRead).hashCode());
        return result;
    }

    public String getMessageImage() {
        return this.messageImage;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setFromUserAvatarDecorate(String fromUserAvatarDecorate) {
        this.fromUserAvatarDecorate = fromUserAvatarDecorate;
    }

    public void setFromUserHeadImage(String fromUserHeadImage) {
        this.fromUserHeadImage = fromUserHeadImage;
    }

    public void setFromUserId(Long fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    /**
     * Sets the primary key. Two objects with the same id but any other field different are unequal
     * in Java, though they name the same row.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The flag feeds equals and hashCode. A message held in a hash-based set must be removed
     * before this call and re-added after it, or it can no longer be found.
     */
    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setMessageImage(String messageImage) {
        this.messageImage = messageImage;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * isRead prints as true, false or null, so logs keep the three states of the boxed flag apart.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AvatarUserMessage(id=");
        sb.append(getId());
        sb.append(", userId=");
        sb.append(getUserId());
        sb.append(", fromUserId=");
        sb.append(getFromUserId());
        sb.append(", fromUserName=");
        sb.append(getFromUserName());
        sb.append(", fromUserHeadImage=");
        sb.append(getFromUserHeadImage());
        sb.append(", fromUserAvatarDecorate=");
        sb.append(getFromUserAvatarDecorate());
        sb.append(", messageContent=");
        sb.append(getMessageContent());
        sb.append(", messageImage=");
        sb.append(getMessageImage());
        sb.append(", action=");
        sb.append(getAction());
        sb.append(", isRead=");
        sb.append(getIsRead());
        sb.append(")");
        return sb.toString();
    }


}
