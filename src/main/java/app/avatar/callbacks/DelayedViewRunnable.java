/*
 * The constructor chooses the job this Runnable does. Built with a RecommendFragment, it reloads
 * categories through categoryViewModel. Built with a DecorateLuckyView, it fills that view with a
 * stroked frame and decoration images. The decoration job sizes everything from the view's width,
 * so it has to run after layout, when getWidth is no longer 0. Each DecorateSpot supplies
 * fractions of that width for size and position and an asset path for Glide, and the first spot
 * also gets a repeating pulse animation.
 */
package app.avatar.callbacks;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import model.DecorateSpot;
import app.util.CommonUtils;
import com.bumptech.glide.Glide;
import com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateLuckyView;
import com.priderix.avatar.view.fragment.RecommendFragment;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * 延迟执行的任务
 */
public final class DelayedViewRunnable implements Runnable {

    /**
     * 0 selects the category reload and any other value selects the decoration build; only the
     * constructors set it.
     */
    public final int type;

    public final Object target;

    public DelayedViewRunnable(RecommendFragment recommendFragment) {
        this.type = 0;
        this.target = recommendFragment;
    }

    public DelayedViewRunnable(DecorateLuckyView decorateLuckyView) {
        this.type = 1;
        this.target = decorateLuckyView;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ((RecommendFragment) this.target).categoryViewModel.loadCategories();
                return;
            }
            default: {
                DecorateLuckyView decorateLuckyView = (DecorateLuckyView) this.target;
                int flags = DecorateLuckyView.DEFAULT_FLAGS;
                int n = decorateLuckyView.getWidth();
                Intrinsics.stringPlus("欧气满满头像框: 宽度=", n);
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(1);
                drawable.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f});
                // Converts 1 dp to pixels with rounding: at density 2.75, 2.75 + 0.5 = 3.25 gives
                // a 3 px stroke.
                drawable.setStroke((int) (Resources.getSystem().getDisplayMetrics().density * 1.0f + 0.5f),
                        Color.parseColor("#595E9E"));
                ImageView frameView = new ImageView(decorateLuckyView.getContext());
                frameView.setImageDrawable(drawable);
                float f2 = n;
                // The frame covers 85% of the width and is offset 7.5% from the left and top, so
                // the margins on each side are about equal. Example: width 200 gives size
                // (int)(170 + 1) = 171 and margin (int)(15 + 1) = 16.
                int size = (int) (f2 * 0.85f + 1.0f);
                FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(size, size);
                frameParams.topMargin = frameParams.leftMargin = (int) (0.075f * f2 + 1.0f);
                decorateLuckyView.addView(frameView, frameParams);
                Iterator<DecorateSpot> iterator = decorateLuckyView.items.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    DecorateSpot decorateSpot = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CommonUtils.throwIndexOverflow();
                        throw null;
                    }
                    ImageView spotView = new ImageView(decorateLuckyView.getContext());
                    spotView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    // Every value, including height and y, is a fraction multiplied by the width.
                    // Example: width 200 and a spot with width 0.2 and x 0.1 give a 40 px wide
                    // image placed 20 px from the left.
                    float f4 = decorateSpot.width * f2;
                    float f5 = decorateSpot.height * f2;
                    float f6 = decorateSpot.x * f2;
                    float f7 = decorateSpot.y * f2;
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) f4, (int) f5);
                    layoutParams.leftMargin = (int) f6;
                    layoutParams.topMargin = (int) f7;
                    decorateLuckyView.addView(spotView, layoutParams);
                    Context context = decorateLuckyView.getContext();
                    // The loop stops before loading into a destroyed Activity, because Glide
                    // rejects such loads. The current spot view is already added but stays empty,
                    // and later spots are skipped.
                    if (context instanceof Activity && ((Activity) context).isDestroyed()) {
                        break;
                    }
                    Glide.with(decorateLuckyView).load(Intrinsics.stringPlus("file:///android_asset/", decorateSpot.path)).into(spotView);
                    // 第一个装饰做循环缩放动画
                    if (index == 0) {
                        ObjectAnimator scaleX = ObjectAnimator.ofFloat(spotView, "scaleX", new float[]{1.0f, 0.8f, 1.0f});
                        ObjectAnimator scaleY = ObjectAnimator.ofFloat(spotView, "scaleY", new float[]{1.0f, 0.8f, 1.0f});
                        scaleX.setRepeatCount(-1);
                        scaleY.setRepeatCount(-1);
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(scaleX, scaleY);
                        animatorSet.setDuration(1000L);
                        animatorSet.start();
                    }
                    index = nextIndex;
                }
                return;
            }
        }
    }
}
