/*
 * Holds a user's profile as exchanged with JSON through Gson. It contains identity, display text,
 * image URLs, follow and like counters, several boxed flags and a primitive rename counter.
 * Nothing here checks or derives a value: each method returns one field, stores one field, or
 * combines all twenty-one fields in declared order for equals, hashCode and toString. Three extra
 * readers expose existing fields under other names: getNickName and getDisplayName return
 * nickname, and getAvatarUrl returns headImage.
 */
package app.avatar2;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;
import lombok.Getter;
import lombok.Setter;

/**
 * Profile data whose SerializedName names equal the Java field names, with no Room annotations. Of its
 * twenty-one fields, only backgroundUrl and followerNumber have setters written here. Reads go
 * through an accessor where one exists and straight to the field otherwise, as for age and
 * isChangeName. Either way the value is the same, because every accessor returns its field
 * unchanged.
 */
@Getter
@Setter
public class AvatarUserProfile {
    /**
     * The key that identifies the profile. It is the first field that equals checks and the first
     * that hashCode folds in.
     */
    @SerializedName(value = "userId")
    private Long userId;

    @SerializedName(value = "nickname")
    private String nickname;

    @SerializedName(value = "headImage")
    private String headImage;

    @SerializedName(value = "sex")
    private String sex;

    /**
     * Kept as a String that this class never parses.
     */
    @SerializedName(value = "birthday")
    private String birthday;

    /**
     * Stored apart from birthday, and no code here derives one from the other. A caller that
     * updates one must update the other itself.
     */
    @SerializedName(value = "age")
    private Integer age;

    /**
     * Like age, zodiac is an independent field and is not computed from birthday.
     */
    @SerializedName(value = "zodiac")
    private String zodiac;

    @SerializedName(value = "signature")
    private String signature;

    @SerializedName(value = "backgroundUrl")
    private String backgroundUrl;

    /**
     * isVip, isMutualFollowing, isOfficial and isChangeName are boxed Booleans, so each has three
     * states. Nowhere in this class is null treated as false, so equals tells null and false
     * apart.
     */
    @SerializedName(value = "isVip")
    private Boolean isVip;

    /**
     * The counters are boxed Integers. A value absent from the JSON stays null, which equals and
     * hashCode treat as different from 0.
     */
    @SerializedName(value = "followerNumber")
    private Integer followerNumber;

    @SerializedName(value = "followingNumber")
    private Integer followingNumber;

    @SerializedName(value = "numberLike")
    private Integer numberLike;

    @SerializedName(value = "isMutualFollowing")
    private Boolean isMutualFollowing;

    @SerializedName(value = "isOfficial")
    private Boolean isOfficial;

    @SerializedName(value = "avatarDecorate")
    private String avatarDecorate;

    @SerializedName(value = "cardColor")
    private String cardColor;

    @SerializedName(value = "cardDecorate")
    private String cardDecorate;

    @SerializedName(value = "isChangeName")
    private Boolean isChangeName;

    @SerializedName(value = "userCode")
    private String userCode;

    /**
     * The only primitive field: it cannot be null and starts at 0 through the initializer. Gson
     * uses the no-arg constructor when one exists, so JSON lacking this key leaves the counter at
     * 0.
     */
    @SerializedName(value = "changeNameTimes")
    private int changeNameTimes = 0;

    public AvatarUserProfile() {
    }

    public String getBackgroundUrl() {
        return this.backgroundUrl;
    }

    public String getBirthday() {
        return this.birthday;
    }

