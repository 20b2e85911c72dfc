/*
 * Runs one of 29 host actions on a screen, dialog or view. Each constructor overload stores its
 * host together with a kind number from 0 to 28, and run switches on that number and casts host
 * back to the type its constructor took. The actions refresh a carousel, load native or banner ads
 * for dialogs and fragments, start view-model queries, focus inputs and show the keyboard, and
 * build decorative avatar frames. A frame is an oval ring plus asset images laid out as fractions
 * of the view's width. Many actions read widths or bindings, so the host must be laid out and
 * bound when run executes.
 */
package androidx.constraintlayout.helper.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.huawei.hms.ads.nativead.NativeAd;
import com.priderix.avatar.core.ui.dialog.ExceptAdDialog;
import com.priderix.avatar.core.ui.dialog.PaginationLoadDialog;
import com.priderix.avatar.core.ui.dialog.SaveSuccessShowAdDialog;
import com.priderix.avatar.feature.databinding.DialogPostSendBinding;
import com.priderix.avatar.feature.databinding.DialogUserSearchBinding;
import com.priderix.avatar.feature.databinding.FragmentGifCategoryDetailBinding;
import com.priderix.avatar.feature.databinding.FragmentPostDetailsBinding;
import com.priderix.avatar.feature.databinding.FragmentDraneZaEditBinding;
import com.priderix.avatar.feature.gif.ui.fragment.GifCategoryDetailFragment;
import com.priderix.avatar.feature.gif.ui.fragment.GifSetCategoryFragment;
import com.priderix.avatar.feature.imagetext.ui.fragment.ImageTextShowFragment;
import com.priderix.avatar.feature.imagetext.viewmodel.ImageTextViewModel;
import com.priderix.avatar.feature.plaza.ui.dialog.PostSendDialog;
import com.priderix.avatar.feature.plaza.ui.dialog.UserSearchDialog;
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaFollowFragment;
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaRecommendFragment;
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsFragment;
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsPostFragment;
import com.priderix.avatar.feature.plaza.ui.fragment.TagPostFragment;
import com.priderix.avatar.feature.plaza.ui.view.PostCommentEditView;
import com.priderix.avatar.feature.draneza.ui.fragment.DraneZaEditFragment;
import com.priderix.avatar.feature.draneza.viewmodel.DraneZaEditViewModelV2;
import com.priderix.avatar.feature.ui.animation.decorate.DecorateNoticeView;
import com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateBirdView;
import com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateButterflyView;
import com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateDailyView;
import com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateFanView;
import com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateFireworkView;
import com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateFishView;
import com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateFoxView;
import com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateHaloView;
import com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateHeartView;
import com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateLanternView;
import com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateLetterView;
import com.priderix.avatar.feature.ui.animation.decorate.impl.DecorateLoveView;
import com.qq.e.ads.nativ.NativeExpressADView;

import app.session.UserManager;

import ads.splash.AdTimeGate;
import ads.splash.AppLaunchCounter;
import ads.splash.BannerAdManager;
import ads.splash.NativeAdLoadAction;
import ads.splash.NativeAdLoader2;
import ads.splash.NativeAdScheduler;

import decoration.DecorateNoticeAnimationListener;
import kotlin.jvm.internal.Intrinsics;
import model.DecorateSpot;

import app.dialog.listeners.ExceptAdViewCallback;
import app.dialog.listeners.PaginationAdCallback;
import app.dialog.listeners.SaveSuccessAdListener;

import app.dispatch.DecorateFadeInListener;
import app.dispatch.DecorateFadeOutListener;

import app.gif.listener.GifSetCategoryBannerCallback;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.avatar2.AvatarImage;
import app.avatar2.AvatarPost;

import app.listener.PermissionExplainer;

import app.plaza.listener2.SavePostImagesPermissionCallback;

import draneza.DraneZaTypes;

import app.util.CommonUtils;

public final class HostDispatchRunnable implements Runnable {
    /** Selects which host action {@link #run()} performs. */
    public final int kind;
    /** The host the action runs on. */
    public final Object host;

    /**
     * Every overload pairs host with the kind whose case in run casts host back to this
     * parameter's type. Both fields are final and set together, so that cast matches the host, and
     * a new host type needs both a new overload and a new case.
     */
    public HostDispatchRunnable(Carousel host) {
        this.kind = 0;
        this.host = host;
    }

    public HostDispatchRunnable(ExceptAdDialog host) {
        this.kind = 1;
        this.host = host;
    }

    public HostDispatchRunnable(PaginationLoadDialog host) {
        this.kind = 2;
        this.host = host;
    }

    public HostDispatchRunnable(SaveSuccessShowAdDialog host) {
        this.kind = 3;
        this.host = host;
    }

    public HostDispatchRunnable(GifCategoryDetailFragment host) {
        this.kind = 4;
        this.host = host;
    }

    public HostDispatchRunnable(GifSetCategoryFragment host) {
        this.kind = 5;
        this.host = host;
    }

    public HostDispatchRunnable(ImageTextShowFragment host) {
        this.kind = 6;
        this.host = host;
    }

    public HostDispatchRunnable(PostSendDialog host) {
        this.kind = 7;
        this.host = host;
    }

    public HostDispatchRunnable(UserSearchDialog host) {
        this.kind = 8;
        this.host = host;
    }

    public HostDispatchRunnable(PlazaFollowFragment host) {
        this.kind = 9;
        this.host = host;
    }

    public HostDispatchRunnable(PlazaRecommendFragment host) {
        this.kind = 10;
        this.host = host;
    }

    public HostDispatchRunnable(PostDetailsFragment host) {
        this.kind = 11;
        this.host = host;
    }

    public HostDispatchRunnable(PostDetailsPostFragment host) {
        this.kind = 12;
        this.host = host;
    }

    public HostDispatchRunnable(TagPostFragment host) {
        this.kind = 13;
        this.host = host;
    }

    public HostDispatchRunnable(PostCommentEditView host) {
        this.kind = 14;
        this.host = host;
    }

    public HostDispatchRunnable(DraneZaEditFragment host) {
        this.kind = 15;
        this.host = host;
    }

    public HostDispatchRunnable(DecorateNoticeView host) {
        this.kind = 16;
        this.host = host;
    }

    public HostDispatchRunnable(DecorateBirdView host) {
        this.kind = 17;
        this.host = host;
    }

    public HostDispatchRunnable(DecorateButterflyView host) {
        this.kind = 18;
        this.host = host;
    }

    public HostDispatchRunnable(DecorateDailyView host) {
        this.kind = 19;
        this.host = host;
    }

    public HostDispatchRunnable(DecorateFanView host) {
        this.kind = 20;
        this.host = host;
    }

