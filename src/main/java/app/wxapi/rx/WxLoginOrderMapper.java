/*
 * Maps a WeChat LoginUser, given as an RxJava Function, to a Single that sends the user's profile
 * to the avatar service. If the stored logged-in user has third type "auto", it builds a UserInfo
 * with that user's id and calls updateUser. Otherwise it uses id 0 and calls login. Both paths
 * attach their own error consumer and retry on failure, and the Single is returned to the caller
 * as the mapped value.
 */
package app.wxapi.rx;

import app.api.ApiClientHolder;
import app.avatar2.UserInfo;
import app.model.LoginUser;
import app.session.ResultConsumer;
import app.session.UserManager;

import com.priderix.avatar.core.repo.provider.TaskResultConsumer;
import com.priderix.avatar.view.wxapi.WXEntryActivity;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.Objects;

public final class WxLoginOrderMapper implements Function {
    public final WXEntryActivity activity;

    public WxLoginOrderMapper(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object o) {
        WXEntryActivity activity = this.activity;
        // The input must be a LoginUser; any other type makes this cast throw ClassCastException.
        LoginUser loginUser = (LoginUser) o;
        int defaultValue = WXEntryActivity.ERR_OK;
        Objects.requireNonNull(activity);
        Objects.toString(loginUser);
        UserInfo currentUser = UserManager.getLoginUser();
        Single<UserInfo> single;
        // The id is reused only when a user is already stored and its third type is exactly
        // "auto"; a stored user whose third type is null makes equals throw NullPointerException.
        if (currentUser != null && currentUser.getThirdType().equals("auto")) {
            // an automatically created account keeps its id and is bound to WeChat
            Long id = currentUser.getId();
            String city = loginUser.city;
            String province = loginUser.province;
            String country = loginUser.country;
            String headImgUrl = loginUser.headImage;
            String nickname = loginUser.nickname;
            // byteValue narrows the number to a byte, so 1 stays 1 but a value such as 300 would
            // wrap to 44; a null sex throws here.
            Byte sex = loginUser.sex.byteValue();
            String openId = loginUser.thirdIdPrimary;
            // Positional arguments: id, null, the third type "weixin", the open id, null, then
            // nickname, sex, avatar URL, province, city and country, with every later field null.
            UserInfo user = new UserInfo(id, null, "weixin", openId, null, nickname, sex, headImgUrl, province, city, country, null, null, null, null, null, null,
                    null);
            // doOnError sits before retry, so the consumer runs on each failed attempt; retry(3)
            // resubscribes up to three times, four tries in all, before the error passes on.
            single = ApiClientHolder.getAvatarService().updateUser(user).doOnError(TaskResultConsumer.MARK_WX_LOGIN).retry(3L);
        } else {
            // Unlike the branch above, no stored id is reused; 0 is sent as the id.
            Long id = 0L;
            String city = loginUser.city;
            String province = loginUser.province;
            String country = loginUser.country;
            String headImgUrl = loginUser.headImage;
            String nickname = loginUser.nickname;
            Byte sex = loginUser.sex.byteValue();
            String openId = loginUser.thirdIdPrimary;
            UserInfo user = new UserInfo(id, null, "weixin", openId, null, nickname, sex, headImgUrl, province, city, country, null, null, null, null, null, null,
                    null);
            // Same retry rule as above, but each failed try goes to the login error consumer
            // instead.
            single = ApiClientHolder.getAvatarService().login(user).doOnError(ResultConsumer.wxLoginConsumer).retry(3L);
        }
        return single;
    }
}
