/*
 * Keeps the logged-in user in the static currentUser and as JSON under the preference key
 * login_user, loading it lazily from preferences on the first read. saveLoginUser writes both
 * copies and the nickname. For a non-VIP user with a card or avatar decoration, it also runs an
 * ActionTask that uploads a DecorateProfileDto and feeds the returned profile back through
 * updateUserInfo. The readers isVip, getNickName, getUserId and getDisplayName all start from
 * getLoginUser, while agreedPolicy and policyCallback gate the login dialog's policy check.
 */
package app.session;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.R;
import com.priderix.avatar.core.ui.dialog.UserLoginDialog;

import app.api.ApiClientHolder;
import app.listener.MultiTargetListener;
import app.avatar2.AvatarUserProfile;
import app.avatar2.UserInfo;
import app.net.NetClients;
import app.util.CommonUtils;

import androidx.constraintlayout.helper.widget.CompletableIoHelper;

import dto.DecorateProfileDto;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;

/**
 * 管理当前登录用户信息
 */
public class UserManager {

    /**
     * A boxed Boolean that checkPolicyAgreed unboxes, so it must never be set to null.
     */
    public static Boolean agreedPolicy = false;
    /**
     * 当前登录用户
     */
    public static UserInfo currentUser;

    /**
     * checkPolicyAgreed casts this to MultiTargetListener and its target to UserLoginDialog, so
     * any other implementation throws ClassCastException there.
     */
    public static PolicyCallback policyCallback;

    /**
     * 保存登录用户信息
     *
     * @param user 登录用户信息
     */
    public static void saveLoginUser(UserInfo user) {
        // Assigned first so that isVip below, which reads through getLoginUser, judges the user
        // being saved; user must be non-null because getNickName is called on it.
        currentUser = user;
        new StringBuilder().append("saveLoginUser: 保存用户信息: ").append(user);
        SPUtils spUtils = SPUtils.getInstance();
        spUtils.remove("login_user");
        spUtils.put("login_user", NetClients.getGson().toJson(user));

        // 保存用户昵称
        String userNickName = user.getNickName();
        SPUtils.getInstance().put("user_nick_name", userNickName);

        if (!isVip()) {
            if (user.getAvatarUserProfile() != null) {
                String cardDecorate = user.getAvatarUserProfile().getCardDecorate();
                String avatarDecorate = user.getAvatarUserProfile().getAvatarDecorate();
                // An upload is queued only when at least one decoration is non-empty; it sends the
                // user ID and card colour, with null in the two middle arguments.
                if (!StringUtils.isEmpty(cardDecorate) || !StringUtils.isEmpty(avatarDecorate)) {
                    Long userId = user.getId();
                    String cardColor = user.getAvatarUserProfile().getCardColor();
                    DecorateProfileDto dto = new DecorateProfileDto(userId, null, null, cardColor);
                    CompletableIoHelper.subscribeOnIo(Completable.fromAction(new ActionTask(dto)));
                }
            }
        }
    }

    /**
     * 同步用户信息
     */
    public static void syncUserInfo() {
        UserInfo user = getLoginUser();
        if (user != null) {
            // retry(3) resubscribes up to three more times, so there are at most four attempts; a
            // success is saved through saveUserConsumer, and a final error is swallowed by the
            // empty handler.
            ApiClientHolder.getAvatarService().updateUser(user)
                    .retry(3L)
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess(ResultConsumer.saveUserConsumer)
                    .subscribe(result -> { }, throwable -> { });
        }
    }

    /**
     * 清除当前登录用户信息
     */
    public static void clearLoginUser() {
        SPUtils spUtils = SPUtils.getInstance();
        // With the key removed and the cache null, getLoginUser finds an empty string and keeps
        // returning null.
        spUtils.remove("login_user");
        currentUser = null;
    }

    /**
     * 获取登录用户信息
     *
     * @return 登录用户信息
     */
    public static UserInfo getLoginUser() {
        if (null != currentUser) {
            new StringBuilder("getLoginUser: 当前登录用户: ").append(currentUser);
            return currentUser;
        }

        // Reached only while the cache is null; a parsed user is cached, so later calls skip
        // preferences.
        String userStr = SPUtils.getInstance().getString("login_user");
        if (!StringUtils.isEmpty(userStr)) {
            currentUser = NetClients.getGson().fromJson(userStr, UserInfo.class);
        }
        new StringBuilder("getLoginUser: 当前登录用户: ").append(currentUser);
        return currentUser;
    }

    /**
     * 获取登录用户ID
     *
     * @return 登录用户ID
     */
    public static Long getUserId() {
        UserInfo userInfo = getLoginUser();
        if (null == userInfo) {
            return null;
        }

        return userInfo.getId();
    }


