/*
 * Shows one avatar in two ImageViews plus a nickname line, all inflated from
 * layout_avatar_preview_weixin. initView builds a 4 dp rounded-corner option once. setAvatarImage
 * applies that option to the first image only and loads the second with no extra options, and
 * setNickName writes straight to the text view.
 */
package com.priderix.avatar.view.custom;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.core.base.AvatarRequestBuilder;

import app.dialog3.GlideHelper;

import options.CornerTransformOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 微信头像预览
 */
public class AvatarPreviewWeixinView extends FrameLayout {

    public ImageView imageFirst;
    public ImageView imageSecond;
    /**
     * Created in initView and used only for imageFirst.
     */
    public CornerTransformOptions cornerOptions;
    public TextView nickNameView;

    public AvatarPreviewWeixinView(@NonNull Context context) {
        super(context);

        initView(context);
    }

    public AvatarPreviewWeixinView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AvatarPreviewWeixinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {

        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_avatar_preview_weixin, this , true);
        imageFirst = rootView.findViewById(R.id.iv_first);
        imageSecond = rootView.findViewById(R.id.iv_second);
        nickNameView = rootView.findViewById(R.id.tv_nickname);

        // 4 dp converted to pixels, e.g. 12 px at density 3.0; the margin argument after it is 0.
        int radius = SizeUtils.dp2px(4);
        //所有的圆角
        cornerOptions = CornerTransformOptions.ofTransformation(new RoundedCornersTransformation(radius, 0));
    }

    /**
     * Both loads go through GlideHelper for their own view. The second load has no apply call, so
     * it keeps whatever defaults that builder carries.
     */
    public void setAvatarImage(Uri uri){

        ((AvatarRequestBuilder)GlideHelper.getGlideFromView(imageFirst).asDrawable()
                .load(uri))
                .apply(cornerOptions)
                .into(imageFirst);

        ((AvatarRequestBuilder)GlideHelper.getGlideFromView(imageSecond).asDrawable()
                .load(uri))
                .into(imageSecond);
    }

    /**
     * Usable only after construction, because initView sets nickNameView.
     */
    public void setNickName(String nickName){
        nickNameView.setText(nickName);
    }
}
