package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.belsavex.ui.fragment.BelsaVexFragment;
import com.priderix.avatar.feature.imagetext.ui.fragment.ImageTextShowFragment;
import com.priderix.avatar.feature.plaza.ui.view.ExpansionTextView;
import com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateHeartView;
import com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateSummerView;
import com.priderix.avatar.feature.ui.animation.interaction.InteractionTextView;
import com.priderix.avatar.core.repo.provider.TemplateInfoRegistry;
import com.priderix.avatar.view.fragment.SettingFragment;
import com.priderix.avatar.view.qrcode.QRCodeConvertResultActivity;
import com.priderix.avatar.view.qrcode.QRCodeEditWorkspaceView;
import com.qq.e.ads.banner2.UnifiedBannerView;

import app.avatar.callback.AvatarSetResultCallback;
import app.avatar.callbacks.AvatarBitmapTarget;
import app.avatar2.AvatarCategory;
import app.avatar2.AvatarPost;
import app.avatar2.AvatarSet;
import app.model.PostShowLine;

/**
 * One runnable for the work that views and callbacks post to run later. Each constructor fixes
 * the kind, and run casts the host and the argument by it.
 */
public final class HostArgDispatchRunnable implements Runnable {
    public final int kind;
    public final Object host;
    public final Object arg;

    private HostArgDispatchRunnable(int kind, Object host, Object arg) {
        this.kind = kind;
        this.host = host;
        this.arg = arg;
    }

    public HostArgDispatchRunnable(DecorateSummerView host, View spotView) {
        this(0, host, spotView);
    }

    public HostArgDispatchRunnable(DecorateHeartView host, ImageView spotView) {
        this(1, host, spotView);
    }

    public HostArgDispatchRunnable(BelsaVexFragment host, Context context) {
        this(2, host, context);
    }

    public HostArgDispatchRunnable(AvatarBitmapTarget host, Bitmap bitmap) {
        this(3, host, bitmap);
    }

    public HostArgDispatchRunnable(AvatarSetResultCallback host, AvatarSet avatarSet) {
        this(4, host, avatarSet);
    }

    public HostArgDispatchRunnable(ExpansionTextView host, AvatarPost avatarPost) {
        this(5, host, avatarPost);
    }

    public HostArgDispatchRunnable(ImageView host, AvatarCategory category) {
        this(6, host, category);
    }

    public HostArgDispatchRunnable(ImageTextShowFragment host, UnifiedBannerView bannerView) {
        this(7, host, bannerView);
    }

    public HostArgDispatchRunnable(InteractionTextView host, TextView textView) {
        this(8, host, textView);
    }

    public HostArgDispatchRunnable(SettingFragment host, Bundle bundle) {
        this(9, host, bundle);
    }

    public HostArgDispatchRunnable(QRCodeEditWorkspaceView host, Bitmap bitmap) {
        this(10, host, bitmap);
    }

    @Override
    public void run() {
        switch (kind) {
            // The summer decoration's first spot sways to and fro for as long as it is shown.
            case 0: {
                View spotView = (View) arg;
                RotateAnimation sway = new RotateAnimation(-10f, 10f, spotView.getWidth() / 2f, spotView.getHeight() / 2f);
                sway.setDuration(1000L);
                sway.setRepeatCount(Animation.INFINITE);
                sway.setRepeatMode(Animation.REVERSE);
                spotView.startAnimation(sway);
                return;
            }
            // The heart decoration's spots come into view one by one, growing from the centre.
            case 1: {
                ImageView spotView = (ImageView) arg;
                spotView.setVisibility(View.VISIBLE);
                ScaleAnimation grow = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                grow.setDuration(500L);
                spotView.startAnimation(grow);
                return;
            }
            // After the refresh was asked for, the sets are loaded again.
            case 2: {
                BelsaVexFragment fragment = (BelsaVexFragment) host;
                fragment.getViewModel().refreshData((Context) arg);
                return;
            }
            // The picked picture goes into the editor once its frame has been laid out.
            case 3: {
                AvatarBitmapTarget target = (AvatarBitmapTarget) host;
                target.fragment.binding.imageView.setImage(ImageSource.bitmap((Bitmap) arg));
                return;
            }
            // The reward video was watched: the set is saved.
            case 4: {
                AvatarSetResultCallback callback = (AvatarSetResultCallback) host;
                callback.activity.saveAvatarSet((AvatarSet) arg);
                return;
            }
            // The text has been laid out: more than 3 lines are folded to 3 with the toggle shown;
            // the state is kept for the post so a rebound row shows the same.
            case 5: {
                ExpansionTextView view = (ExpansionTextView) host;
                AvatarPost post = (AvatarPost) arg;
                int lineCount = view.getBinding().tvContent.getLineCount();
                if (lineCount > 3) {
                    view.getBinding().tvExpansion.setVisibility(View.VISIBLE);
                    view.getBinding().tvContent.setMaxLines(3);
                    view.getBinding().tvContent.setEllipsize(TextUtils.TruncateAt.END);
                    view.getBinding().tvExpansion.setText(R.string.fragment_plaza_item_tv_expansion);
                    TemplateInfoRegistry.TEMPLATE_INFO_MAP.put(post, new PostShowLine(post, PostShowLine.StatusType.STATUS_CONTRACT, lineCount));
                } else {
                    view.getBinding().tvExpansion.setVisibility(View.GONE);
                    TemplateInfoRegistry.TEMPLATE_INFO_MAP.put(post, new PostShowLine(post, PostShowLine.StatusType.STATUS_EXPAND, lineCount));
                }
                return;
            }
            // The category picture loads once its cell has the new height.
            case 6: {
                ImageView imageView = (ImageView) host;
                AvatarCategory category = (AvatarCategory) arg;
                Glide.with(imageView).load(category.getThumbnailUrl()).into(imageView);
                return;
            }
            // The banner goes into its resized container, replacing any earlier one.
            case 7: {
                ImageTextShowFragment fragment = (ImageTextShowFragment) host;
                fragment.binding.bannerContainer.removeAllViews();
                if (arg != null) {
                    fragment.binding.bannerContainer.addView((View) arg);
                }
                return;
            }
            // A new message floats up and fades, then leaves the view.
            case 8: {
                InteractionTextView view = (InteractionTextView) host;
                TextView textView = (TextView) arg;
                AnimationSet floatAway = new AnimationSet(true);
                floatAway.addAnimation(new TranslateAnimation(0f, 0f, 0f, -view.getHeight()));
                floatAway.addAnimation(new AlphaAnimation(1f, 0f));
                floatAway.setDuration(3000L);
                floatAway.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        view.post(() -> view.removeView(textView));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                textView.startAnimation(floatAway);
                return;
            }
            // The scan result: a read code opens its result page, a failed one is told; the
            // waiting layer goes away either way.
            case 9: {
                SettingFragment fragment = (SettingFragment) host;
                Bundle bundle = (Bundle) arg;
                fragment.binding.sixthFrameLayout.setVisibility(View.GONE);
                if (bundle.getInt("result_type") == 1) {
                    Intent intent = new Intent(fragment.requireContext(), QRCodeConvertResultActivity.class);
                    intent.putExtra("qrCodeContent", bundle.getString("result_string"));
                    fragment.startActivity(intent);
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtils.showLong("\u89e3\u6790\u4e8c\u7ef4\u7801\u5931\u8d25");
                }
                return;
            }
            // The logo shows in its container once the container is visible.
            default: {
                QRCodeEditWorkspaceView view = (QRCodeEditWorkspaceView) host;
                view.logoImage.setImageBitmap((Bitmap) arg);
                return;
            }
        }
    }
}
