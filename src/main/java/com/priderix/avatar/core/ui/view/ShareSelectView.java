/*
 * A share panel inflated from view_share_select_view whose four target buttons are each debounced
 * and bound to a ShareClickListener carrying this view, the context and an index from 0 to 3.
 * Callers supply the content through setShareBitmap, which writes a PNG file, or setShareInfo,
 * which takes an existing path; both record imagePath and shareType in public fields that the
 * listeners can read. setShareInfo hides wechatMomentsView for GIFs, and refresh shows it again.
 * An optional AvatarMemo can be stored for reportMemo to pass to AvatarReportUtils.
 */
package com.priderix.avatar.core.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lihang.ShadowLayout;
import com.priderix.avatar.core.R;
import com.priderix.avatar.core.repo.provider.AvatarReportUtils;

import app.ui.post.ShareClickListener;

import app.avatar2.AvatarMemo;

public class ShareSelectView extends FrameLayout {

    public ShadowLayout shadowLayout;
    public String imagePath;
    public ShareType shareType;
    public AvatarMemo memoReport;
    public TextView wechatMomentsView;

    public ShareSelectView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ShareSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ShareSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * No toast appears while shareType is null; otherwise the text is the type's display name
     * followed by a fixed suffix.
     */
    public static void showShareSuccessToast(ShareSelectView shareSelectView) {
        if (shareSelectView.shareType != null) {
            ToastUtils.showLong(shareSelectView.shareType.name + "分享成功");
        }
    }

    public void hideShadowTop() {
        // Returns early when shadow_layout was not found, so calling this cannot throw for that
        // reason.
        if (shadowLayout == null) {
            return;
        }
        shadowLayout.setShadowHiddenTop(true);
    }

    public enum ShareType {

        /**
         * Each constant carries the display name that showShareSuccessToast puts in its message.
         */
        AVATAR("头像"), MEMO("日签"), TIMER("计时器"), GRID_CUT("宫格切图"), TEXT_NINE("文字九格"),
        QR_CODE("二维码"), GIF("GIF"), RAISE_CARD("小人举牌"), IMAGE_TEXT("图配文");
        public String name;

        ShareType(String name) {
            this.name = name;
        }
    }

    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_share_select_view, this);
        shadowLayout = (ShadowLayout) findViewById(R.id.shadow_layout);
        TextView tvShareQq = (TextView) findViewById(R.id.tv_share_qq);
        TextView tvShareQqSpace = (TextView) findViewById(R.id.tv_share_qq_space);
        TextView tvShareWeixin = (TextView) findViewById(R.id.tv_share_weixin);
        wechatMomentsView = (TextView) findViewById(R.id.tv_share_weixin_timeline);
        // Taps on the same button within 1000 ms of the last accepted one are ignored; the last
        // argument is the index that tells the listener which target was tapped.
        ClickUtils.applySingleDebouncing(tvShareQq, 1000L, new ShareClickListener(this, context, 0));
        ClickUtils.applySingleDebouncing(tvShareQqSpace, 1000L, new ShareClickListener(this, context, 1));
        ClickUtils.applySingleDebouncing(tvShareWeixin, 1000L, new ShareClickListener(this, context, 2));
        ClickUtils.applySingleDebouncing(wechatMomentsView, 1000L, new ShareClickListener(this, context, 3));
    }

    public void setShareBitmap(Bitmap bitmap, ShareType shareType) {
        // Path stays null when the bitmap is null or the save fails, so a failed save clears any
        // earlier imagePath instead of keeping it.
        String path = null;
        if (bitmap != null) {
            // Files go in a share folder under the app's external files directory, created if
            // missing, and are named by the current time in milliseconds.
            String dirPath = PathUtils.getExternalAppFilesPath() + "/share/";
            FileUtils.createOrExistsDir(dirPath);
            String fullPath = dirPath + System.currentTimeMillis() + ".png";
            if (ImageUtils.save(bitmap, fullPath, Bitmap.CompressFormat.PNG)) {
                path = fullPath;
            }
        }
        imagePath = path;
        this.shareType = shareType;
    }

    public void setShareInfo(String imagePath, ShareType shareType) {
        this.imagePath = imagePath;
        this.shareType = shareType;
        // Only GIF changes visibility; sharing any other type afterward leaves the moments target
        // hidden until refresh is called.
        if (shareType == ShareType.GIF) {
            wechatMomentsView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows every share target again, after a GIF share hid moments.
     */
    public void refresh() {
        wechatMomentsView.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing until setAvatarMemoReport has stored a memo.
     */
    public final void reportMemo() {
        if (memoReport != null) {
            AvatarReportUtils.reportMemo(memoReport);
        }
    }

    public void setAvatarMemoReport(AvatarMemo avatarMemo) {
        new StringBuilder().append("setAvatarMemo: ").append(avatarMemo);
        this.memoReport = avatarMemo;
    }

}
