package app.avatar2;

import android.support.v4.media.e_2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;
import lombok.Getter;
import lombok.Setter;

/**
 * Room row for one message sent to a user. Here the column names repeat the Java field names
 * exactly, so changing a ColumnInfo name renames the stored column.
 */
@Getter
@Setter
@Entity(tableName = "avatar_user_message")
public class AvatarUserMessage {
    /**
     * Boxed Long key with no autoGenerate, so the value always comes from the caller through p().
     */
    @PrimaryKey
    @SerializedName(value = "id")
    @ColumnInfo(name = "id")
    private Long id;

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

    @SerializedName(value = "messageContent")
    @ColumnInfo(name = "messageContent")
    private String messageContent;

    @SerializedName(value = "messageImage")
    @ColumnInfo(name = "messageImage")
    private String messageImage;

    @SerializedName(value = "action")
    @ColumnInfo(name = "action")
    private String action;

    /**
     * This column has two defaults that should agree. The SQL default "0" applies when a row is
     * inserted without this column. The initializer false applies to objects made by the no-arg
     * constructor, and Room stores a Boolean as an INTEGER, where false is 0. The boxed type still
     * lets q(null) store null.
     */
    @SerializedName(value = "isRead")
    @ColumnInfo(name = "isRead", defaultValue = "0")
    private Boolean isRead = false;

    /**
     * The only constructor. Every field except isRead starts null and is filled through the
     * setters k() to t().
     */
    public AvatarUserMessage() {
    }

    public String a() {
        return this.action;
    }

    public String b() {
        return this.fromUserAvatarDecorate;
    }

    public String c() {
        return this.fromUserHeadImage;
    }

    public Long d() {
        return this.fromUserId;
    }

    public String e() {
        return this.fromUserName;
    }