    public HostDispatchRunnable(DecorateFireworkView host) {
        this.kind = 21;
        this.host = host;
    }

    public HostDispatchRunnable(DecorateFishView host) {
        this.kind = 22;
        this.host = host;
    }

    public HostDispatchRunnable(DecorateFoxView host) {
        this.kind = 23;
        this.host = host;
    }

    public HostDispatchRunnable(DecorateHaloView host) {
        this.kind = 24;
        this.host = host;
    }

    public HostDispatchRunnable(DecorateHeartView host) {
        this.kind = 25;
        this.host = host;
    }

    public HostDispatchRunnable(DecorateLanternView host) {
        this.kind = 26;
        this.host = host;
    }

    public HostDispatchRunnable(DecorateLetterView host) {
        this.kind = 27;
        this.host = host;
    }

    /**
     * Kind 28 has no case label of its own; run reaches it through the default branch, and only
     * this constructor produces that kind.
     */
    public HostDispatchRunnable(DecorateLoveView host) {
        this.kind = 28;
        this.host = host;
    }

    @Override
    public final void run() {
        // No case falls through: every branch ends in return or throws, so each call performs
        // exactly one host action.
        switch (this.kind) {
            case 0:
                ((Carousel) this.host).refresh();
                return;
            case 1: {
                ExceptAdDialog dialog = (ExceptAdDialog) this.host;
                // getWidth returns 0 until the ad container has been laid out. The width handed to
                // the scheduler is the real container width only when this runs after layout.
                int containerWidth = dialog.binding.adContainer.getWidth();
                // The scheduler gets the dialog's context, the container width and a callback
                // built around this same dialog instance.
                NativeAdScheduler.scheduleNativeAd(dialog.getContext(), containerWidth, new ExceptAdViewCallback(dialog));
                return;
            }
            case 2: {
                // Kind 2 does not use NativeAdScheduler. It applies its own gate, releases the ads
                // held in NativeAdLoader2's static slots, and then starts a fresh load.
                PaginationLoadDialog dialog = (PaginationLoadDialog) this.host;
                int containerWidth = dialog.binding.adContainer.getWidth();
                Context context = dialog.getContext();
                PaginationAdCallback callback = new PaginationAdCallback(dialog);
                // Loads only for non-VIP users, only once AdTimeGate reports its time is over, and
                // only while today's launch count is at most 50. The 50th launch of the day still
                // loads; the 51st skips the whole block and leaves the previously held ads
                // untouched.
                if (!UserManager.isVip() && AdTimeGate.isAdTimeOver() && AppLaunchCounter.getTodayLaunchCount() <= 50) {
                    // Both loaded flags are cleared first, so from here on both read false while
                    // the old ads are released and the new load runs.
                    NativeAdLoader2.ttLoaded = false;
                    NativeAdLoader2.gdtLoaded = false;
                    TTNativeExpressAd ttNativeAd = NativeAdLoader2.ttNativeAd;
                    // Each slot is destroyed and then set to null, so afterwards a slot is either
                    // empty or a newly loaded ad. An empty slot is simply skipped.
                    if (ttNativeAd != null) {
                        ttNativeAd.destroy();
                        NativeAdLoader2.ttNativeAd = null;
                    }
                    NativeExpressADView gdtNativeAdView = NativeAdLoader2.gdtNativeAdView;
                    if (gdtNativeAdView != null) {
                        gdtNativeAdView.destroy();
                        NativeAdLoader2.gdtNativeAdView = null;
                    }
                    NativeAd huaweiNativeAd = NativeAdLoader2.huaweiNativeAd;
                    if (huaweiNativeAd != null) {
                        huaweiNativeAd.destroy();
                        NativeAdLoader2.huaweiNativeAd = null;
                    }
                    // The new load runs as a Completable on the io scheduler, off the calling
                    // thread. The returned Disposable is not kept, so the load cannot be cancelled
                    // from here.
                    Completable.fromAction(new NativeAdLoadAction(context, containerWidth, callback, 1)).subscribeOn(Schedulers.io()).subscribe();
                }
                return;
            }
            case 3: {
                // Same ad path as kind 1, but the callback is a SaveSuccessAdListener around this
                // dialog. The container width again depends on layout having run.
                SaveSuccessShowAdDialog dialog = (SaveSuccessShowAdDialog) this.host;
                int containerWidth = dialog.binding.adContainer.getWidth();
                NativeAdScheduler.scheduleNativeAd(dialog.getContext(), containerWidth, new SaveSuccessAdListener(dialog));
                return;
            }
            case 4: {
                GifCategoryDetailFragment fragment = (GifCategoryDetailFragment) this.host;
                int defaultValue = GifCategoryDetailFragment.DEFAULT_VALUE;
                // Throws if the fragment given as host was null. The same check opens each
                // fragment, dialog and decorate case below.
                Intrinsics.checkNotNullParameter(fragment, "");
                FragmentGifCategoryDetailBinding binding = fragment.binding;
                // A null binding means it has not been set yet. That case throws
                // UninitializedPropertyAccessException instead of skipping quietly.
                if (binding != null) {
                    // 0 is View.VISIBLE, so the fragment's loading view is shown.
                    binding.loadingView.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 5: {
                GifSetCategoryFragment fragment = (GifSetCategoryFragment) this.host;
                int defaultIndex = GifSetCategoryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "");
                // The banner request is tied to the fragment's Activity as read at run time. Its
                // result goes to a GifSetCategoryBannerCallback built around the fragment.
                BannerAdManager.loadBanner(fragment.getActivity(), new GifSetCategoryBannerCallback(fragment));
                return;
            }
            case 6: {
                ImageTextShowFragment fragment = (ImageTextShowFragment) this.host;
                int defaultInt = ImageTextShowFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(fragment, "");
                ImageTextViewModel viewModel = fragment.getViewModel();
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so the image-text query is started only while it is attached.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                viewModel.queryImageTextList(context);
                return;
            }
            case 7: {
                PostSendDialog dialog = (PostSendDialog) this.host;
                int defaultPosition = PostSendDialog.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dialog, "");
                DialogPostSendBinding binding = dialog.binding;
                // binding is read and checked before each use, not once. Any read that finds it
                // unset throws UninitializedPropertyAccessException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Focus is requested twice, once plainly and once from touch so it also holds in
                // touch mode. The soft keyboard is shown only after that, for the field that now
                // has focus.
                binding.editContent.requestFocus();
                DialogPostSendBinding binding2 = dialog.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.editContent.requestFocusFromTouch();
                DialogPostSendBinding binding3 = dialog.binding;
                if (binding3 != null) {
                    KeyboardUtils.showSoftInput(binding3.editContent);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 8: {
                UserSearchDialog userSearchDialog = (UserSearchDialog) this.host;
                int defaultValue = UserSearchDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(userSearchDialog, "");
                DialogUserSearchBinding binding = userSearchDialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so the placeholder is swapped for the
                // content layout before the search input is set up.
                binding.tvPlaceholder.setVisibility(8);
                DialogUserSearchBinding binding2 = userSearchDialog.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.contentLayout.setVisibility(0);
                DialogUserSearchBinding binding3 = userSearchDialog.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The input is made focusable, also in touch mode, before any focus request,
                // because a view that is not focusable refuses focus.
                binding3.inputSearch.setFocusable(true);
                DialogUserSearchBinding binding4 = userSearchDialog.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.inputSearch.setFocusableInTouchMode(true);
                DialogUserSearchBinding binding5 = userSearchDialog.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Focus is requested plainly and then from touch. The keyboard comes last, for the
                // field that now holds focus.
                binding5.inputSearch.requestFocus();
                DialogUserSearchBinding binding6 = userSearchDialog.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding6.inputSearch.requestFocusFromTouch();
                DialogUserSearchBinding binding7 = userSearchDialog.binding;
                if (binding7 != null) {
                    KeyboardUtils.showSoftInput(binding7.inputSearch);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 9: {
                PlazaFollowFragment fragment = (PlazaFollowFragment) this.host;
                int noValue = PlazaFollowFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "");
                // Only starts the follow-post query; nothing here waits for or reads its result.
                fragment.getFollowViewModel().queryFollowPost();
                return;
            }
            case 10: {
                PlazaRecommendFragment fragment = (PlazaRecommendFragment) this.host;
                int defaultIndex = PlazaRecommendFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "");
                // Only starts the recommended-post query on the fragment's view model; no result
                // is read here.
                fragment.getPostRecommendViewModel().queryRecommendPost();
                return;
            }
            case 11: {
                PostDetailsFragment fragment = (PostDetailsFragment) this.host;
                int defaultValue = PostDetailsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "");
                FragmentPostDetailsBinding binding = fragment.binding;
                if (binding != null) {
                    // 130 is View.FOCUS_DOWN, so fullScroll moves the scroll view to its bottom.
                    binding.scrollView.fullScroll(130);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 12: {
                PostDetailsPostFragment fragment = (PostDetailsPostFragment) this.host;
                int defaultIndex = PostDetailsPostFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "");
                AvatarPost avatarPost = fragment.post;
                // With no post set on the fragment, nothing happens and no permission is asked
                // for.
                if (avatarPost != null) {
                    List<AvatarImage> images = avatarPost.getImages();
                    // The image list is read now and handed, with the fragment, to the permission
                    // callback. The STORAGE group is requested with
                    // PermissionExplainer.storageExplainPost as its explanation.
                    PermissionUtils.permission("STORAGE").explain(PermissionExplainer.storageExplainPost).callback(new SavePostImagesPermissionCallback(fragment, images)).request();
                    return;
                }
                return;
            }
            case 13: {
                TagPostFragment fragment = (TagPostFragment) this.host;
                int initialIndex = TagPostFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "");
                // Passes the fragment's isRefreshing flag and tagId as they are at the moment this
                // runs.
                fragment.getTagPostViewModel().queryTagPost(fragment.isRefreshing, fragment.tagId);
                return;
            }
            case 14:
                // Delegates to the static PostCommentEditView.focusEditText, with this view as its
                // argument.
                PostCommentEditView.focusEditText((PostCommentEditView) this.host);
                return;
            case 15: {
                DraneZaEditFragment fragment = (DraneZaEditFragment) this.host;
                int initialPosition = DraneZaEditFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "");
                FragmentDraneZaEditBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // cardLayout's width becomes the view model's canvasSize. As with the other widths
                // here, it is 0 if the card has not been laid out yet.
                int width = binding.cardLayout.getWidth();
                Context context = fragment.getContext();
                // Without a context, for a fragment that is not attached, canvasSize and the fonts
                // stay unchanged, but the empty-content check below still runs.
                if (context != null) {
                    DraneZaEditViewModelV2 viewModel = fragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    viewModel.canvasSize = width;
                    // Fonts load once: only an empty fontAssets list triggers loadFontAssets for
                    // the current cardStyle. A later cardStyle change does not reload them here.
                    if (viewModel.fontAssets.isEmpty()) {
                        DraneZaTypes instance = DraneZaTypes.INSTANCE;
                        viewModel.fontAssets = DraneZaTypes.loadFontAssets(context, viewModel.cardStyle);
                    }
                }
                // Content of length 0 clears the content text view; any other content leaves the
                // view as it is.
                boolean contentEmpty = fragment.getViewModel().cardContent.length() == 0;
                if (contentEmpty) {
                    FragmentDraneZaEditBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        binding2.contentText.setText("");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            case 16: {
                DecorateNoticeView decorateNoticeView = (DecorateNoticeView) this.host;
                int initialValue = DecorateNoticeView.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(decorateNoticeView, "");
                // The swing is built once and cached in the view's rotateAnimation field. Later
                // runs restart the same object, so its pivot stays at the centre measured on the
                // first run.
                if (decorateNoticeView.rotateAnimation == null) {
                    // Swings from -10 to 10 degrees about the view's centre. With width 120 and
                    // height 80, the pivot is (60, 40).
                    RotateAnimation rotateAnimation = new RotateAnimation(-10.0f, 10.0f, decorateNoticeView.getWidth() / 2.0f, decorateNoticeView.getHeight() / 2.0f);
                    // 5 repeats in mode 2 (REVERSE) give 6 passes of 500 ms each, back and forth,
                    // about 3000 ms in all before the listener's end event.
                    rotateAnimation.setRepeatCount(5);
                    rotateAnimation.setRepeatMode(2);
                    rotateAnimation.setDuration(500L);
                    rotateAnimation.setAnimationListener(new DecorateNoticeAnimationListener(decorateNoticeView));
                    decorateNoticeView.rotateAnimation = rotateAnimation;
                }
                RotateAnimation rotateAnimation = decorateNoticeView.rotateAnimation;
                // The cached field is read back rather than the local, so first and later runs
                // start the same instance.
                if (rotateAnimation != null) {
                    decorateNoticeView.startAnimation(rotateAnimation);
                    return;
                }
                return;
            }
            case 17: {
                DecorateBirdView decorateBirdView = (DecorateBirdView) this.host;
                int defaultFlags = DecorateBirdView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(decorateBirdView, "");
                // Every size and offset below is this width times a fraction. If the view has not
                // been laid out, the width is 0 and every child gets size 0.
                int width = decorateBirdView.getWidth();
                Intrinsics.stringPlus("", width);
                GradientDrawable ring = new GradientDrawable();
                // Shape 1 is GradientDrawable.OVAL, so the ring is an outlined oval shown in its
                // own image view.
                ring.setShape(1);
                ring.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f});
                // The stroke is 1 dp rounded to pixels with the system density: density 2.75 gives
                // (int) (2.75 + 0.5) = 3 px.
                ring.setStroke((int) (Resources.getSystem().getDisplayMetrics().density * 1.0f + 0.5f), Color.parseColor(""));
                ImageView ringView = new ImageView(decorateBirdView.getContext());
                ringView.setImageDrawable(ring);
                float size = width;
                // The ring takes 85% of the width with a 7.5% left and top margin. Width 200 gives
                // a 170 px ring at offset 15, with 15 px left on the far side, so the ring is
                // centred.
                int ringSize = (int) (0.85f * size);
                FrameLayout.LayoutParams ringParams = new FrameLayout.LayoutParams(ringSize, ringSize);
                int ringMargin = (int) (0.075f * size);
                ringParams.leftMargin = ringMargin;
                ringParams.topMargin = ringMargin;
                decorateBirdView.addView(ringView, ringParams);
                // Each DecorateSpot holds left, top, width and height as fractions plus an asset
                // path. Spots are added in list order, so in the FrameLayout later ones draw above
                // earlier ones and above the ring.
                Iterator<DecorateSpot> iterator = decorateBirdView.items.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    DecorateSpot spot = iterator.next();
                    int nextIndex = index + 1;
                    // index goes negative only after wrapping past Integer.MAX_VALUE. The guard
                    // throws then rather than going on with a wrong index.
                    if (index < 0) {
                        CommonUtils.throwIndexOverflow();
                        throw null;
                    }
                    ImageView spotView = new ImageView(decorateBirdView.getContext());
                    spotView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    // Every fraction is scaled by the width, even top and height, so the frame is
                    // laid out as a square. Width 200 and a spot with left 0.1, top 0.05, width
                    // 0.3 and height 0.2 give a 60 x 40 px image at left 20, top 10.
                    float spotWidth = spot.width * size;
                    float spotHeight = spot.height * size;
                    float spotLeft = spot.left * size;
                    float spotTop = spot.top * size;
                    FrameLayout.LayoutParams spotParams = new FrameLayout.LayoutParams((int) spotWidth, (int) spotHeight);
                    spotParams.leftMargin = (int) spotLeft;
                    spotParams.topMargin = (int) spotTop;
                    decorateBirdView.addView(spotView, spotParams);
                    Context context = decorateBirdView.getContext();
                    // If the host Activity is destroyed, run stops at once. The spot just added
                    // stays empty, the remaining spots are never added, and Glide.with is not
                    // reached for an Activity it refuses to load into.
                    if ((context instanceof Activity) && ((Activity) context).isDestroyed()) {
                        return;
                    }
                    Glide.with(decorateBirdView).load(Intrinsics.stringPlus("file:///android_asset/", spot.assetPath)).into(spotView);
                    index = nextIndex;
                }
                return;
            }
            case 18: {
                // Builds the same ring and spot layout as the bird frame; none of its spots is
                // animated.
                DecorateButterflyView decorateButterflyView = (DecorateButterflyView) this.host;
                int defaultFlags = DecorateButterflyView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(decorateButterflyView, "");
                int width = decorateButterflyView.getWidth();
                Intrinsics.stringPlus("蝶翼头像框: 宽度=", width);
                GradientDrawable ring = new GradientDrawable();
                ring.setShape(1);
                ring.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f});
                // This ring uses a 2 dp stroke: density 2.75 gives (int) (5.5 + 0.5) = 6 px.
                ring.setStroke((int) (Resources.getSystem().getDisplayMetrics().density * 2.0f + 0.5f), Color.parseColor(""));
                ImageView ringView = new ImageView(decorateButterflyView.getContext());
                ringView.setImageDrawable(ring);
                float size = width;
                int ringSize = (int) (0.85f * size);
                FrameLayout.LayoutParams ringParams = new FrameLayout.LayoutParams(ringSize, ringSize);
                int ringMargin = (int) (0.075f * size);
                ringParams.leftMargin = ringMargin;
                ringParams.topMargin = ringMargin;
                decorateButterflyView.addView(ringView, ringParams);
                Iterator<DecorateSpot> iterator = decorateButterflyView.items.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    DecorateSpot spot = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CommonUtils.throwIndexOverflow();
                        throw null;
                    }
                    ImageView spotView = new ImageView(decorateButterflyView.getContext());
                    spotView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    float spotWidth = spot.width * size;
                    float spotHeight = spot.height * size;
                    float spotLeft = spot.left * size;
                    float spotTop = spot.top * size;
                    FrameLayout.LayoutParams spotParams = new FrameLayout.LayoutParams((int) spotWidth, (int) spotHeight);
                    spotParams.leftMargin = (int) spotLeft;
                    spotParams.topMargin = (int) spotTop;
                    decorateButterflyView.addView(spotView, spotParams);
                    Context context = decorateButterflyView.getContext();
                    if ((context instanceof Activity) && ((Activity) context).isDestroyed()) {
                        return;
                    }
                    Glide.with(decorateButterflyView).load(Intrinsics.stringPlus("file:///android_asset/", spot.assetPath)).into(spotView);
                    index = nextIndex;
                }
                return;
            }
            case 19: {
                // Same spot layout as the bird frame, with a ring one pixel larger and further in.
                DecorateDailyView decorateDailyView = (DecorateDailyView) this.host;
                int defaultFlags = DecorateDailyView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(decorateDailyView, "");
                int width = decorateDailyView.getWidth();
                Intrinsics.stringPlus("小日常头像框: 宽度=", width);
                GradientDrawable ring = new GradientDrawable();
                ring.setShape(1);
                ring.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f});
                ring.setStroke((int) (Resources.getSystem().getDisplayMetrics().density * 1.0f + 0.5f), Color.parseColor(""));
                ImageView ringView = new ImageView(decorateDailyView.getContext());
                ringView.setImageDrawable(ring);
                float size = width;
                float extra = 1;
                // extra adds one pixel before truncation, to both the ring size and its margin.
                // Width 200 gives a 171 px ring at offset 16, where the other 85% frames give 170
                // at 15.
                int ringSize = (int) (0.85f * size + extra);
                FrameLayout.LayoutParams ringParams = new FrameLayout.LayoutParams(ringSize, ringSize);
                int ringMargin = (int) (0.075f * size + extra);
                ringParams.leftMargin = ringMargin;
                ringParams.topMargin = ringMargin;
                decorateDailyView.addView(ringView, ringParams);
                Iterator<DecorateSpot> iterator = decorateDailyView.items.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    DecorateSpot spot = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CommonUtils.throwIndexOverflow();
                        throw null;
                    }
                    ImageView spotView = new ImageView(decorateDailyView.getContext());
                    spotView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    float spotWidth = spot.width * size;
                    float spotHeight = spot.height * size;
                    float spotLeft = spot.left * size;
                    float spotTop = spot.top * size;
                    FrameLayout.LayoutParams spotParams = new FrameLayout.LayoutParams((int) spotWidth, (int) spotHeight);
                    spotParams.leftMargin = (int) spotLeft;
                    spotParams.topMargin = (int) spotTop;
                    decorateDailyView.addView(spotView, spotParams);
                    Context context = decorateDailyView.getContext();
                    if ((context instanceof Activity) && ((Activity) context).isDestroyed()) {
                        return;
                    }
                    Glide.with(decorateDailyView).load(Intrinsics.stringPlus("file:///android_asset/", spot.assetPath)).into(spotView);
                    index = nextIndex;
                }
                return;
            }
            case 20: {
                // Same build as the bird frame: a 1 dp oval ring at 85% of the width and static
                // asset spots.
                DecorateFanView decorateFanView = (DecorateFanView) this.host;
                int defaultFlags = DecorateFanView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(decorateFanView, "");
                int width = decorateFanView.getWidth();
                Intrinsics.stringPlus("", width);
                GradientDrawable ring = new GradientDrawable();
                ring.setShape(1);
                ring.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f});
                ring.setStroke((int) (Resources.getSystem().getDisplayMetrics().density * 1.0f + 0.5f), Color.parseColor(""));
                ImageView ringView = new ImageView(decorateFanView.getContext());
                ringView.setImageDrawable(ring);
                float size = width;
                int ringSize = (int) (0.85f * size);
                FrameLayout.LayoutParams ringParams = new FrameLayout.LayoutParams(ringSize, ringSize);
                int ringMargin = (int) (0.075f * size);
                ringParams.leftMargin = ringMargin;
                ringParams.topMargin = ringMargin;
                decorateFanView.addView(ringView, ringParams);
                Iterator<DecorateSpot> iterator = decorateFanView.items.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    DecorateSpot spot = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CommonUtils.throwIndexOverflow();
                        throw null;
                    }
                    ImageView spotView = new ImageView(decorateFanView.getContext());
                    spotView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    float spotWidth = spot.width * size;
                    float spotHeight = spot.height * size;
                    float spotLeft = spot.left * size;
                    float spotTop = spot.top * size;
                    FrameLayout.LayoutParams spotParams = new FrameLayout.LayoutParams((int) spotWidth, (int) spotHeight);
                    spotParams.leftMargin = (int) spotLeft;
                    spotParams.topMargin = (int) spotTop;
                    decorateFanView.addView(spotView, spotParams);
                    Context context = decorateFanView.getContext();
                    if ((context instanceof Activity) && ((Activity) context).isDestroyed()) {
                        return;
                    }
                    Glide.with(decorateFanView).load(Intrinsics.stringPlus("file:///android_asset/", spot.assetPath)).into(spotView);
                    index = nextIndex;
                }
                return;
            }
            case 21: {
                // Same ring and layout as the other frames with a 2 dp stroke, but every spot is
                // animated.
                DecorateFireworkView decorateFireworkView = (DecorateFireworkView) this.host;
                int defaultFlags = DecorateFireworkView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(decorateFireworkView, "");
                int width = decorateFireworkView.getWidth();
                Intrinsics.stringPlus("烟花头像框: 宽度=", width);
                GradientDrawable ring = new GradientDrawable();
                ring.setShape(1);
                ring.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f});
                ring.setStroke((int) (Resources.getSystem().getDisplayMetrics().density * 2.0f + 0.5f), Color.parseColor(""));
                ImageView ringView = new ImageView(decorateFireworkView.getContext());
                ringView.setImageDrawable(ring);
                float size = width;
                int ringSize = (int) (0.85f * size);
                FrameLayout.LayoutParams ringParams = new FrameLayout.LayoutParams(ringSize, ringSize);
                int ringMargin = (int) (0.075f * size);
                ringParams.leftMargin = ringMargin;
                ringParams.topMargin = ringMargin;
                decorateFireworkView.addView(ringView, ringParams);
                Iterator<DecorateSpot> iterator = decorateFireworkView.items.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    DecorateSpot spot = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CommonUtils.throwIndexOverflow();
                        throw null;
                    }
                    ImageView spotView = new ImageView(decorateFireworkView.getContext());
                    spotView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    float spotWidth = spot.width * size;
                    float spotHeight = spot.height * size;
                    float spotLeft = spot.left * size;
                    float spotTop = spot.top * size;
                    FrameLayout.LayoutParams spotParams = new FrameLayout.LayoutParams((int) spotWidth, (int) spotHeight);
                    spotParams.leftMargin = (int) spotLeft;
                    spotParams.topMargin = (int) spotTop;
                    decorateFireworkView.addView(spotView, spotParams);
                    Context context = decorateFireworkView.getContext();
                    if ((context instanceof Activity) && ((Activity) context).isDestroyed()) {
                        return;
                    }
                    Glide.with(decorateFireworkView).load(Intrinsics.stringPlus("file:///android_asset/", spot.assetPath)).into(spotView);
                    // Burst in, then fade out; each listener restarts the other animation.
                    ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f);
                    // Scale runs from 0 to full size about the spot's own centre, since pivot type
                    // 1 is RELATIVE_TO_SELF at 0.5. AccelerateInterpolator(2.0) starts slow and
                    // speeds up over 1600 ms.
                    scaleAnimation.setInterpolator(new AccelerateInterpolator(2.0f));
                    scaleAnimation.setDuration(1600L);
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                    // The fade lasts 500 ms, so one burst and fade round takes about 2100 ms.
                    alphaAnimation.setDuration(500L);
                    alphaAnimation.setAnimationListener(new DecorateFadeOutListener(spotView, scaleAnimation));
                    scaleAnimation.setAnimationListener(new DecorateFadeInListener(spotView, alphaAnimation));
                    // Every spot gets its own pair of animations, and all of them start during
                    // this same pass of run.
                    spotView.startAnimation(scaleAnimation);
                    index = nextIndex;
                }
                return;
            }
            case 22: {
                // Same ring and layout as the bird frame. Only the spots at positions 0 and 3 are
                // set spinning.
                DecorateFishView decorateFishView = (DecorateFishView) this.host;
                int defaultFlags = DecorateFishView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(decorateFishView, "");
                int width = decorateFishView.getWidth();
                Intrinsics.stringPlus("", width);
                GradientDrawable ring = new GradientDrawable();
                ring.setShape(1);
                ring.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f});
                ring.setStroke((int) (Resources.getSystem().getDisplayMetrics().density * 1.0f + 0.5f), Color.parseColor(""));
                ImageView ringView = new ImageView(decorateFishView.getContext());
                ringView.setImageDrawable(ring);
                float size = width;
                int ringSize = (int) (0.85f * size);
                FrameLayout.LayoutParams ringParams = new FrameLayout.LayoutParams(ringSize, ringSize);
                int ringMargin = (int) (0.075f * size);
                ringParams.leftMargin = ringMargin;
                ringParams.topMargin = ringMargin;
                decorateFishView.addView(ringView, ringParams);
                Iterator<DecorateSpot> iterator = decorateFishView.items.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    DecorateSpot spot = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CommonUtils.throwIndexOverflow();
                        throw null;
                    }
                    ImageView spotView = new ImageView(decorateFishView.getContext());
                    spotView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    float spotWidth = spot.width * size;
                    float spotHeight = spot.height * size;
                    float spotLeft = spot.left * size;
                    float spotTop = spot.top * size;
                    FrameLayout.LayoutParams spotParams = new FrameLayout.LayoutParams((int) spotWidth, (int) spotHeight);
                    spotParams.leftMargin = (int) spotLeft;
                    spotParams.topMargin = (int) spotTop;
                    decorateFishView.addView(spotView, spotParams);
                    Context context = decorateFishView.getContext();
                    if ((context instanceof Activity) && ((Activity) context).isDestroyed()) {
                        return;
                    }
                    Glide.with(decorateFishView).load(Intrinsics.stringPlus("file:///android_asset/", spot.assetPath)).into(spotView);
                    // Spots 0 and 3 spin around the centre of the frame.
                    if (index == 0) {
                        // Absolute pivot values are in the spot view's own pixels. For spot 0 they
                        // are (size/2, size/2), so with size 200 that is (100, 100) from the
                        // spot's top-left corner.
                        PointF pivot = new PointF(size / 2.0f, size / 2.0f);
                        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, pivot.x, pivot.y);
                        // -1 is Animation.INFINITE and mode 1 is RESTART: a full turn every 8000
                        // ms, at constant speed from the LinearInterpolator, without end.
                        rotateAnimation.setRepeatCount(-1);
                        rotateAnimation.setRepeatMode(1);
                        rotateAnimation.setDuration(8000L);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        spotView.startAnimation(rotateAnimation);
                    } else if (index == 3) {
                        // Subtracting the spot's offsets moves the frame centre into spot
                        // coordinates. Size 200 with left 40 and top 60 gives pivot (60, 40).
                        PointF pivot = new PointF((size / 2.0f) - spotLeft, (size / 2.0f) - spotTop);
                        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, pivot.x, pivot.y);
                        rotateAnimation.setRepeatCount(-1);
                        rotateAnimation.setRepeatMode(1);
                        rotateAnimation.setDuration(8000L);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        spotView.startAnimation(rotateAnimation);
                    }
                    index = nextIndex;
                }
                return;
            }
            case 23: {
                DecorateFoxView decorateFoxView = (DecorateFoxView) this.host;
                int defaultFlags = DecorateFoxView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(decorateFoxView, "");
                int width = decorateFoxView.getWidth();
                Intrinsics.stringPlus("小狐狸头像框: 宽度=", width);
                // Unlike the other frames, no ring is drawn; only the asset spots are added.
                Iterator<DecorateSpot> iterator = decorateFoxView.items.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    DecorateSpot spot = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CommonUtils.throwIndexOverflow();
                        throw null;
                    }
                    ImageView spotView = new ImageView(decorateFoxView.getContext());
                    spotView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    float size = width;
                    float spotWidth = spot.width * size;
                    float spotHeight = spot.height * size;
                    float spotLeft = spot.left * size;
                    float spotTop = size * spot.top;
                    FrameLayout.LayoutParams spotParams = new FrameLayout.LayoutParams((int) spotWidth, (int) spotHeight);
                    spotParams.leftMargin = (int) spotLeft;
                    spotParams.topMargin = (int) spotTop;
                    decorateFoxView.addView(spotView, spotParams);
                    Context context = decorateFoxView.getContext();
                    if ((context instanceof Activity) && ((Activity) context).isDestroyed()) {
                        return;
                    }
                    Glide.with(decorateFoxView).load(Intrinsics.stringPlus("file:///android_asset/", spot.assetPath)).into(spotView);
                    // Only spot 2 swings, between -15 and 15 degrees about the middle of its
                    // bottom edge. A 60 x 40 px spot pivots at (30, 40) in its own coordinates and
                    // reverses every 1000 ms without end.
                    if (index == 2) {
                        RectF spotRect = new RectF(spotLeft, spotTop, spotWidth + spotLeft, spotHeight + spotTop);
                        RotateAnimation rotateAnimation = new RotateAnimation(-15.0f, 15.0f, spotRect.width() / 2, spotRect.height());
                        rotateAnimation.setRepeatCount(-1);
                        rotateAnimation.setRepeatMode(2);
                        rotateAnimation.setDuration(1000L);
                        spotView.startAnimation(rotateAnimation);
                    }
                    index = nextIndex;
                }
                return;
            }
            case 24: {
                // Same ring, at 2 dp, and static spot layout as the butterfly frame.
                DecorateHaloView decorateHaloView = (DecorateHaloView) this.host;
                int defaultFlags = DecorateHaloView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(decorateHaloView, "");
                int width = decorateHaloView.getWidth();
                Intrinsics.stringPlus("炫彩心心头像框: 宽度=", width);
                GradientDrawable ring = new GradientDrawable();
                ring.setShape(1);
                ring.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f});
                ring.setStroke((int) (Resources.getSystem().getDisplayMetrics().density * 2.0f + 0.5f), Color.parseColor(""));
                ImageView ringView = new ImageView(decorateHaloView.getContext());
                ringView.setImageDrawable(ring);
                float size = width;
                int ringSize = (int) (0.85f * size);
                FrameLayout.LayoutParams ringParams = new FrameLayout.LayoutParams(ringSize, ringSize);
                int ringMargin = (int) (0.075f * size);
                ringParams.leftMargin = ringMargin;
                ringParams.topMargin = ringMargin;
                decorateHaloView.addView(ringView, ringParams);
                Iterator<DecorateSpot> iterator = decorateHaloView.items.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    DecorateSpot spot = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CommonUtils.throwIndexOverflow();
                        throw null;
                    }
                    ImageView spotView = new ImageView(decorateHaloView.getContext());
                    spotView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    float spotWidth = spot.width * size;
                    float spotHeight = spot.height * size;
                    float spotLeft = spot.left * size;
                    float spotTop = spot.top * size;
                    FrameLayout.LayoutParams spotParams = new FrameLayout.LayoutParams((int) spotWidth, (int) spotHeight);
                    spotParams.leftMargin = (int) spotLeft;
                    spotParams.topMargin = (int) spotTop;
                    decorateHaloView.addView(spotView, spotParams);
                    Context context = decorateHaloView.getContext();
                    if ((context instanceof Activity) && ((Activity) context).isDestroyed()) {
                        return;
                    }
                    Glide.with(decorateHaloView).load(Intrinsics.stringPlus("file:///android_asset/", spot.assetPath)).into(spotView);
                    index = nextIndex;
                }
                return;
            }
            case 25: {
                // Same ring and layout as the bird frame, but the spots fade in one by one after
                // all of them have been added.
                DecorateHeartView decorateHeartView = (DecorateHeartView) this.host;
                int defaultFlags = DecorateHeartView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(decorateHeartView, "");
                int width = decorateHeartView.getWidth();
                Intrinsics.stringPlus("", width);
                GradientDrawable ring = new GradientDrawable();
                ring.setShape(1);
                ring.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f});
                ring.setStroke((int) (Resources.getSystem().getDisplayMetrics().density * 1.0f + 0.5f), Color.parseColor(""));
                ImageView ringView = new ImageView(decorateHeartView.getContext());
                ringView.setImageDrawable(ring);
                float size = width;
                int ringSize = (int) (0.85f * size);
                FrameLayout.LayoutParams ringParams = new FrameLayout.LayoutParams(ringSize, ringSize);
                int ringMargin = (int) (0.075f * size);
                ringParams.leftMargin = ringMargin;
                ringParams.topMargin = ringMargin;
                decorateHeartView.addView(ringView, ringParams);
                // Holds the spot views so that their reveals can be scheduled once every spot
                // exists.
                ArrayList<ImageView> spotViews = new ArrayList<>();
                Iterator<DecorateSpot> iterator = decorateHeartView.items.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    DecorateSpot spot = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CommonUtils.throwIndexOverflow();
                        throw null;
                    }
                    ImageView spotView = new ImageView(decorateHeartView.getContext());
                    spotView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    float spotWidth = spot.width * size;
                    float spotHeight = spot.height * size;
                    float spotLeft = spot.left * size;
                    float spotTop = spot.top * size;
                    FrameLayout.LayoutParams spotParams = new FrameLayout.LayoutParams((int) spotWidth, (int) spotHeight);
                    spotParams.leftMargin = (int) spotLeft;
                    spotParams.topMargin = (int) spotTop;
                    decorateHeartView.addView(spotView, spotParams);
                    Context context = decorateHeartView.getContext();
                    if ((context instanceof Activity) && ((Activity) context).isDestroyed()) {
                        // A destroyed Activity returns before the reveal loop, so any spots
                        // already added stay at alpha 0.
                        return;
                    }
                    // Each spot starts fully transparent; only the delayed reveals below make it
                    // visible.
                    spotView.setAlpha(0.0f);
                    Glide.with(decorateHeartView).load(Intrinsics.stringPlus("file:///android_asset/", spot.assetPath)).into(spotView);
                    spotViews.add(spotView);
                    index = nextIndex;
                }
                // Reveal the hearts one after another, 500 ms apart.
                Iterator<ImageView> viewIterator = spotViews.iterator();
                int delayIndex = 0;
                while (viewIterator.hasNext()) {
                    int nextDelayIndex = delayIndex + 1;
                    if (delayIndex < 0) {
                        CommonUtils.throwIndexOverflow();
                        throw null;
                    }
                    ImageView spotView = viewIterator.next();
                    // Each spot gets a runnable carrying the heart view and that spot, posted on
                    // the heart view. The delays are 0, 500, 1000 ms and so on, in the order the
                    // spots were added.
                    decorateHeartView.postDelayed(new androidx.constraintlayout.motion.widget.HostArgDispatchRunnable(decorateHeartView, spotView), delayIndex * 500);
                    delayIndex = nextDelayIndex;
                }
                return;
            }
            case 26: {
                DecorateLanternView decorateLanternView = (DecorateLanternView) this.host;
                int defaultFlags = DecorateLanternView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(decorateLanternView, "");
                int width = decorateLanternView.getWidth();
                Intrinsics.stringPlus("灯笼头像框: 宽度=", width);
                GradientDrawable ring = new GradientDrawable();
                ring.setShape(1);
                ring.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f});
                // 2 dp stroke, as in the butterfly frame; every spot below is set swinging.
                ring.setStroke((int) (Resources.getSystem().getDisplayMetrics().density * 2.0f + 0.5f), Color.parseColor(""));
                ImageView ringView = new ImageView(decorateLanternView.getContext());
                ringView.setImageDrawable(ring);
                float size = width;
                int ringSize = (int) (0.85f * size);
                FrameLayout.LayoutParams ringParams = new FrameLayout.LayoutParams(ringSize, ringSize);
                int ringMargin = (int) (0.075f * size);
                ringParams.leftMargin = ringMargin;
                ringParams.topMargin = ringMargin;
                decorateLanternView.addView(ringView, ringParams);
                Iterator<DecorateSpot> iterator = decorateLanternView.items.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    DecorateSpot spot = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CommonUtils.throwIndexOverflow();
                        throw null;
                    }
                    ImageView spotView = new ImageView(decorateLanternView.getContext());
                    spotView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    float spotWidth = spot.width * size;
                    float spotHeight = spot.height * size;
                    float spotLeft = spot.left * size;
                    float spotTop = spot.top * size;
                    FrameLayout.LayoutParams spotParams = new FrameLayout.LayoutParams((int) spotWidth, (int) spotHeight);
                    spotParams.leftMargin = (int) spotLeft;
                    spotParams.topMargin = (int) spotTop;
                    decorateLanternView.addView(spotView, spotParams);
                    Context context = decorateLanternView.getContext();
                    if ((context instanceof Activity) && ((Activity) context).isDestroyed()) {
                        return;
                    }
                    Glide.with(decorateLanternView).load(Intrinsics.stringPlus("file:///android_asset/", spot.assetPath)).into(spotView);
                    // Swing each lantern around its top centre.
                    RotateAnimation rotateAnimation = new RotateAnimation(-15.0f, 15.0f, new RectF(spotLeft, spotTop, spotWidth + spotLeft, spotHeight + spotTop).width() / 2, 0.0f);
                    // INFINITE repeats in REVERSE mode: each lantern sways from -15 to 15 degrees
                    // and back, 2000 ms per direction. A 30 px wide spot pivots at (15, 0).
                    rotateAnimation.setRepeatCount(-1);
                    rotateAnimation.setRepeatMode(2);
                    rotateAnimation.setDuration(2000L);
                    spotView.startAnimation(rotateAnimation);
                    index = nextIndex;
                }
                return;
            }
            case 27: {
                DecorateLetterView decorateLetterView = (DecorateLetterView) this.host;
                int defaultFlags = DecorateLetterView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(decorateLetterView, "");
                int width = decorateLetterView.getWidth();
                // The oval drawable comes from ShapeDrawableHelper, given the width, a label and
                // GradientDrawable.OVAL.
                GradientDrawable ring = ShapeDrawableHelper.newShapeDrawable(width, "信与远方头像框: 宽度=", GradientDrawable.OVAL);
                // CornerRadiiHelper applies the given radii and returns system-wide display
                // metrics. Their density turns the 1 dp stroke into pixels as in the other frames.
                ring.setStroke((int) (CornerRadiiHelper.setCornerRadiiGetSystemMetrics(ring, new float[]{}).density * 1.0f + 0.5f), Color.parseColor(""));
                ImageView ringView = new ImageView(decorateLetterView.getContext());
                ringView.setImageDrawable(ring);
                float size = width;
                // This ring is smaller: 75% of the width at a 12.5% offset. Width 200 gives a 150
                // px ring at 25, which is still centred.
                int ringSize = (int) (0.75f * size);
                FrameLayout.LayoutParams ringParams = new FrameLayout.LayoutParams(ringSize, ringSize);
                int ringMargin = (int) (0.125f * size);
                ringParams.leftMargin = ringMargin;
                ringParams.topMargin = ringMargin;
                decorateLetterView.addView(ringView, ringParams);
                Iterator<DecorateSpot> iterator = decorateLetterView.items.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    DecorateSpot spot = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CommonUtils.throwIndexOverflow();
                        throw null;
                    }
                    ImageView spotView = new ImageView(decorateLetterView.getContext());
                    spotView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    float spotWidth = spot.width * size;
                    float spotHeight = spot.height * size;
                    float spotLeft = spot.left * size;
                    float spotTop = spot.top * size;
                    FrameLayout.LayoutParams spotParams = new FrameLayout.LayoutParams((int) spotWidth, (int) spotHeight);
                    spotParams.leftMargin = (int) spotLeft;
                    spotParams.topMargin = (int) spotTop;
                    decorateLetterView.addView(spotView, spotParams);
                    Context context = decorateLetterView.getContext();
                    if ((context instanceof Activity) && ((Activity) context).isDestroyed()) {
                        return;
                    }
                    RequestManager requestManager = Glide.with(decorateLetterView);
                    GlideLoadHelper.loadInto("file:///android_asset/", spot.assetPath, requestManager, spotView);
                    // Only the first spot swings, between -10 and 10 degrees about the middle of
                    // its bottom edge. The helper is given INFINITE, REVERSE and 2000 ms.
                    if (index == 0) {
                        RectF spotRect = new RectF(spotLeft, spotTop, spotWidth + spotLeft, spotHeight + spotTop);
                        RotateAnimation rotateAnimation = new RotateAnimation(-10.0f, 10.0f, spotRect.width() / 2, spotRect.height());
                        RotateAnimationHelper.setRepeat(rotateAnimation, Animation.INFINITE, Animation.REVERSE, 2000L);
                        spotView.startAnimation(rotateAnimation);
                    }
                    index = nextIndex;
                }
                return;
            }
            default: {
                // Kind 28 ends up here. The ring is built as in the letter frame, but at the 85%
                // size and 7.5% offset of the other frames.
                DecorateLoveView decorateLoveView = (DecorateLoveView) this.host;
                int defaultFlags = DecorateLoveView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(decorateLoveView, "");
                int width = decorateLoveView.getWidth();
                GradientDrawable ring = ShapeDrawableHelper.newShapeDrawable(width, "", GradientDrawable.OVAL);
                ring.setStroke((int) (CornerRadiiHelper.setCornerRadiiGetSystemMetrics(ring, new float[]{}).density * 1.0f + 0.5f), Color.parseColor(""));
                ImageView ringView = new ImageView(decorateLoveView.getContext());
                ringView.setImageDrawable(ring);
                float size = width;
                int ringSize = (int) (0.85f * size);
                FrameLayout.LayoutParams ringParams = new FrameLayout.LayoutParams(ringSize, ringSize);
                int ringMargin = (int) (0.075f * size);
                ringParams.leftMargin = ringMargin;
                ringParams.topMargin = ringMargin;
                decorateLoveView.addView(ringView, ringParams);
                Iterator<DecorateSpot> iterator = decorateLoveView.items.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    DecorateSpot spot = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CommonUtils.throwIndexOverflow();
                        throw null;
                    }
                    ImageView spotView = new ImageView(decorateLoveView.getContext());
                    spotView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    float spotWidth = spot.width * size;
                    float spotHeight = spot.height * size;
                    float spotLeft = spot.left * size;
                    float spotTop = spot.top * size;
                    FrameLayout.LayoutParams spotParams = new FrameLayout.LayoutParams((int) spotWidth, (int) spotHeight);
                    spotParams.leftMargin = (int) spotLeft;
                    spotParams.topMargin = (int) spotTop;
                    decorateLoveView.addView(spotView, spotParams);
                    Context context = decorateLoveView.getContext();
                    if ((context instanceof Activity) && ((Activity) context).isDestroyed()) {
                        return;
                    }
                    RequestManager requestManager = Glide.with(decorateLoveView);
                    GlideLoadHelper.loadInto("file:///android_asset/", spot.assetPath, requestManager, spotView);
                    if (index == 0) {
                        // Only the first spot rocks, between -10 and 10 degrees about its own
                        // centre: pivot type 1 is Animation.RELATIVE_TO_SELF, and 0.5 is half its
                        // width and half its height.
                        RotateAnimation rotateAnimation = new RotateAnimation(-10.0f, 10.0f, 1, 0.5f, 1, 0.5f);
                        // The helper is given INFINITE, REVERSE and 1000 ms, a quicker rock than
                        // the letter frame's 2000 ms.
                        RotateAnimationHelper.setRepeat(rotateAnimation, Animation.INFINITE, Animation.REVERSE, 1000L);
                        spotView.startAnimation(rotateAnimation);
                    }
                    index = nextIndex;
                }
                return;
            }
        }
    }
}
