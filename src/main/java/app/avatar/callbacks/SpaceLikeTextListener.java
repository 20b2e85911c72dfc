/*
 * Handles taps and paging on the like-text list. Tapping a text row copies its text to the
 * clipboard, shows a toast and sends an analytics event. Load-more asks the view model for the
 * next page.
 */
package app.avatar.callbacks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.priderix.avatar.view.fragment.SpaceLikeTextFragment;

import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.ApiClient;
import app.ad2.AvatarLikeTextEntity;
import app.avatar2.AvatarLikeText;
import app.session.UserManager;

public final class SpaceLikeTextListener implements OnItemClickListener, OnLoadMoreListener {
    public final SpaceLikeTextFragment fragment;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SpaceLikeTextFragment fragment = this.fragment;
        AvatarLikeTextEntity item = fragment.adapter.getData().get(position);
        // Only itemType 1 rows are handled, and only while the fragment has a context. Ad rows,
        // built as type 2 in SpaceLikeTextObserver, do nothing on tap.
        if (item != null && fragment.getContext() != null && item.itemType == 1) {
            AvatarLikeText likeText = item.avatarLikeText;
            // Null or empty text leaves both the clipboard and the analytics untouched.
            if (likeText != null && !TextUtils.isEmpty(likeText.getTextContent())) {
                ClipboardManager clipboardManager = (ClipboardManager) fragment.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboardManager != null) {
                    // The first argument is only the clip's label; the copied text is the row's
                    // content. The toast appears only when the clipboard service was found.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("复制控件秒赞文案", likeText.getTextContent()));
                    ToastUtils.showShort(2131886904);
                }
                try {
                    // The event is sent even when no clipboard service was found. Its data holds
                    // only isVip, and the user id part is null when there is no user id. The
                    // upload is retried 3 times on the IO scheduler, and failures are ignored.
                    LinkedHashMap map = new LinkedHashMap();
                    map.put("isVip", UserManager.isVip());
                    GsonUtils.toJson(map);
                    RequestBody dataBody = RequestBody.create(MediaType.parse("text/plain"), GsonUtils.toJson(map));
                    RequestBody eventBody = RequestBody.create(MediaType.parse("text/plain"), "avatar_chat_moment_text_copy");
                    RequestBody userIdBody;
                    if (UserManager.getUserId() != null) {
                        userIdBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(UserManager.getUserId()));
                    } else {
                        userIdBody = null;
                    }
                    ApiClient.getDdnService().uploadEvent(null, dataBody, null, eventBody, userIdBody).retry(3L).subscribeOn(Schedulers.io()).subscribe(() -> { }, throwable -> { });
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onLoadMore() {
        this.fragment.viewModel.loadData();
    }

    public SpaceLikeTextListener(SpaceLikeTextFragment fragment, int mode) {
        this.fragment = fragment;
    }
}