    /**
     * Compares all ten fields null-safely, including isRead. Marking a message read therefore
     * makes it unequal to an earlier copy and changes its hashCode, which matters if the message
     * is held in a HashSet or used as a map key.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvatarUserMessage)) {
            return false;
        }
        final AvatarUserMessage other = (AvatarUserMessage) obj;
        Objects.requireNonNull(other);
        final Object this$id = this.f();
        final Object other$id = other.f();
        if (this$id == null ? other$id != null : !((Object) this$id).equals(other$id)) {
            return false;
        }
        final Object this$userId = this.j();
        final Object other$userId = other.j();
        if (this$userId == null ? other$userId != null : !((Object) this$userId).equals(other$userId)) {
            return false;
        }
        final Object this$fromUserId = this.d();
        final Object other$fromUserId = other.d();
        if (this$fromUserId == null ? other$fromUserId != null : !((Object) this$fromUserId).equals(other$fromUserId)) {
            return false;
        }
        final Object this$fromUserName = this.e();
        final Object other$fromUserName = other.e();
        if (this$fromUserName == null ? other$fromUserName != null : !((Object) this$fromUserName).equals(other$fromUserName)) {
            return false;
        }
        final Object this$fromUserHeadImage = this.c();
        final Object other$fromUserHeadImage = other.c();
        if (this$fromUserHeadImage == null ? other$fromUserHeadImage != null : !((Object) this$fromUserHeadImage).equals(other$fromUserHeadImage)) {
            return false;
        }
        final Object this$fromUserAvatarDecorate = this.b();
        final Object other$fromUserAvatarDecorate = other.b();
        if (this$fromUserAvatarDecorate == null ? other$fromUserAvatarDecorate != null : !((Object) this$fromUserAvatarDecorate).equals(other$fromUserAvatarDecorate)) {
            return false;
        }
        final Object this$messageContent = this.h();
        final Object other$messageContent = other.h();
        if (this$messageContent == null ? other$messageContent != null : !((Object) this$messageContent).equals(other$messageContent)) {
            return false;
        }
        final Object this$messageImage = this.i();
        final Object other$messageImage = other.i();
        if (this$messageImage == null ? other$messageImage != null : !((Object) this$messageImage).equals(other$messageImage)) {
            return false;
        }
        final Object this$action = this.a();
        final Object other$action = other.a();
        if (this$action == null ? other$action != null : !((Object) this$action).equals(other$action)) {
            return false;
        }
        final Object this$isRead = this.g();
        final Object other$isRead = other.g();
        if (this$isRead == null ? other$isRead != null : !((Object) this$isRead).equals(other$isRead)) {
            return false;
        }
        return true;
    }

    public Long f() {
        return this.id;
    }

    public Boolean g() {
        return this.isRead;
    }

    public String h() {
        return this.messageContent;
    }

    /**
     * Uses the same field order as equals, folding each as result * 59 + fieldHash with 43 for
     * null, and wraps on int overflow. For example, 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061
     * when the first two fields are null. The last step adds Boolean.hashCode, which is 1231 for
     * true and 1237 for false.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.f();
        result = result * PRIME + ($id == null ? 43 : ((Object) $id).hashCode());
        final Object $userId = this.j();
        result = result * PRIME + ($userId == null ? 43 : ((Object) $userId).hashCode());
        final Object $fromUserId = this.d();
        result = result * PRIME + ($fromUserId == null ? 43 : ((Object) $fromUserId).hashCode());
        final Object $fromUserName = this.e();
        result = result * PRIME + ($fromUserName == null ? 43 : ((Object) $fromUserName).hashCode());
        final Object $fromUserHeadImage = this.c();
        result = result * PRIME + ($fromUserHeadImage == null ? 43 : ((Object) $fromUserHeadImage).hashCode());
        final Object $fromUserAvatarDecorate = this.b();
        result = result * PRIME + ($fromUserAvatarDecorate == null ? 43 : ((Object) $fromUserAvatarDecorate).hashCode());
        final Object $messageContent = this.h();
        result = result * PRIME + ($messageContent == null ? 43 : ((Object) $messageContent).hashCode());
        final Object $messageImage = this.i();
        result = result * PRIME + ($messageImage == null ? 43 : ((Object) $messageImage).hashCode());
        final Object $action = this.a();
        result = result * PRIME + ($action == null ? 43 : ((Object) $action).hashCode());
        final Object $isRead = this.g();
        result = result * PRIME + ($isRead == null ? 43 : ((Object) $isRead).hashCode());
        return result;
    }

    public String i() {
        return this.messageImage;
    }

    public Long j() {
        return this.userId;
    }

    public void k(String action) {
        this.action = action;
    }

    public void l(String fromUserAvatarDecorate) {
        this.fromUserAvatarDecorate = fromUserAvatarDecorate;
    }

    public void m(String fromUserHeadImage) {
        this.fromUserHeadImage = fromUserHeadImage;
    }

    public void n(Long fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void o(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public void p(Long id) {
        this.id = id;
    }

    /**
     * Null is accepted here and handled by equals and hashCode. Passing null replaces the false
     * default.
     */
    public void q(Boolean isRead) {
        this.isRead = isRead;
    }

    public void r(String messageContent) {
        this.messageContent = messageContent;
    }

    public void s(String messageImage) {
        this.messageImage = messageImage;
    }

    public void t(Long userId) {
        this.userId = userId;
    }

    /**
     * Lists the fields in declaration order and closes with ")". Null fields print as "null".
     */
    @Override
    public String toString() {
        StringBuilder sb = e_2.a("AvatarUserMessage(id=");
        sb.append(f());
        sb.append(", userId=");
        sb.append(j());
        sb.append(", fromUserId=");
        sb.append(d());
        sb.append(", fromUserName=");
        sb.append(e());
        sb.append(", fromUserHeadImage=");
        sb.append(c());
        sb.append(", fromUserAvatarDecorate=");
        sb.append(b());
        sb.append(", messageContent=");
        sb.append(h());
        sb.append(", messageImage=");
        sb.append(i());
        sb.append(", action=");
        sb.append(a());
        sb.append(", isRead=");
        sb.append(g());
        sb.append(")");
        final String string2 = sb.toString();
        return string2;
    }


}
