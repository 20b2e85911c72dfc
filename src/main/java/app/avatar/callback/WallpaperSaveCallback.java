/*
 * Completes the rewarded-ad path of the wallpaper screen. On reward it calls the activity's
 * reportSave and sets a flag keyed by the small_ear_wallpaper prefix and today's date. On failure
 * it shows a toast.
 */
package app.avatar.callback;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.view.activity.SmallEarsWallpaperActivity;

import ad.listener.RewardAdCallback;
import app.util.CommonUtils;

public class WallpaperSaveCallback implements RewardAdCallback { // 定义了WallpaperSaveCallback类，并实现了RewardAdCallback接口

    public final SmallEarsWallpaperActivity activity; // public final 属性：定义了公有的final属性，用于存储SmallEarsWallpaperActivity对象

    public WallpaperSaveCallback(SmallEarsWallpaperActivity smallEarsWallpaperActivity) { // 构造函数：通过传递SmallEarsWallpaperActivity对象，初始化了WallpaperSaveCallback对象
        this.activity = smallEarsWallpaperActivity;
    }

    @Override
    public void onRewarded() { // 重写了RewardAdCallback接口的onRewarded()方法，在广告奖励发放成功时执行对应的操作
        SmallEarsWallpaperActivity smallEarsWallpaperActivity = this.activity;
        int i = SmallEarsWallpaperActivity.DEFAULT_POSITION;
        // reportSave is called first. The flag write that follows uses the same prefix-and-date
        // form that FriendsCircleSaveCallback uses.
        smallEarsWallpaperActivity.reportSave();
        SPUtils instance = SPUtils.getInstance();
        androidx.constraintlayout.motion.widget.SpUtilsPutHelper.putBooleanWithPrefix("small_ear_wallpaper", CommonUtils.getTodayDate(), instance, true);
    }

    @Override
    public void onFailed() { // 重写了RewardAdCallback接口的onFailed()方法，在广告播放失败时执行对应的操作
        ToastUtils.showShort(2131886890);
    }
}
