/*
 * Screen whose button copies a single no-break space (U+00A0) to the clipboard as a blank-looking
 * nickname, then reports the copy. onCreate only binds the layout, adjusts the header for the
 * status bar and attaches the two click targets. Analytics page timing runs in onResume and
 * onPause.
 */
package com.priderix.avatar.view.activity;

import app.api.ApiClientHolder;
import app.avatar.callback.TransparencyNicknameClick;
import app.session.UserManager;
import app.share.StatusBarMarginHelper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.base.BaseActivity;
import com.priderix.avatar.databinding.ActivityTransparencyNicknameBinding;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TransparencyNicknameActivity extends BaseActivity {
    public ActivityTransparencyNicknameBinding binding;

    public static final int DEFAULT_POSITION = 0;

    public final void copyEmptyNickname() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The toast only appears when the clipboard service exists; the event is reported either
        // way.
        if (clipboard != null) {
            // The clip text is exactly one character, U+00A0, and not an ordinary space.
            clipboard.setPrimaryClip(ClipData.newPlainText("透明昵称", "\u00A0"));
            ToastUtils.showShort(2131886908);
        }

        // 统计复制事件
        try {
            LinkedHashMap<String, Boolean> params = new LinkedHashMap<>();
            params.put("isVip", UserManager.isVip());
            String bodyString = GsonUtils.toJson(params);
            // The body is the JSON of the VIP flag, for example {"isVip":true}. The user id part
            // is null when no id is available.
            RequestBody body = RequestBody.create(MediaType.parse("text/plain"), GsonUtils.toJson(params));
            RequestBody title = RequestBody.create(MediaType.parse("text/plain"), "avatar_empty_nickname_copy");
            RequestBody postId = UserManager.getUserId() != null ?
                    RequestBody.create(MediaType.parse("text/plain"), String.valueOf(UserManager.getUserId())) : null;
            // Failures are retried up to three times and then dropped, so copying never waits on
            // the report.
            ApiClientHolder.getDdnService().reportEvent(null, body, null, title, postId)
                    .retry(3)
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> { }, throwable -> { });
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, 2131492918);
        StatusBarMarginHelper.applyStatusBarTopMargin(binding.relativeLayout);

        // In the shared listener class index 0 closes the screen (back arrow) and index 1 copies.
        binding.button.setOnClickListener(new TransparencyNicknameClick(this, 1));
        binding.imageView.setOnClickListener(new TransparencyNicknameClick(this, 0));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name matches onPageEnd in onPause, which lets the analytics SDK time each
        // visit.
        MobclickAgent.onPageStart("empty_nickname");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("empty_nickname");
        MobclickAgent.onPause(this);
    }
}