    /**
     * Two profiles are equal only when all twenty-one fields match. A null field matches only
     * another null, and every boxed field uses the same null-safe test.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvatarUserProfile)) {
            return false;
        }
        final AvatarUserProfile other = (AvatarUserProfile) obj;
        // The instanceof test has already returned false for null, so this never throws.
        Objects.requireNonNull(other);
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !((Object) this$userId).equals(other$userId)) {
            return false;
        }
        final Object this$nickname = this.getNickname();
        final Object other$nickname = other.getNickname();
        if (this$nickname == null ? other$nickname != null : !((Object) this$nickname).equals(other$nickname)) {
            return false;
        }
        final Object this$headImage = this.getHeadImage();
        final Object other$headImage = other.getHeadImage();
        if (this$headImage == null ? other$headImage != null : !((Object) this$headImage).equals(other$headImage)) {
            return false;
        }
        final Object this$sex = this.getSex();
        final Object other$sex = other.getSex();
        if (this$sex == null ? other$sex != null : !((Object) this$sex).equals(other$sex)) {
            return false;
        }
        final Object this$birthday = this.getBirthday();
        final Object other$birthday = other.getBirthday();
        if (this$birthday == null ? other$birthday != null : !((Object) this$birthday).equals(other$birthday)) {
            return false;
        }
        final Object this$age = this.age;
        final Object other$age = other.age;
        if (this$age == null ? other$age != null : !((Object) this$age).equals(other$age)) {
            return false;
        }
        final Object this$zodiac = this.getZodiac();
        final Object other$zodiac = other.getZodiac();
        if (this$zodiac == null ? other$zodiac != null : !((Object) this$zodiac).equals(other$zodiac)) {
            return false;
        }
        final Object this$signature = this.getSignature();
        final Object other$signature = other.getSignature();
        if (this$signature == null ? other$signature != null : !((Object) this$signature).equals(other$signature)) {
            return false;
        }
        final Object this$backgroundUrl = this.getBackgroundUrl();
        final Object other$backgroundUrl = other.getBackgroundUrl();
        if (this$backgroundUrl == null ? other$backgroundUrl != null : !((Object) this$backgroundUrl).equals(other$backgroundUrl)) {
            return false;
        }
        final Object this$isVip = this.getIsVip();
        final Object other$isVip = other.getIsVip();
        if (this$isVip == null ? other$isVip != null : !((Object) this$isVip).equals(other$isVip)) {
            return false;
        }
        final Object this$followerNumber = this.followerNumber;
        final Object other$followerNumber = other.followerNumber;
        if (this$followerNumber == null ? other$followerNumber != null : !((Object) this$followerNumber).equals(other$followerNumber)) {
            return false;
        }
        final Object this$followingNumber = this.followingNumber;
        final Object other$followingNumber = other.followingNumber;
        if (this$followingNumber == null ? other$followingNumber != null : !((Object) this$followingNumber).equals(other$followingNumber)) {
            return false;
        }
        final Object this$numberLike = this.getNumberLike();
        final Object other$numberLike = other.getNumberLike();
        if (this$numberLike == null ? other$numberLike != null : !((Object) this$numberLike).equals(other$numberLike)) {
            return false;
        }
        final Object this$isMutualFollowing = this.isMutualFollowing;
        final Object other$isMutualFollowing = other.isMutualFollowing;
        if (this$isMutualFollowing == null ? other$isMutualFollowing != null : !((Object) this$isMutualFollowing).equals(other$isMutualFollowing)) {
            return false;
        }
        final Object this$isOfficial = this.getIsOfficial();
        final Object other$isOfficial = other.getIsOfficial();
        if (this$isOfficial == null ? other$isOfficial != null : !((Object) this$isOfficial).equals(other$isOfficial)) {
            return false;
        }
        final Object this$avatarDecorate = this.getAvatarDecorate();
        final Object other$avatarDecorate = other.getAvatarDecorate();
        if (this$avatarDecorate == null ? other$avatarDecorate != null : !((Object) this$avatarDecorate).equals(other$avatarDecorate)) {
            return false;
        }
        final Object this$cardColor = this.getCardColor();
        final Object other$cardColor = other.getCardColor();
        if (this$cardColor == null ? other$cardColor != null : !((Object) this$cardColor).equals(other$cardColor)) {
            return false;
        }
        final Object this$cardDecorate = this.getCardDecorate();
        final Object other$cardDecorate = other.getCardDecorate();
        if (this$cardDecorate == null ? other$cardDecorate != null : !((Object) this$cardDecorate).equals(other$cardDecorate)) {
            return false;
        }
        final Object this$isChangeName = this.isChangeName;
        final Object other$isChangeName = other.isChangeName;
        if (this$isChangeName == null ? other$isChangeName != null : !((Object) this$isChangeName).equals(other$isChangeName)) {
            return false;
        }
        final Object this$userCode = this.getUserCode();
        final Object other$userCode = other.getUserCode();
        if (this$userCode == null ? other$userCode != null : !((Object) this$userCode).equals(other$userCode)) {
            return false;
        }
        // changeNameTimes is a primitive int, so it is compared with != directly instead of
        // through the null-safe test used for the boxed fields.
        if (this.changeNameTimes != other.changeNameTimes) {
            return false;
        }
        return true;
    }

    public int getChangeNameTimes() {
        return this.changeNameTimes;
    }

    public Integer getFollowerNumber() {
        return this.followerNumber;
    }

    public Integer getFollowingNumber() {
        return this.followingNumber;
    }

    /**
     * Folds the fields that equals compares, in the same order. Each boxed field adds its hash, or
     * 43 when null, after the running value is multiplied by 59. Int overflow wraps silently, and
     * any field change, including a flag, changes the result.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : ((Object) $userId).hashCode());
        final Object $nickname = this.getNickname();
        result = result * PRIME + ($nickname == null ? 43 : ((Object) $nickname).hashCode());
        final Object $headImage = this.getHeadImage();
        result = result * PRIME + ($headImage == null ? 43 : ((Object) $headImage).hashCode());
        final Object $sex = this.getSex();
        result = result * PRIME + ($sex == null ? 43 : ((Object) $sex).hashCode());
        final Object $birthday = this.getBirthday();
        result = result * PRIME + ($birthday == null ? 43 : ((Object) $birthday).hashCode());
        final Object $age = this.age;
        result = result * PRIME + ($age == null ? 43 : ((Object) $age).hashCode());
        final Object $zodiac = this.getZodiac();
        result = result * PRIME + ($zodiac == null ? 43 : ((Object) $zodiac).hashCode());
        final Object $signature = this.getSignature();
        result = result * PRIME + ($signature == null ? 43 : ((Object) $signature).hashCode());
        final Object $backgroundUrl = this.getBackgroundUrl();
        result = result * PRIME + ($backgroundUrl == null ? 43 : ((Object) $backgroundUrl).hashCode());
        final Object $isVip = this.getIsVip();
        result = result * PRIME + ($isVip == null ? 43 : ((Object) $isVip).hashCode());
        final Object $followerNumber = this.followerNumber;
        result = result * PRIME + ($followerNumber == null ? 43 : ((Object) $followerNumber).hashCode());
        final Object $followingNumber = this.followingNumber;
        result = result * PRIME + ($followingNumber == null ? 43 : ((Object) $followingNumber).hashCode());
        final Object $numberLike = this.getNumberLike();
        result = result * PRIME + ($numberLike == null ? 43 : ((Object) $numberLike).hashCode());
        final Object $isMutualFollowing = this.isMutualFollowing;
        result = result * PRIME + ($isMutualFollowing == null ? 43 : ((Object) $isMutualFollowing).hashCode());
        final Object $isOfficial = this.getIsOfficial();
        result = result * PRIME + ($isOfficial == null ? 43 : ((Object) $isOfficial).hashCode());
        final Object $avatarDecorate = this.getAvatarDecorate();
        result = result * PRIME + ($avatarDecorate == null ? 43 : ((Object) $avatarDecorate).hashCode());
        final Object $cardColor = this.getCardColor();
        result = result * PRIME + ($cardColor == null ? 43 : ((Object) $cardColor).hashCode());
        final Object $cardDecorate = this.getCardDecorate();
        result = result * PRIME + ($cardDecorate == null ? 43 : ((Object) $cardDecorate).hashCode());
        final Object $isChangeName = this.isChangeName;
        result = result * PRIME + ($isChangeName == null ? 43 : ((Object) $isChangeName).hashCode());
        final Object $userCode = this.getUserCode();
        result = result * PRIME + ($userCode == null ? 43 : ((Object) $userCode).hashCode());
        // The int counter is added as its own value. Example: if R is the running value before
        // this step, the result is R*59+changeNameTimes. A profile renamed twice therefore hashes
        // to exactly 2 more, with int wraparound, than the same profile renamed zero times.
        return result * PRIME + this.changeNameTimes;
    }

    public Boolean getIsMutualFollowing() {
        return this.isMutualFollowing;
    }

    public Boolean getIsOfficial() {
        return this.isOfficial;
    }

    public Boolean getIsVip() {
        return this.isVip;
    }

    public Integer getNumberLike() {
        return this.numberLike;
    }

    public String getSex() {
        return this.sex;
    }

    public String getSignature() {
        return this.signature;
    }

    public String getUserCode() {
        return this.userCode;
    }

    public Long getUserId() {
        return this.userId;
    }

    public String getZodiac() {
        return this.zodiac;
    }

    /**
     * backgroundUrl feeds equals and hashCode. Updating it on a profile held in a hash-based
     * collection moves its hash and strands the entry.
     */
    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AvatarUserProfile(userId=");
        sb.append(getUserId());
        sb.append(", nickname=");
        sb.append(getNickname());
        sb.append(", headImage=");
        sb.append(getHeadImage());
        sb.append(", sex=");
        sb.append(getSex());
        sb.append(", birthday=");
        sb.append(getBirthday());
        sb.append(", age=");
        sb.append(this.age);
        sb.append(", zodiac=");
        sb.append(getZodiac());
        sb.append(", signature=");
        sb.append(getSignature());
        sb.append(", backgroundUrl=");
        sb.append(getBackgroundUrl());
        sb.append(", isVip=");
        sb.append(getIsVip());
        sb.append(", followerNumber=");
        sb.append(this.followerNumber);
        sb.append(", followingNumber=");
        sb.append(this.followingNumber);
        sb.append(", numberLike=");
        sb.append(getNumberLike());
        sb.append(", isMutualFollowing=");
        sb.append(this.isMutualFollowing);
        sb.append(", isOfficial=");
        sb.append(getIsOfficial());
        sb.append(", avatarDecorate=");
        sb.append(getAvatarDecorate());
        sb.append(", cardColor=");
        sb.append(getCardColor());
        sb.append(", cardDecorate=");
        sb.append(getCardDecorate());
        sb.append(", isChangeName=");
        sb.append(this.isChangeName);
        sb.append(", userCode=");
        sb.append(getUserCode());
        sb.append(", changeNameTimes=");
        // The int counter is appended as a plain decimal number, while boxed fields that are unset
        // print as null.
        return sb.append(this.changeNameTimes).append(")").toString();
    }

    /**
     * Null is accepted here and is handled by equals and hashCode through the 43 sentinel.
     * getFollowerNumber() then returns that null.
     */
    public void setFollowerNumber(Integer followerNumber) {
        this.followerNumber = followerNumber;
    }

    /**
     * Returns the same field as getNickname and getDisplayName, so all three change together. Gson
     * serializes fields rather than methods, so none of these readers adds a JSON key.
     */
    public String getNickName() {
        return this.nickname;
    }

    /** The getter Kotlin callers read (Lombok writes none, as getNickName exists). */
    public String getNickname() {
        return this.nickname;
    }

    public String getHeadImage() {
        return this.headImage;
    }

    public String getAvatarDecorate() {
        return this.avatarDecorate;
    }

    public String getCardColor() {
        return this.cardColor;
    }

    public String getCardDecorate() {
        return this.cardDecorate;
    }

    /**
     * There is no fallback: a null nickname yields null here, not userCode or any other field.
     */
    public String getDisplayName() {
        return nickname;
    }

    /**
     * Returns headImage unchanged, the same value as getHeadImage. A null headImage yields null.
     */
    public String getAvatarUrl() {
        return headImage;
    }
}
