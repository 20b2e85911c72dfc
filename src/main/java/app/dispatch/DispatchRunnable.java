/*
 * Runs one of thirty-one small jobs, chosen by the taskId that the constructor sets, against the
 * single target object stored with it. Each constructor accepts one concrete view, screen,
 * adapter, service or dialog type and fixes the matching id, so run() can cast target back to that
 * type without checking. Cases 0 to 8 build avatar decoration frames: they read the host's width,
 * may add an outlined circle, then place one ImageView per DecorateSpot sized from fractions of
 * that width, load its asset image, and start animations chosen by the spot's position. The
 * remaining cases focus text inputs and raise the keyboard, start view-model loads, refresh timer
 * views, upload or share a captured timer image, reset selections, or launch a user search with
 * the stored query.
 */
package app.dispatch;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.avatar.callbacks.AvatarSearchHotKeysListener;
import kotlin.jvm.internal.Intrinsics;
import model.DecorateSpot;
import app.api.ApiServices.ApiClientHolder;
import app.session.AccountHelpers.UserManager;
import app.svg.SvgAssetRenderer;
import app.util.CommonUtils;

import com.bumptech.glide.Glide;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.priderix.avatar.core.ui.view.ShareSelectView;
import com.priderix.avatar.feature.ui.animation.decorate.impl.DecoratePetView;
import com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateRabbitView;
import com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateSkrView;
import com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateSproutView;
import com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateStarView;
import com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateSummerView;
import com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateTigerView;
import com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateUniverseView;
import com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateWheatView;
import com.priderix.avatar.velritec.view.VelriTecEditView;
import com.priderix.avatar.timer.databinding.FragmentTimerEditBinding;
import com.priderix.avatar.timer.databinding.FragmentTimerSaveBinding;
import com.priderix.avatar.timer.service.TimerWidgetUpdateService;
import com.priderix.avatar.timer.ui.fragment.TimerEditFragment;
import com.priderix.avatar.timer.ui.fragment.TimerSaveFragment;
import com.priderix.avatar.timer.ui.view.TimerWidgetView;
import com.priderix.avatar.view.activity.CustomTextActivity;
import com.priderix.avatar.view.activity.FontConverterDetailActivity;
import com.priderix.avatar.view.activity.IconLibraryActivity;
import com.priderix.avatar.view.activity.LaunchActivity;
import com.priderix.avatar.view.activity.NickNameActivity;
import com.priderix.avatar.view.activity.SearchActivity;
import com.priderix.avatar.view.activity.SymbolTextActivity;
import com.priderix.avatar.view.activity.WritingCategoryActivity;
import com.priderix.avatar.view.adapter.EditFrameAdapter;
import com.priderix.avatar.view.adapter.EditStickerAdapter;
import com.priderix.avatar.view.custom.SearchHotKeysView;
import com.priderix.avatar.view.dialog.SelectWallpaperDialog;
import com.priderix.avatar.view.fragment.AvatarSearchFragment;
import com.priderix.avatar.view.fragment.CategoryFragment;
import com.priderix.avatar.view.fragment.EditFrameFragment;
import com.priderix.avatar.view.fragment.EditStickerFragment;
import com.priderix.avatar.feature.plaza.ui.dialog.UserSearchDialog;
import com.priderix.avatar.feature.plaza.viewmodel.UserSearchResultViewModel;
import app.plaza.coroutine.SearchUserByKeywordTask;
import app.plaza.coroutine.UserSearchErrorHandler;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;