    /**
     * 判断用户是否是 VIP 会员
     *
     * @return 是否是 VIP 会员
     */
    public static boolean isVip() {
        UserInfo userInfo = getLoginUser();
        if (null == userInfo) {
            return false;
        }
        new StringBuilder().append("isVip: userInfo: ").append(userInfo);
        Date vipStartTime = userInfo.getVipStartTime();
        Date vipEndTime = userInfo.getVipEndTime();
        new StringBuilder().append("isVip: vipStartTime: ").append(vipStartTime);
        new StringBuilder().append("isVip: vipEndTime: ").append(vipEndTime);
        if (null == vipStartTime || null == vipEndTime) {
            return false;
        }
        // Both ends are exclusive: with start at 10:00 and end at 12:00, a now of 11:00 gives true
        // while exactly 12:00 gives false.
        Date now = new Date();
        return now.after(vipStartTime) && now.before(vipEndTime);
    }

    /**
     * 获取用户登录昵称, 获取失败, 则获取用户name
     *
     * @return 用户登录昵称
     */
    public static String getNickName() {
        UserInfo userInfo = getLoginUser();
        if (null == userInfo) {
            return null;
        }


        AvatarUserProfile avatarUserProfile = userInfo.getAvatarUserProfile();
        GsonUtils.toJson(avatarUserProfile);
        if (null == avatarUserProfile) {
            return userInfo.getNickName();
        }
        // The profile's nickname wins only when the profile exists and its nickname is non-empty;
        // otherwise the account nickname is returned.
        if (TextUtils.isEmpty(avatarUserProfile.getNickName())) {
            return userInfo.getNickName();
        }

        return avatarUserProfile.getNickName();
    }

    public static String getDisplayName() {
        UserInfo userInfo = getLoginUser();
        if (null == userInfo) {
            return null;
        }
        // Returns a head-image value, preferring the profile's headImage and falling back to the
        // user's own when the profile is missing or its value is empty.
        if (userInfo.getAvatarUserProfile() == null) {
            return userInfo.getHeadImage();
        } else {
            String displayName = userInfo.getAvatarUserProfile().getHeadImage();
            if (TextUtils.isEmpty(displayName)) {
                return userInfo.getHeadImage();
            } else {
                return displayName;
            }
        }
    }

    public static void extendVip(int addMonths) {
        UserInfo userInfo = getLoginUser();
        if (null == userInfo) {
            return;
        }
        // 更新用户会员日期
        Date vipEndTime = userInfo.getVipEndTime();
        Calendar calendar = Calendar.getInstance();
        Date now = calendar.getTime();
        // A missing or past end date starts a new window from now; an active one is extended from
        // its current end, so 10 days left plus one month ends one month after the old end, with
        // the start unchanged.
        if (null == vipEndTime || vipEndTime.before(now)) {
            calendar.add(Calendar.MONTH, addMonths);
            vipEndTime = calendar.getTime();
            userInfo.setVipStartTime(now);
            userInfo.setVipEndTime(vipEndTime);
        } else {
            calendar.setTime(vipEndTime);
            calendar.add(Calendar.MONTH, addMonths);
            userInfo.setVipEndTime(calendar.getTime());
        }

        saveLoginUser(userInfo);
    }

    /**
     * 判断用户是否已同意政策协议
     * 否 则提示用户同意政策协议
     *
     * @return 是否已同意政策协议
     */
    public static Boolean checkPolicyAgreed() {
        // 判读用户是否同意政策协议
        if (!agreedPolicy) {
            // Without a registered callback, it returns false with no shake or toast.
            if (policyCallback != null) {
                MultiTargetListener listener = (MultiTargetListener) policyCallback;
                UserLoginDialog dialog = (UserLoginDialog) listener.target;
                CommonUtils.shakeView(dialog.binding.layoutPolicy);
                ToastUtils.showShort(R.string.please_agree_policy);
            }
        }
        new StringBuilder("isAgreeLoginPolicy: isLoginAgreePolicy = ").append(agreedPolicy);
        return agreedPolicy;
    }

    /**
     * 更新用户资料并保存到本地
     *
     * @param userProfile 用户资料
     */
    public static void updateUserInfo(AvatarUserProfile userProfile) {
        // Reads currentUser directly rather than through getLoginUser, so it applies only when the
        // user is already in memory; otherwise it returns without saving.
        UserInfo user = currentUser;
        if (null==user){
            return;
        }
        // 保存用户信息
        user.setAvatarUserProfile(userProfile);
        saveLoginUser(currentUser);
    }

    /**
     * 未同意政策协议时用于提示的回调
     */
    public interface PolicyCallback {
        void onPolicyAgreed();
    }


}
