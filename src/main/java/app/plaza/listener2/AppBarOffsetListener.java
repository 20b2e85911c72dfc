/*
 * Fades a collapsing title bar in and a header out as an AppBarLayout scrolls, for either an
 * OthersHomePageFragment or a MineFragment. The scroll offset becomes a fraction from 0 (expanded)
 * to 1 (fully collapsed). The title views take that fraction as their alpha, and the header fades
 * down to half opacity. Past the halfway point the toolbar icons get a solid tint. Each call also
 * records on the fragment whether the bar counts as expanded, which is the only fragment state
 * this listener writes.
 */
package app.plaza.listener2;

import com.google.android.material.appbar.AppBarLayout;
import com.priderix.avatar.feature.databinding.FragmentOthersHomePageBinding;
import com.priderix.avatar.feature.plaza.ui.fragment.OthersHomePageFragment;
import com.priderix.avatar.view.fragment.mine.MineFragment;
import app.avatar2.AvatarUserProfile;
import app.decor.DecorateType;
import app.session.UserManager;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves one fragment. The constructor used fixes mode, and onOffsetChanged casts
 * fragment back to the matching type, so mode and fragment must always stay paired.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    // 0: OthersHomePageFragment, 1: MineFragment
    public final int mode;
    /**
     * Held as Object because it is one of two fragment types; onOffsetChanged casts it according
     * to mode.
     */
    public final Object fragment;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        switch (mode) {
            case 0: {
                OthersHomePageFragment this$0 = (OthersHomePageFragment) fragment;
                int defaultIndex = OthersHomePageFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // verticalOffset is 0 when the bar is expanded and negative while it collapses, so
                // its absolute value over the total scroll range gives the fraction. For example,
                // an offset of -150 with a range of 300 gives 0.5.
                float fraction = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
                float opaque = 1;
                // Header alpha runs from 1 down to 0.5, so the header never fully disappears. At
                // fraction 0.5 it is 0.75, and at fraction 1 it is 0.5.
                float headerAlpha = opaque - (0.5f * fraction);
                FragmentOthersHomePageBinding fragmentOthersHomePageBinding = this$0.binding;
                // binding is checked before each use in this branch. A null binding ends the
                // callback with an exception rather than skipping the view updates.
                if (fragmentOthersHomePageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                fragmentOthersHomePageBinding.avatarDecorateView.setAlpha(fraction);
                FragmentOthersHomePageBinding fragmentOthersHomePageBinding2 = this$0.binding;
                if (fragmentOthersHomePageBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                fragmentOthersHomePageBinding2.tvNickname.setAlpha(fraction);
                FragmentOthersHomePageBinding fragmentOthersHomePageBinding3 = this$0.binding;
                if (fragmentOthersHomePageBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                fragmentOthersHomePageBinding3.viewTitleBackground.setAlpha(fraction);
                FragmentOthersHomePageBinding fragmentOthersHomePageBinding4 = this$0.binding;
                if (fragmentOthersHomePageBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                fragmentOthersHomePageBinding4.ivCardBackground.setAlpha(fraction);
                FragmentOthersHomePageBinding fragmentOthersHomePageBinding5 = this$0.binding;
                if (fragmentOthersHomePageBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                fragmentOthersHomePageBinding5.layoutHeader.setAlpha(headerAlpha);
                // The test is strictly greater than 0.5. At exactly half collapsed the icons stay
                // untinted and appBarExpanded is set to true.
                if (fraction > 0.5f) {
                    FragmentOthersHomePageBinding fragmentOthersHomePageBinding6 = this$0.binding;
                    if (fragmentOthersHomePageBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // -16777216 is opaque black (0xFF000000) as an ARGB int.
                    fragmentOthersHomePageBinding6.ivBack.setColorFilter(-16777216);
                    FragmentOthersHomePageBinding fragmentOthersHomePageBinding7 = this$0.binding;
                    if (fragmentOthersHomePageBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    fragmentOthersHomePageBinding7.ivMore.setColorFilter(-16777216);
                    // The early return skips the clear-filter steps below, so each call leaves the
                    // icons in exactly one of the two states.
                    this$0.appBarExpanded = false;
                    return;
                }
                FragmentOthersHomePageBinding fragmentOthersHomePageBinding8 = this$0.binding;
                if (fragmentOthersHomePageBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                fragmentOthersHomePageBinding8.ivBack.clearColorFilter();
                FragmentOthersHomePageBinding fragmentOthersHomePageBinding9 = this$0.binding;
                if (fragmentOthersHomePageBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                fragmentOthersHomePageBinding9.ivMore.clearColorFilter();
                this$0.appBarExpanded = true;
                return;
            } default: {
                // Any mode other than 0 is treated as MineFragment, which is what the second
                // constructor stores.
                MineFragment this$0 = (MineFragment) fragment;
                int defaultValue = MineFragment.defaultValue;
                Objects.requireNonNull(this$0);
                appBarLayout.getTotalScrollRange();
                // This is the same fraction as in the other branch. Here it drives the own-page
                // title avatar, nickname and background views.
                float fraction = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
                this$0.binding.titleAvatarView.setAlpha(fraction);
                this$0.binding.tvTitleNickname.setAlpha(fraction);
                this$0.binding.ivTitleBackground.setAlpha(fraction);
                float opaque = 1;
                this$0.binding.layoutHeader.setAlpha(opaque - (0.5f * fraction));
                if (fraction > 0.5f) {
                    // The icon colour comes from the logged-in user's card decoration and is read
                    // on every call past the threshold. With no profile or no decoration code, the
                    // colour stays black.
                    AvatarUserProfile userProfile = UserManager.getLoginUser().getProfile();
                    int iconColor = -16777216;
                    if (userProfile != null) {
                        String cardDecorate = userProfile.getCardDecorate();
                        if (cardDecorate != null) {
                            // Dark card backgrounds use white icons
                            if (!cardDecorate.equals(DecorateType.BLUE_STAR.getDecorateCode()) && !cardDecorate.equals(DecorateType.STAR_RIVAL.getDecorateCode())) {
                                iconColor = -16777216;
                            } else {
                                // -1 is opaque white (0xFFFFFFFF).
                                iconColor = -1;
                            }
                        }
                    }
                    this$0.binding.ivSetting.setColorFilter(iconColor);
                    this$0.binding.ivMessage.setColorFilter(iconColor);
                    this$0.binding.ivShare.setColorFilter(iconColor);
                    this$0.appBarExpanded = false;
                    return;
                }
                // At or below the threshold, all three icons lose their tint together and the bar
                // is marked expanded.
                this$0.binding.ivSetting.clearColorFilter();
                this$0.binding.ivMessage.clearColorFilter();
                this$0.binding.ivShare.clearColorFilter();
                this$0.appBarExpanded = true;
            }
        }
    }

    public AppBarOffsetListener(OthersHomePageFragment fragment) {
        this.mode = 0;
        this.fragment = fragment;
    }

    public AppBarOffsetListener(MineFragment fragment) {
        this.mode = 1;
        this.fragment = fragment;
    }
}
