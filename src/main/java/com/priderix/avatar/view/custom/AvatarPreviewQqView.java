/*
 * Shows one avatar in the three ImageViews of layout_avatar_preview_qq, the first two with
 * CornerTransformOptions.defaultOptions() and the third with a 10 dp rounded-corner
 * transformation. initView inflates the layout and builds the corner options once, and
 * setAvatarImage then starts one Glide request per ImageView for the same uri.
 */
package com.priderix.avatar.view.custom;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.core.base.AvatarRequestBuilder;

import app.dialog3.GlideHelper;

import options.CornerTransformOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * QQ头像预览.
 */
public class AvatarPreviewQqView extends FrameLayout {

    public ImageView imageFirst;
    public ImageView imageSecond;
    public ImageView imageThird;

    /**
     * Built once in initView and reused by every setAvatarImage call, for the third image only.
     */
    public CornerTransformOptions cornerOptions;

    public AvatarPreviewQqView(@NonNull Context context) {
        super(context);

        initView(context);
    }

    public AvatarPreviewQqView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AvatarPreviewQqView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {

        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_avatar_preview_qq, this , true);
        imageFirst = rootView.findViewById(R.id.iv_first);
        imageSecond = rootView.findViewById(R.id.iv_second);
        imageThird = rootView.findViewById(R.id.iv_third);

        // Converted from dp, so the radius scales with screen density; at density 3.0 it is 30 px.
        // The 0 passed with it is the transformation's margin.
        int radius = SizeUtils.dp2px(10);
        //圆角
        cornerOptions = CornerTransformOptions.ofTransformation(new RoundedCornersTransformation(radius, 0));
    }

    /**
     * Each call issues three independent loads of the same uri, each bound to its own target, so a
     * later call replaces the earlier request on every view. Each load result is cast to
     * AvatarRequestBuilder before apply, so the builder from GlideHelper must be of that type.
     */
    public void setAvatarImage(Uri uri){

        ((AvatarRequestBuilder)GlideHelper.getGlideFromView(imageFirst).asDrawable()
                .load(uri))
                .apply(CornerTransformOptions.defaultOptions())
                .into(imageFirst);

        ((AvatarRequestBuilder)GlideHelper.getGlideFromView(imageSecond).asDrawable()
                .load(uri))
                .apply(CornerTransformOptions.defaultOptions())
                .into(imageSecond);

        //带圆角
        ((AvatarRequestBuilder)GlideHelper.getGlideFromView(imageThird).asDrawable()
                .load(uri))
                .apply(cornerOptions)
                .into(imageThird);
    }

}
