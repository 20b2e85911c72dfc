/*
 * Gson-mapped login user record holding identity, third-party ids, profile fields, VIP period,
 * block lists and the access token for API authentication. It is filled either from JSON or
 * through the all-arguments constructor. A few hand-written aliases expose the id, nickname and
 * profile under other names next to the Lombok-generated accessors.
 */
package app.avatar2;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 用户信息(登录) Model
 */
@Data
public class UserInfo {
    /**
     * 用户ID
     */
    @SerializedName("id")
    private Long id;
    /**
     * 用户码
     */
    @SerializedName("userCode")
    private String userCode;

    /**
     * Kept as the raw string received; no set of allowed values is checked here.
     */
    @SerializedName("thirdType")
    private String thirdType;
    /**
     * 第三方ID
     */
    @SerializedName("thirdIdPrimary")
    private String thirdIdPrimary;
    /**
     * 第三方ID
     */
    @SerializedName("thirdIdSecondary")
    private String thirdIdSecondary;

    /**
     * 用户昵称
     */
    @SerializedName("nickname")
    private String nickname;
    /**
     * 性别
     */
    @SerializedName("sex")
    private Byte sex;
    /**
     * 用户头像
     */
    @SerializedName("headImage")
    private String headImage;
    /**
     * 省
     */
    @SerializedName("province")
    private String province;
    @SerializedName("city")
    private String city;
    @SerializedName("country")
    private String country;
    /**
     * 会员开始时间
     */
    @SerializedName("vipStartTime")
    private Date vipStartTime;
    /**
     * 会员结束时间
     */
    @SerializedName("vipEndTime")
    private Date vipEndTime;
    /**
     * 是否绑定手机号码
     */
    @SerializedName("isBindPhone")
    private Boolean isBindPhone;
    /**
     * 用户资料
     */
    @SerializedName("profile")
    private AvatarUserProfile profile;
    /**
     * 黑名单
     */
    @SerializedName("blockUserList")
    private List<String> blockUserList;
    /**
     * 屏蔽帖子列表
     */
    @SerializedName("blockPostList")
    private List<String> blockPostList;
    /**
     * 接口认证 accessToken
     */
    @SerializedName("accessToken")
    private String accessToken;

    /**
     * Assigns every argument to the same-named field with no checks or copying, so null arguments
     * stay null and the passed lists are shared with the caller, meaning later changes to them
     * show through this object.
     */
    public UserInfo(Long id, String userCode, String thirdType, String thirdIdPrimary,
                    String thirdIdSecondary, String nickname, Byte sex, String headImage,
                    String province, String city, String country, Date vipStartTime,
                    Date vipEndTime, Boolean isBindPhone, AvatarUserProfile profile, List<String> blockUserList, List<String> blockPostList, String accessToken) {
        this.id = id;
        this.userCode = userCode;
        this.thirdType = thirdType;
        this.thirdIdPrimary = thirdIdPrimary;
        this.thirdIdSecondary = thirdIdSecondary;
        this.nickname = nickname;
        this.sex = sex;
        this.headImage = headImage;
        this.province = province;
        this.city = city;
        this.country = country;
        this.vipStartTime = vipStartTime;
        this.vipEndTime = vipEndTime;
        this.isBindPhone = isBindPhone;
        this.profile = profile;
        this.blockUserList = blockUserList;
        this.blockPostList = blockPostList;
        this.accessToken = accessToken;
    }

    /**
     * getUserId and setUserId alias id, so writing through setUserId changes what the Lombok getId
     * returns.
     */
    public Long getUserId() {
        return id;
    }

    public void setUserId(Long userId) {
        this.id = userId;
    }

    /**
     * getNickName and getDisplayName both return nickname unchanged, with no fallback when it is
     * null.
     */
    public String getNickName() {
        return nickname;
    }

    public String getDisplayName() {
        return nickname;
    }

    /**
     * getAvatarUserProfile and getUserProfile both return the same profile reference, which
     * setAvatarUserProfile and the Lombok setter replace.
     */
    public AvatarUserProfile getAvatarUserProfile() {
        return profile;
    }

    public AvatarUserProfile getUserProfile() {
        return profile;
    }

    public void setAvatarUserProfile(AvatarUserProfile profile) {
        this.profile = profile;
    }
}