import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds one job as an id plus a target. The id alone picks the branch in run(), so a target whose
 * runtime type does not match its id would fail there with a ClassCastException. Only the
 * constructors write the fields, and query is the only one that is not final.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Branch selector in the range 0 to 30, fixed by whichever constructor built the instance.
     */
    public final int taskId;
    /**
     * Object the selected branch acts on. Its runtime type is the constructor parameter type
     * paired with taskId, and run() relies on that pairing for its unchecked casts.
     */
    public final Object target;
    /**
     * Search text used only by id 30. Every other constructor leaves it null.
     */
    public String query;

    /**
     * Dispatches on taskId, and every branch ends in a return or a throw, so each call performs at
     * most one job. The decoration branches read getWidth(), which is 0 until the host view has
     * been laid out. In that case every size and margin they compute is 0 and the added views have
     * no area.
     */
    @Override
    public final void run() {
        int id = this.taskId;
        // Position of the current DecorateSpot within the decoration loops. Size tweaks and
        // animations are keyed to it, so reordering a spot list changes which image animates.
        int index = 0;
        // Remains null unless branch 11 finds a user id, in which case it becomes that upload
        // part. Otherwise the upload receives null in its place.
        RequestBody requestBody = null;
        switch (id) {
            // Pet frame: draws a gold outlined circle, then lays out each spot. Spots from index 3
            // onward get a delayed PetFloatRunnable, staggered 200 ms apart.
            case 0: {
                DecoratePetView decoratePetView = (DecoratePetView) this.target;
                int flags = DecoratePetView.DEFAULT_FLAGS;
                // Fails fast when target is null, before any view is created or added.
                Intrinsics.checkNotNullParameter(decoratePetView, "this$0");
                int width = decoratePetView.getWidth();
                Intrinsics.stringPlus("水草与鱼头像框: 宽度=", Integer.valueOf(width));
                GradientDrawable gradientDrawable = new GradientDrawable();
                // Shape 1 is GradientDrawable.OVAL, so the drawable is an ellipse inside the view
                // bounds; because those bounds are square below, it renders as a circle. No fill
                // colour is set here, so only the stroke is drawn.
                gradientDrawable.setShape(1);
                gradientDrawable.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f});
                // Converts 1 dp to pixels with rounding via +0.5 and truncation. At density 3.0
                // this gives (int) 3.5 = 3 px; at density 1.5 it gives (int) 2.0 = 2 px.
                gradientDrawable.setStroke((int) ((((float) 1) * Resources.getSystem().getDisplayMetrics().density) + 0.5f), Color.parseColor("#FFD77A"));
                ImageView imageView = new ImageView(decoratePetView.getContext());
                imageView.setImageDrawable(gradientDrawable);
                float size = (float) width;
                // The ring takes 85% of the host width and is inset 7.5% from the top and left,
                // which centres it. For a width of 400 that is a 340 x 340 view at margins 30,
                // leaving 30 px on the right and bottom as well.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (size * 0.85f), (int) (size * 0.85f));
                layoutParams.topMargin = (int) (size * 0.075f);
                layoutParams.leftMargin = (int) (size * 0.075f);
                decoratePetView.addView(imageView, layoutParams);
                // Items are read in list order; this order decides each spot's index and, because
                // addView appends, also its z-order, with later spots drawn on top of earlier
                // ones.
                for (Object item : decoratePetView.items) {
                    int nextIndex = index + 1;
                    // index only goes negative if the counter wraps past Integer.MAX_VALUE. That
                    // branch does not return normally, so for any realistic list the spot path is
                    // always taken.
                    if (index >= 0) {
                        DecorateSpot spot = (DecorateSpot) item;
                        ImageView spotView = new ImageView(decoratePetView.getContext());
                        spotView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        // Spot geometry is stored as fractions of the host width, applied to both
                        // axes, which assumes a square host. For example, at width 400 a spot with
                        // width 0.25, height 0.2, left 0.1 and top 0.05 becomes 100 x 80 px at
                        // (40, 20); the casts below truncate any fractional pixels.
                        float spotWidth = spot.width * size;
                        float spotHeight = spot.height * size;
                        float spotLeft = spot.left * size;
                        float spotTop = spot.top * size;
                        FrameLayout.LayoutParams spotParams = new FrameLayout.LayoutParams((int) spotWidth, (int) spotHeight);
                        spotParams.leftMargin = (int) spotLeft;
                        spotParams.topMargin = (int) spotTop;
                        // The spot view is added before the lifecycle check, so if the activity is
                        // already destroyed this one empty view stays attached and the loop stops.
                        decoratePetView.addView(spotView, spotParams);
                        Context context = decoratePetView.getContext();
                        // Glide rejects loads for a destroyed Activity with an exception, so the
                        // load is skipped in that case. A context that is not an Activity always
                        // proceeds.
                        if (!(context instanceof Activity) || !((Activity) context).isDestroyed()) {
                            Glide.with(decoratePetView).load(Intrinsics.stringPlus("file:///android_asset/", spot.assetPath)).into(spotView);
                            // Float start delay is (index - 3) * 200 ms, so index 3 starts at 0
                            // ms, index 4 at 200 ms and index 5 at 400 ms. The runnable receives a
                            // third of the spot height together with the view; spots 0 to 2 never
                            // get one.
                            if (index >= 3) {
                                decoratePetView.postDelayed(new PetFloatRunnable(spotHeight / 3.0f, spotView), (long) ((index - 3) * 200));
                            }
                            index = nextIndex;
                        } else {
                            // Returning here abandons every later spot as well, not just this one.
                            return;
                        }
                    } else {
                        CommonUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                return;
            }
            case 1: {
                // Rabbit frame: white 1 dp ring made one pixel larger than in the pet frame, then
                // spots, where the spot at index 1 swings back and forth.
                DecorateRabbitView decorateRabbitView = (DecorateRabbitView) this.target;
                int flags = DecorateRabbitView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(decorateRabbitView, "this$0");
                int width = decorateRabbitView.getWidth();
                Intrinsics.stringPlus("小兔子头像框: 宽度=", Integer.valueOf(width));
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(1);
                gradientDrawable.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f});
                gradientDrawable.setStroke((int) ((((float) 1) * Resources.getSystem().getDisplayMetrics().density) + 0.5f), Color.parseColor("#FFFFFF"));
                ImageView imageView = new ImageView(decorateRabbitView.getContext());
                imageView.setImageDrawable(gradientDrawable);
                float size = (float) width;
                // Adding 1.0 before truncating enlarges the ring and shifts it by one pixel. At
                // width 400 it becomes 341 x 341 at margins 31, compared with 340 at 30 in case 0.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) ((size * 0.85f) + 1.0f), (int) ((size * 0.85f) + 1.0f));
                layoutParams.topMargin = (int) ((size * 0.075f) + 1.0f);
                layoutParams.leftMargin = (int) ((size * 0.075f) + 1.0f);
                decorateRabbitView.addView(imageView, layoutParams);
                for (Object item : decorateRabbitView.items) {
                    int nextIndex = index + 1;
                    if (index >= 0) {
                        DecorateSpot spot = (DecorateSpot) item;
                        ImageView spotView = new ImageView(decorateRabbitView.getContext());
                        spotView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        float spotWidth = spot.width * size;
                        float spotHeight = spot.height * size;
                        float spotLeft = spot.left * size;
                        float spotTop = spot.top * size;
                        FrameLayout.LayoutParams spotParams = new FrameLayout.LayoutParams((int) spotWidth, (int) spotHeight);
                        spotParams.leftMargin = (int) spotLeft;
                        spotParams.topMargin = (int) spotTop;
                        decorateRabbitView.addView(spotView, spotParams);
                        Context context = decorateRabbitView.getContext();
                        // Same destroyed-activity guard as case 0, written as nested checks; a
                        // destroyed host still ends the whole loop.
                        if (context instanceof Activity) {
                            if (((Activity) context).isDestroyed()) {
                                return;
                            }
                        }
                        Glide.with(decorateRabbitView).load(Intrinsics.stringPlus("file:///android_asset/", spot.assetPath)).into(spotView);
                        if (index == 1) {
                            // The rectangle rebuilds the spot's box only to read its size. The
                            // pivot is given in the view's own coordinates, so (width / 2, height)
                            // is the bottom centre of the spot image.
                            RectF rectF = new RectF(spotLeft, spotTop, spotWidth + spotLeft, spotHeight + spotTop);
                            // Swings between -15 and +15 degrees about the bottom centre. For a
                            // 100 x 80 spot the pivot is (50, 80).
                            RotateAnimation rotateAnimation = new RotateAnimation(-15.0f, 15.0f, rectF.width() / 2.0f, rectF.height());
                            // Repeat count -1 is Animation.INFINITE and repeat mode 2 is REVERSE,
                            // so each 1000 ms sweep is followed by a sweep back, indefinitely.
                            rotateAnimation.setRepeatCount(-1);
                            rotateAnimation.setRepeatMode(2);
                            rotateAnimation.setDuration(1000L);
                            spotView.startAnimation(rotateAnimation);
                        }
                        index = nextIndex;
                    } else {
                        CommonUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                return;
            }
            case 2: {
                // Outlined ring with a 2 dp stroke, then spots read from the stickers list instead
                // of items; no spot here is animated.
                DecorateSkrView decorateSkrView = (DecorateSkrView) this.target;
                int flags = DecorateSkrView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(decorateSkrView, "this$0");
                int width = decorateSkrView.getWidth();
                Intrinsics.stringPlus("山花烂漫头像框: 宽度=", Integer.valueOf(width));
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(1);
                gradientDrawable.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f});
                // 2 dp at density 3.0 gives (int) 6.5 = 6 px, twice the width of the other rings.
                gradientDrawable.setStroke((int) ((((float) 2) * Resources.getSystem().getDisplayMetrics().density) + 0.5f), Color.parseColor("#874E48"));
                ImageView imageView = new ImageView(decorateSkrView.getContext());
                imageView.setImageDrawable(gradientDrawable);
                float size = (float) width;
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (size * 0.85f), (int) (size * 0.85f));
                layoutParams.topMargin = (int) (size * 0.075f);
                layoutParams.leftMargin = (int) (size * 0.075f);
                decorateSkrView.addView(imageView, layoutParams);
                for (Object item : decorateSkrView.stickers) {
                    int nextIndex = index + 1;
                    if (index >= 0) {
                        DecorateSpot spot = (DecorateSpot) item;
                        ImageView spotView = new ImageView(decorateSkrView.getContext());
                        spotView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        float spotWidth = spot.width * size;
                        float spotHeight = spot.height * size;
                        float spotLeft = spot.left * size;
                        float spotTop = spot.top * size;
                        FrameLayout.LayoutParams spotParams = new FrameLayout.LayoutParams((int) spotWidth, (int) spotHeight);
                        spotParams.leftMargin = (int) spotLeft;
                        spotParams.topMargin = (int) spotTop;
                        decorateSkrView.addView(spotView, spotParams);
                        Context context = decorateSkrView.getContext();
                        if (context instanceof Activity) {
                            if (((Activity) context).isDestroyed()) {
                                return;
                            }
                        }
                        Glide.with(decorateSkrView).load(Intrinsics.stringPlus("file:///android_asset/", spot.assetPath)).into(spotView);
                        index = nextIndex;
                    } else {
                        CommonUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                return;
            }
            case 3: {
                // Same ring geometry as case 1, including the one-pixel enlargement, with a dark 1
                // dp stroke; spots are static.
                DecorateSproutView decorateSproutView = (DecorateSproutView) this.target;
                int flags = DecorateSproutView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(decorateSproutView, "this$0");
                int width = decorateSproutView.getWidth();
                Intrinsics.stringPlus("萌芽头像框: 宽度=", Integer.valueOf(width));
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(1);
                gradientDrawable.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f});
                gradientDrawable.setStroke((int) ((((float) 1) * Resources.getSystem().getDisplayMetrics().density) + 0.5f), Color.parseColor("#370000"));
                ImageView imageView = new ImageView(decorateSproutView.getContext());
                imageView.setImageDrawable(gradientDrawable);
                float size = (float) width;
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) ((size * 0.85f) + 1.0f), (int) ((size * 0.85f) + 1.0f));
                layoutParams.topMargin = (int) ((size * 0.075f) + 1.0f);
                layoutParams.leftMargin = (int) ((size * 0.075f) + 1.0f);
                decorateSproutView.addView(imageView, layoutParams);
                for (Object item : decorateSproutView.stickers) {
                    int nextIndex = index + 1;
                    if (index >= 0) {
                        DecorateSpot spot = (DecorateSpot) item;
                        ImageView spotView = new ImageView(decorateSproutView.getContext());
                        spotView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        float spotWidth = spot.width * size;
                        float spotHeight = spot.height * size;
                        float spotLeft = spot.left * size;
                        float spotTop = spot.top * size;
                        FrameLayout.LayoutParams spotParams = new FrameLayout.LayoutParams((int) spotWidth, (int) spotHeight);
                        spotParams.leftMargin = (int) spotLeft;
                        spotParams.topMargin = (int) spotTop;
                        decorateSproutView.addView(spotView, spotParams);
                        Context context = decorateSproutView.getContext();
                        if (context instanceof Activity) {
                            if (((Activity) context).isDestroyed()) {
                                return;
                            }
                        }
                        Glide.with(decorateSproutView).load(Intrinsics.stringPlus("file:///android_asset/", spot.assetPath)).into(spotView);
                        index = nextIndex;
                    } else {
                        CommonUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                return;
            }
            case 4: {
                // Star frame: no ring is drawn, so the spot at index 0 is the first child. That
                // spot is grown by one pixel on each side before truncation.
                DecorateStarView decorateStarView = (DecorateStarView) this.target;
                int flags = DecorateStarView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(decorateStarView, "this$0");
                int width = decorateStarView.getWidth();
                Intrinsics.stringPlus("星光头像框: 宽度=", Integer.valueOf(width));
                for (Object item : decorateStarView.stickers) {
                    int nextIndex = index + 1;
                    if (index >= 0) {
                        DecorateSpot spot = (DecorateSpot) item;
                        ImageView spotView = new ImageView(decorateStarView.getContext());
                        spotView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        // size is recomputed inside the loop here, but it is always the same width
                        // value read before the loop.
                        float size = (float) width;
                        float spotWidth = spot.width * size;
                        float spotHeight = spot.height * size;
                        float spotLeft = spot.left * size;
                        float spotTop = size * spot.top;
                        // Only the first spot is enlarged; its margins are unchanged, so it grows
                        // by one pixel to the right and down. For a 0.9 x 0.9 fraction at width
                        // 400 this gives 361 x 361 instead of 360 x 360.
                        if (index == 0) {
                            spotWidth += 1.0f;
                            spotHeight += 1.0f;
                        }
                        FrameLayout.LayoutParams spotParams = new FrameLayout.LayoutParams((int) spotWidth, (int) spotHeight);
                        spotParams.leftMargin = (int) spotLeft;
                        spotParams.topMargin = (int) spotTop;
                        decorateStarView.addView(spotView, spotParams);
                        Context context = decorateStarView.getContext();
                        if (context instanceof Activity) {
                            if (((Activity) context).isDestroyed()) {
                                return;
                            }
                        }
                        Glide.with(decorateStarView).load(Intrinsics.stringPlus("file:///android_asset/", spot.assetPath)).into(spotView);
                        index = nextIndex;
                    } else {
                        CommonUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                return;
            }
            case 5: {
                // Summer frame: no ring, static spots, except that the spot at index 1 receives
                // extra work posted to its own queue.
                DecorateSummerView decorateSummerView = (DecorateSummerView) this.target;
                int flags = DecorateSummerView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(decorateSummerView, "this$0");
                int width = decorateSummerView.getWidth();
                Intrinsics.stringPlus("浪漫一夏头像框: 宽度=", Integer.valueOf(width));
                for (Object item : decorateSummerView.stickers) {
                    int nextIndex = index + 1;
                    if (index >= 0) {
                        DecorateSpot spot = (DecorateSpot) item;
                        ImageView spotView = new ImageView(decorateSummerView.getContext());
                        spotView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        float size = (float) width;
                        float spotWidth = spot.width * size;
                        float spotHeight = spot.height * size;
                        float spotLeft = spot.left * size;
                        float spotTop = size * spot.top;
                        FrameLayout.LayoutParams spotParams = new FrameLayout.LayoutParams((int) spotWidth, (int) spotHeight);
                        spotParams.leftMargin = (int) spotLeft;
                        spotParams.topMargin = (int) spotTop;
                        decorateSummerView.addView(spotView, spotParams);
                        Context context = decorateSummerView.getContext();
                        if (context instanceof Activity) {
                            if (((Activity) context).isDestroyed()) {
                                return;
                            }
                        }
                        Glide.with(decorateSummerView).load(Intrinsics.stringPlus("file:///android_asset/", spot.assetPath)).into(spotView);
                        if (index == 1) {
                            // View.post never runs the task inline, so it executes after this loop
                            // returns. The posted runnable gets both the frame and the spot view.
                            spotView.post(new androidx.constraintlayout.motion.widget.HostArgDispatchRunnable(decorateSummerView, spotView));
                        }
                        index = nextIndex;
                    } else {
                        CommonUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                return;
            }
            case 6: {
                // Tiger frame: no ring. The spot at index 1 swings about its centre and the spot
                // at index 2 swings about its bottom centre.
                DecorateTigerView decorateTigerView = (DecorateTigerView) this.target;
                int flags = DecorateTigerView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(decorateTigerView, "this$0");
                int width = decorateTigerView.getWidth();
                Intrinsics.stringPlus("虎嗅蔷薇像框: 宽度=", Integer.valueOf(width));
                for (Object item : decorateTigerView.stickers) {
                    int nextIndex = index + 1;
                    if (index >= 0) {
                        DecorateSpot spot = (DecorateSpot) item;
                        ImageView spotView = new ImageView(decorateTigerView.getContext());
                        spotView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        float size = (float) width;
                        float spotWidth = spot.width * size;
                        float spotHeight = spot.height * size;
                        float spotLeft = spot.left * size;
                        float spotTop = size * spot.top;
                        FrameLayout.LayoutParams spotParams = new FrameLayout.LayoutParams((int) spotWidth, (int) spotHeight);
                        spotParams.leftMargin = (int) spotLeft;
                        spotParams.topMargin = (int) spotTop;
                        decorateTigerView.addView(spotView, spotParams);
                        Context context = decorateTigerView.getContext();
                        if (context instanceof Activity) {
                            if (((Activity) context).isDestroyed()) {
                                return;
                            }
                        }
                        Glide.with(decorateTigerView).load(Intrinsics.stringPlus("file:///android_asset/", spot.assetPath)).into(spotView);
                        if (index == 1) {
                            // Mode 1 is Animation.RELATIVE_TO_SELF, so both pivot values of 0.5
                            // place the pivot at the spot's centre. It sweeps from +15 to -15
                            // degrees and back every 1000 ms, indefinitely.
                            RotateAnimation swingAnimation = new RotateAnimation(15.0f, -15.0f, 1, 0.5f, 1, 0.5f);
                            swingAnimation.setRepeatCount(-1);
                            swingAnimation.setRepeatMode(2);
                            swingAnimation.setDuration(1000L);
                            spotView.startAnimation(swingAnimation);
                        }
                        if (index == 2) {
                            RectF rectF = new RectF(spotLeft, spotTop, spotWidth + spotLeft, spotHeight + spotTop);
                            // Same bottom-centre pivot as case 1, starting at -15 degrees, so it
                            // runs opposite in phase to the index 1 spot at the same moment.
                            RotateAnimation rotateAnimation = new RotateAnimation(-15.0f, 15.0f, rectF.width() / 2.0f, rectF.height());
                            rotateAnimation.setRepeatCount(-1);
                            rotateAnimation.setRepeatMode(2);
                            rotateAnimation.setDuration(1000L);
                            spotView.startAnimation(rotateAnimation);
                        }
                        index = nextIndex;
                    } else {
                        CommonUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                return;
            }
            case 7: {
                // Universe frame: blue 1 dp ring with the case 0 geometry. Every spot then bobs
                // vertically, with the first spot on a different path from the rest.
                DecorateUniverseView decorateUniverseView = (DecorateUniverseView) this.target;
                int flags = DecorateUniverseView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(decorateUniverseView, "this$0");
                int width = decorateUniverseView.getWidth();
                Intrinsics.stringPlus("宇宙漫步头像框: 宽度=", Integer.valueOf(width));
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(1);
                gradientDrawable.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f});
                gradientDrawable.setStroke((int) ((((float) 1) * Resources.getSystem().getDisplayMetrics().density) + 0.5f), Color.parseColor("#85BCD6"));
                ImageView imageView = new ImageView(decorateUniverseView.getContext());
                imageView.setImageDrawable(gradientDrawable);
                float size = (float) width;
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (size * 0.85f), (int) (size * 0.85f));
                layoutParams.topMargin = (int) (size * 0.075f);
                layoutParams.leftMargin = (int) (size * 0.075f);
                decorateUniverseView.addView(imageView, layoutParams);
                // This list is typed as DecorateSpot, so no cast is needed, unlike the other
                // decoration loops.
                for (DecorateSpot spot : decorateUniverseView.stickers) {
                    int nextIndex = index + 1;
                    if (index >= 0) {
                        ImageView spotView = new ImageView(decorateUniverseView.getContext());
                        spotView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        float spotWidth = spot.width * size;
                        float spotHeight = spot.height * size;
                        float spotLeft = spot.left * size;
                        float spotTop = spot.top * size;
                        FrameLayout.LayoutParams spotParams = new FrameLayout.LayoutParams((int) spotWidth, (int) spotHeight);
                        spotParams.leftMargin = (int) spotLeft;
                        spotParams.topMargin = (int) spotTop;
                        decorateUniverseView.addView(spotView, spotParams);
                        Context context = decorateUniverseView.getContext();
                        if (context instanceof Activity) {
                            if (((Activity) context).isDestroyed()) {
                                return;
                            }
                        }
                        Glide.with(decorateUniverseView).load(Intrinsics.stringPlus("file:///android_asset/", spot.assetPath)).into(spotView);
                        if (index == 0) {
                            // First spot keyframes for translationY are 10, 0, 5, 0 and 5 px,
                            // spread evenly across the cycle. Because the first value is 10, the
                            // spot jumps 10 px down from its laid-out position as soon as the
                            // animation starts.
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(spotView, "translationY", 10.0f, 0.0f, 5.0f, 0.0f, 5.0f);
                            objectAnimator.setRepeatCount(-1);
                            objectAnimator.setRepeatMode(2);
                            objectAnimator.setInterpolator(new LinearInterpolator());
                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.playTogether(objectAnimator);
                            // The AnimatorSet duration overrides the child animator's own
                            // duration, so each pass lasts 5000 ms. With five keyframes, each of
                            // the four segments takes 1250 ms at linear speed before the motion
                            // reverses.
                            animatorSet.setDuration(5 * 1000L);
                            animatorSet.start();
                        } else {
                            // Other spots follow 0, 10, 0, 5 and 0 px. They start at rest and move
                            // opposite to the first spot, which produces a staggered bob.
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(spotView, "translationY", 0.0f, 10.0f, 0.0f, 5.0f, 0.0f);
                            objectAnimator.setRepeatCount(-1);
                            objectAnimator.setRepeatMode(2);
                            objectAnimator.setInterpolator(new LinearInterpolator());
                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.playTogether(objectAnimator);
                            animatorSet.setDuration(5 * 1000L);
                            animatorSet.start();
                        }
                        index = nextIndex;
                    } else {
                        CommonUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                return;
            }
            case 8: {
                // Wheat frame: no ring, and index 0 is enlarged by one pixel as in case 4. The
                // spots at index 1 and 2 tilt slightly about opposite bottom corners.
                DecorateWheatView decorateWheatView = (DecorateWheatView) this.target;
                int flags = DecorateWheatView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(decorateWheatView, "this$0");
                int width = decorateWheatView.getWidth();
                Intrinsics.stringPlus("麦穗头像框: 宽度=", Integer.valueOf(width));
                for (Object item : decorateWheatView.stickers) {
                    int nextIndex = index + 1;
                    if (index >= 0) {
                        DecorateSpot spot = (DecorateSpot) item;
                        ImageView spotView = new ImageView(decorateWheatView.getContext());
                        spotView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        float size = (float) width;
                        float spotWidth = spot.width * size;
                        float spotHeight = spot.height * size;
                        float spotLeft = spot.left * size;
                        float spotTop = size * spot.top;
                        if (index == 0) {
                            spotWidth += 1.0f;
                            spotHeight += 1.0f;
                        }
                        FrameLayout.LayoutParams spotParams = new FrameLayout.LayoutParams((int) spotWidth, (int) spotHeight);
                        spotParams.leftMargin = (int) spotLeft;
                        spotParams.topMargin = (int) spotTop;
                        decorateWheatView.addView(spotView, spotParams);
                        Context context = decorateWheatView.getContext();
                        if (context instanceof Activity) {
                            if (((Activity) context).isDestroyed()) {
                                return;
                            }
                        }
                        Glide.with(decorateWheatView).load(Intrinsics.stringPlus("file:///android_asset/", spot.assetPath)).into(spotView);
                        if (index == 1) {
                            RectF rectF = new RectF(spotLeft, spotTop, spotLeft + spotWidth, spotTop + spotHeight);
                            // The pivot (width, height) is the spot's bottom-right corner. The
                            // tilt runs from 5 to 0 degrees and back every 1000 ms.
                            RotateAnimation rotateAnimation = new RotateAnimation(5.0f, 0.0f, rectF.width(), rectF.height());
                            rotateAnimation.setRepeatCount(-1);
                            rotateAnimation.setRepeatMode(2);
                            rotateAnimation.setDuration(1000L);
                            spotView.startAnimation(rotateAnimation);
                        }
                        if (index == 2) {
                            RectF rectF = new RectF(spotLeft, spotTop, spotWidth + spotLeft, spotHeight + spotTop);
                            // The pivot (0, height) is the bottom-left corner, and the tilt runs
                            // from 0 to 5 degrees. Together with index 1 this mirrors the motion
                            // on the two sides.
                            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 5.0f, 0.0f, rectF.height());
                            rotateAnimation.setRepeatCount(-1);
                            rotateAnimation.setRepeatMode(2);
                            rotateAnimation.setDuration(1000L);
                            spotView.startAnimation(rotateAnimation);
                        }
                        index = nextIndex;
                    } else {
                        CommonUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                return;
            }
            case 9: {
                // Applies the editor's mask shape as a foreground over layoutMask. A null path
                // leaves the current foreground untouched, and an empty path removes it.
                VelriTecEditView velriTecEditView = (VelriTecEditView) this.target;
                int defaultValue = VelriTecEditView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(velriTecEditView, "this$0");
                String shapePath = velriTecEditView.shapePath;
                if (shapePath != null) {
                    // This is reached only with a non-null path, so the check is effectively a
                    // length-0 test; an empty path clears the mask instead of attempting to render
                    // an asset.
                    if (StringUtils.isEmpty(shapePath)) {
                        velriTecEditView.binding.layoutMask.setForeground(null);
                        return;
                    } else {
                        Context context = velriTecEditView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        // Renders the SVG asset at the path into a bitmap sized gridWidth x
                        // gridHeight, so the mask matches the grid dimensions stored on the view
                        // when this runs.
                        Bitmap bitmap = SvgAssetRenderer.renderAssetSvg(context, shapePath, velriTecEditView.gridWidth, velriTecEditView.gridHeight);
                        // Wraps the bitmap with the view's Resources so that density scaling
                        // applies, then sets it as the foreground drawn over the mask layout.
                        velriTecEditView.binding.layoutMask.setForeground(new BitmapDrawable(velriTecEditView.getResources(), bitmap));
                        return;
                    }
                } else {
                    return;
                }
            }
            case 10: {
                // Delegates entirely to the service's widget refresh. No null check is made on the
                // target here.
                TimerWidgetUpdateService timerWidgetUpdateService = (TimerWidgetUpdateService) this.target;
                int requestCode = TimerWidgetUpdateService.REQUEST_CODE;
                timerWidgetUpdateService.updateWidget();
                return;
            }
            case 11: {
                // Snapshots the timer preview widget and uploads it as a PNG, along with JSON
                // parameters, a fixed source tag and, when known, the user id. The upload runs on
                // the io scheduler, and any result or error from it is ignored.
                TimerEditFragment timerEditFragment = (TimerEditFragment) this.target;
                int defaultFlag = TimerEditFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(timerEditFragment, "this$0");
                FragmentTimerEditBinding fragmentTimerEditBinding = timerEditFragment.binding;
                // A null binding means the late-initialised property was read before assignment;
                // the Kotlin helper throws UninitializedPropertyAccessException naming it.
                if (fragmentTimerEditBinding != null) {
                    Bitmap bitmap = fragmentTimerEditBinding.previewWidget.captureBitmap();
                    try {
                        LinkedHashMap params = new LinkedHashMap<>();
                        // The JSON body carries a single key, isVip, serialised through Gson, for
                        // example {"isVip":true}.
                        params.put("isVip", UserManager.isVip());
                        GsonUtils.toJson(params);
                        RequestBody paramsBody = RequestBody.create(MediaType.parse("text/plain"), GsonUtils.toJson(params));
                        RequestBody sourceBody = RequestBody.create(MediaType.parse("text/plain"), "avatar_timer");
                        // The user id part is built only when an id exists; otherwise requestBody
                        // stays null from its declaration at the top of run().
                        if (UserManager.getUserId() != null) {
                            requestBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(UserManager.getUserId()));
                        }
                        // Downsamples with sample size 2 and asks the utility to recycle the
                        // source bitmap. After this call, the bitmap from captureBitmap must not
                        // be used again.
                        Bitmap compressed = ImageUtils.compressBySampleSize(bitmap, 2, true);
                        // The PNG bytes are taken before the compressed bitmap is recycled just
                        // below; reversing these two steps would encode a recycled bitmap. PNG is
                        // lossless, so the quality value of 100 has no effect on the output.
                        byte[] bytes = ImageUtils.bitmap2Bytes(compressed, Bitmap.CompressFormat.PNG, 100);
                        // The upload happens only when downsampling produced a bitmap; a null
                        // result ends the task without any network call.
                        if (compressed != null) {
                            if (!compressed.isRecycled()) {
                                compressed.recycle();
                            }
                            // retry(3) re-subscribes up to three more times after an error, and
                            // subscribeOn(io) moves the call off the current thread. Both
                            // callbacks are empty, so neither success nor final failure is
                            // reported anywhere.
                            ApiClientHolder.getDdnService().uploadImage(MultipartBody.Part.createFormData("file", "timer", RequestBody.create(MediaType.parse("image/*"), bytes)), paramsBody, null, sourceBody, requestBody).retry(3L).subscribeOn(Schedulers.io()).subscribe(() -> { }, throwable -> { });
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 12: {
                // Hands the captured preview bitmap to the share selector tagged as a timer share,
                // then hides that view's top shadow.
                TimerSaveFragment timerSaveFragment = (TimerSaveFragment) this.target;
                int defaultCode = TimerSaveFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(timerSaveFragment, "this$0");
                FragmentTimerSaveBinding binding = timerSaveFragment.binding;
                if (binding != null) {
                    Bitmap bitmap = binding.previewWidget.captureBitmap();
                    // The binding is read again before each use, and each read goes through the
                    // same null guard. A binding cleared between the steps throws at that step.
                    FragmentTimerSaveBinding shareBinding = timerSaveFragment.binding;
                    if (shareBinding != null) {
                        shareBinding.shareSelectView.setShareBitmap(bitmap, ShareSelectView.ShareType.TIMER);
                        FragmentTimerSaveBinding shadowBinding = timerSaveFragment.binding;
                        if (shadowBinding != null) {
                            shadowBinding.shareSelectView.hideShadowTop();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 13: {
                // Fails fast on a null target, then refreshes the countdown shown by the widget
                // view.
                TimerWidgetView timerWidgetView = (TimerWidgetView) this.target;
                int defaultValue = TimerWidgetView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(timerWidgetView, "this$0");
                timerWidgetView.updateCountdown();
                return;
            }
            case 14: {
                // Focuses the text input and opens the soft keyboard for it. Calling
                // requestFocusFromTouch as well also takes focus when the device is in touch mode.
                CustomTextActivity customTextActivity = (CustomTextActivity) this.target;
                customTextActivity.binding.textInput.requestFocus();
                customTextActivity.binding.textInput.requestFocusFromTouch();
                KeyboardUtils.showSoftInput(customTextActivity.binding.textInput);
                return;
            }
            case 15: {
                // Same focus-and-keyboard sequence as case 14, applied to the font converter's
                // edit field.
                FontConverterDetailActivity fontConverterDetailActivity = (FontConverterDetailActivity) this.target;
                fontConverterDetailActivity.binding.editText.requestFocus();
                fontConverterDetailActivity.binding.editText.requestFocusFromTouch();
                KeyboardUtils.showSoftInput(fontConverterDetailActivity.binding.editText);
                return;
            }
            // Starts the icon load in the activity's view model; the results are delivered by the
            // view model.
            case 16:
                ((IconLibraryActivity) this.target).viewModel.loadIcons();
                return;
            case 17: {
                // Sets splashDone before navigating, so navigateToMainIfReady always runs with the
                // flag already true.
                LaunchActivity launchActivity = (LaunchActivity) this.target;
                launchActivity.splashDone = true;
                launchActivity.navigateToMainIfReady();
                return;
            }
            // Starts the nickname load in the activity's view model.
            case 18:
                ((NickNameActivity) this.target).viewModel.loadNickNames();
                return;
            case 19: {
                // Makes the search box focusable in both modes before requesting focus, so the
                // focus requests and the keyboard call do not fail on a field that was left
                // unfocusable.
                SearchActivity searchActivity = (SearchActivity) this.target;
                searchActivity.binding.editSearch.setFocusable(true);
                searchActivity.binding.editSearch.setFocusableInTouchMode(true);
                searchActivity.binding.editSearch.requestFocus();
                searchActivity.binding.editSearch.requestFocusFromTouch();
                KeyboardUtils.showSoftInput(searchActivity.binding.editSearch);
                return;
            }
            // Starts the symbol load in the activity's view model.
            case 20:
                ((SymbolTextActivity) this.target).viewModel.loadSymbols();
                return;
            // Starts the category load in the activity's view model.
            case 21:
                ((WritingCategoryActivity) this.target).viewModel.loadCategories();
                return;
            // Passes -1, which lies outside every valid adapter position 0 to n-1, as the selected
            // position of the frame adapter. Case 23 does the same for the sticker adapter.
            case 22:
                ((EditFrameAdapter) this.target).selectPosition(-1);
                return;
            case 23:
                ((EditStickerAdapter) this.target).selectPosition(-1);
                return;
            case 24: {
                // With no listener attached nothing happens. Otherwise the listener must be an
                // AvatarSearchHotKeysListener, or the cast below throws ClassCastException.
                SearchHotKeysView.OnHotSearchListener onHotSearchListener = ((SearchHotKeysView) this.target).listener;
                if (onHotSearchListener != null) {
                    ((AvatarSearchHotKeysListener) onHotSearchListener).fragment.viewModel.loadSearchHistory();
                    return;
                }
                return;
            }
            // Starts the wallpaper load in the dialog's view model.
            case 25:
                ((SelectWallpaperDialog) this.target).viewModel.loadWallpaper();
                return;
            case 26: {
                // Focuses the search field and opens the keyboard as in case 19, then switches the
                // layout back to input mode.
                AvatarSearchFragment avatarSearchFragment = (AvatarSearchFragment) this.target;
                avatarSearchFragment.binding.editSearch.setFocusable(true);
                avatarSearchFragment.binding.editSearch.setFocusableInTouchMode(true);
                avatarSearchFragment.binding.editSearch.requestFocus();
                avatarSearchFragment.binding.editSearch.requestFocusFromTouch();
                KeyboardUtils.showSoftInput(avatarSearchFragment.binding.editSearch);
                // 0 is View.VISIBLE and 8 is View.GONE, so the search container is shown while the
                // result and waiting views are removed from the layout.
                avatarSearchFragment.binding.searchContainer.setVisibility(0);
                avatarSearchFragment.binding.resultView.setVisibility(8);
                avatarSearchFragment.binding.waitView.setVisibility(8);
                return;
            }
            // Starts the category load in the fragment's view model.
            case 27:
                ((CategoryFragment) this.target).viewModel.loadCategories();
                return;
            // Writes 0 into the field E of the frame fragment's tabFlowLayout; the default branch
            // writes the same value for the sticker fragment.
            case 28:
                ((EditFrameFragment) this.target).binding.tabFlowLayout.E = 0;
                return;
            case 30: {
                // The user search for query runs in the view model's scope; failures post an error.
                UserSearchResultViewModel viewModel = ((UserSearchDialog) this.target).getViewModel();
                // The task receives the query stored by the constructor and the view model that
                // will receive its results.
                SearchUserByKeywordTask task = new SearchUserByKeywordTask(this.query, viewModel);
                // The coroutine is launched in the view model's scope, which is cancelled when the
                // view model is cleared. CoroutineStart.DEFAULT schedules it immediately, and the
                // lambda simply hands its continuation to task.run.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new UserSearchErrorHandler(CoroutineExceptionHandler.Key, viewModel), CoroutineStart.DEFAULT, (scope, continuation) -> task.run(continuation));
                return;
            }
            // The default branch serves taskId 29. Every constructor sets an id from 0 to 30, so
            // no id falls outside the switch.
            default:
                ((EditStickerFragment) this.target).binding.tabFlowLayout.E = 0;
                // Reached only for id 29, the sticker fragment, and mirrors case 28.
                return;
        }
    }

    /**
     * Each constructor pairs one parameter type with one fixed id. This pairing is what makes the
     * unchecked casts in run() hold, so a new job needs both a new constructor and a matching
     * case.
     */
    public DispatchRunnable(DecoratePetView decoratePetView) {
        this.taskId = 0;
        this.target = decoratePetView;
    }

    public DispatchRunnable(DecorateRabbitView decorateRabbitView) {
        this.taskId = 1;
        this.target = decorateRabbitView;
    }

    public DispatchRunnable(DecorateSkrView decorateSkrView) {
        this.taskId = 2;
        this.target = decorateSkrView;
    }

    public DispatchRunnable(DecorateSproutView decorateSproutView) {
        this.taskId = 3;
        this.target = decorateSproutView;
    }

    public DispatchRunnable(DecorateStarView decorateStarView) {
        this.taskId = 4;
        this.target = decorateStarView;
    }

    public DispatchRunnable(DecorateSummerView decorateSummerView) {
        this.taskId = 5;
        this.target = decorateSummerView;
    }

    public DispatchRunnable(DecorateTigerView decorateTigerView) {
        this.taskId = 6;
        this.target = decorateTigerView;
    }

    public DispatchRunnable(DecorateUniverseView decorateUniverseView) {
        this.taskId = 7;
        this.target = decorateUniverseView;
    }

    public DispatchRunnable(DecorateWheatView decorateWheatView) {
        this.taskId = 8;
        this.target = decorateWheatView;
    }

    /**
     * Id 9 drives the mask redraw. The shape path and grid size are read only when run() executes,
     * not when the job is built.
     */
    public DispatchRunnable(VelriTecEditView velriTecEditView) {
        this.taskId = 9;
        this.target = velriTecEditView;
    }

    /**
     * Id 10 carries no null check in its branch, so a null service fails only when the job runs.
     */
    public DispatchRunnable(TimerWidgetUpdateService timerWidgetUpdateService) {
        this.taskId = 10;
        this.target = timerWidgetUpdateService;
    }

    public DispatchRunnable(TimerEditFragment timerEditFragment) {
        this.taskId = 11;
        this.target = timerEditFragment;
    }

    public DispatchRunnable(TimerSaveFragment timerSaveFragment) {
        this.taskId = 12;
        this.target = timerSaveFragment;
    }

    public DispatchRunnable(TimerWidgetView timerWidgetView) {
        this.taskId = 13;
        this.target = timerWidgetView;
    }

    public DispatchRunnable(CustomTextActivity customTextActivity) {
        this.taskId = 14;
        this.target = customTextActivity;
    }

    public DispatchRunnable(FontConverterDetailActivity fontConverterDetailActivity) {
        this.taskId = 15;
        this.target = fontConverterDetailActivity;
    }

    public DispatchRunnable(IconLibraryActivity iconLibraryActivity) {
        this.taskId = 16;
        this.target = iconLibraryActivity;
    }

    public DispatchRunnable(LaunchActivity launchActivity) {
        this.taskId = 17;
        this.target = launchActivity;
    }

    public DispatchRunnable(NickNameActivity nickNameActivity) {
        this.taskId = 18;
        this.target = nickNameActivity;
    }

    public DispatchRunnable(SearchActivity searchActivity) {
        this.taskId = 19;
        this.target = searchActivity;
    }

    public DispatchRunnable(SymbolTextActivity symbolTextActivity) {
        this.taskId = 20;
        this.target = symbolTextActivity;
    }

    public DispatchRunnable(WritingCategoryActivity writingCategoryActivity) {
        this.taskId = 21;
        this.target = writingCategoryActivity;
    }

    /**
     * Ids 22 and 23 share the same action with two different adapter types, which is why they need
     * separate constructors and ids.
     */
    public DispatchRunnable(EditFrameAdapter editFrameAdapter) {
        this.taskId = 22;
        this.target = editFrameAdapter;
    }

    public DispatchRunnable(EditStickerAdapter editStickerAdapter) {
        this.taskId = 23;
        this.target = editStickerAdapter;
    }

    public DispatchRunnable(SearchHotKeysView searchHotKeysView) {
        this.taskId = 24;
        this.target = searchHotKeysView;
    }

    public DispatchRunnable(SelectWallpaperDialog selectWallpaperDialog) {
        this.taskId = 25;
        this.target = selectWallpaperDialog;
    }

    public DispatchRunnable(AvatarSearchFragment avatarSearchFragment) {
        this.taskId = 26;
        this.target = avatarSearchFragment;
    }

    public DispatchRunnable(CategoryFragment categoryFragment) {
        this.taskId = 27;
        this.target = categoryFragment;
    }

    public DispatchRunnable(EditFrameFragment editFrameFragment) {
        this.taskId = 28;
        this.target = editFrameFragment;
    }

    /**
     * Id 29 has no explicit case, so the default branch handles it.
     */
    public DispatchRunnable(EditStickerFragment editStickerFragment) {
        this.taskId = 29;
        this.target = editStickerFragment;
    }

    /**
     * The only constructor that also stores a query. The query string is kept as given and only
     * passed to the search task later, in run().
     */
    public DispatchRunnable(UserSearchDialog userSearchDialog, String query) {
        this.taskId = 30;
        this.target = userSearchDialog;
        this.query = query;
    }
}
