/*
 * Click handler for one share target of a ShareSelectView, chosen by the action given at
 * construction. Each branch first checks the view's imagePath and shows a failure toast when it is
 * null or empty. Otherwise it calls reportMemo and then hands the path and the captured Context to
 * the shared ShareManager. Actions 0 and 1 pass an IUiListener that reports success back to the
 * same view, while the other branches pass none.
 */
package app.ui.post;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.R;
import com.priderix.avatar.core.ui.view.ShareSelectView;

import app.share.ShareManager;

public final class ShareClickListener implements View.OnClickListener
{
    public final int action;
    public final ShareSelectView selectView;
    public final Context context;

    public ShareClickListener(ShareSelectView selectView, Context context, int action)
    {
        this.action = action;
        this.selectView = selectView;
        this.context = context;
    }

    @Override
    public final void onClick(View view)
    {
        // 0 and 1 go through shareToQQ2 and publishToQzone2, 2 goes through the chat methods, and
        // any other value, such as 3 or -1, falls to the timeline share.
        switch (action)
        {
            case 0:
                ShareSelectView selectView = this.selectView;
                Context context = this.context;
                if (TextUtils.isEmpty(selectView.imagePath))
                {
                    ToastUtils.showShort(R.string.toast_get_image_path_fail);
                }
                else
                {
                    selectView.reportMemo();
                    // A fresh ShareCallback for each click ties the result toast to this view.
                    ShareManager.instance.shareToQQ2(context, selectView.imagePath, new ShareCallback(selectView));
                }
                return;
            case 1:
                ShareSelectView selectViewQQ = this.selectView;
                Context contextQQ = this.context;
                if (TextUtils.isEmpty(selectViewQQ.imagePath))
                {
                    ToastUtils.showShort(R.string.toast_get_image_path_fail);
                }
                else
                {
                    selectViewQQ.reportMemo();
                    ShareManager.instance.publishToQzone2(contextQQ, selectViewQQ.imagePath, new ShareCallbackAlt(selectViewQQ));
                }
                return;
            case 2:
                ShareSelectView selectViewWechat = this.selectView;
                Context contextWechat = this.context;
                if (TextUtils.isEmpty(selectViewWechat.imagePath))
                {
                    ToastUtils.showShort(R.string.toast_get_image_path_fail);
                }
                else
                {
                    selectViewWechat.reportMemo();
                    // A GIF share type goes through shareEmojiToWeChat, and any other value, null
                    // included, goes out as a plain image.
                    if (selectViewWechat.shareType == ShareSelectView.ShareType.GIF)
                    {
                        ShareManager.instance.shareEmojiToWeChat(contextWechat, selectViewWechat.imagePath);
                    }
                    else
                    {
                        ShareManager.instance.shareImageToSession(contextWechat, selectViewWechat.imagePath);
                    }
                }
                return;
            default:
                ShareSelectView selectViewMoment = this.selectView;
                Context contextMoment = this.context;
                if (TextUtils.isEmpty(selectViewMoment.imagePath))
                {
                    ToastUtils.showShort(R.string.toast_get_image_path_fail);
                }
                else
                {
                    // In every branch reportMemo runs before the share call, so it happens even if
                    // the share later fails.
                    selectViewMoment.reportMemo();
                    ShareManager.instance.shareImageToTimeline(contextMoment, selectViewMoment.imagePath);
                }
        }
    }
}
