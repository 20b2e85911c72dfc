/*
 * Gives typed access to the views of the fragment_mine layout, from the app bar and title row to
 * the profile card, counters, tab strip, pager and loading view. The constructor stores each view
 * handed in by the subclass, then fills a second set of names that point at some of the same
 * objects, so code using either name sees one view. Two image views are not passed in; instead
 * they are looked up by id under the root when the binding is built. Static inflate and bind route
 * through DataBindingUtil to obtain the concrete subclass.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.priderix.avatar.R;
import com.priderix.avatar.core.ui.view.EmptyDataView;
import com.priderix.avatar.feature.ui.animation.decorate.AvatarDecorateView;
import com.priderix.avatar.feature.ui.profile.ProfileCardView;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final ImageView settingButton;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ImageView backgroundButton;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final AvatarDecorateView followView;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView emptyNameView;

    @NonNull
    public final ProfileCardView profileView;

    @NonNull
    public final FrameLayout vipBanner;

    @NonNull
    public final LinearLayout visitorLayout;

    @NonNull
    public final LinearLayout followLayout;

    @NonNull
    public final LinearLayout fansLayout;

    @NonNull
    public final LinearLayout collectionLayout;

    @NonNull
    public final TextView likeCountView;

    @NonNull
    public final TabFlowLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;
    /**
     * Same object as viewPager, assigned from the same constructor argument.
     */
    public final ViewPager mineViewPager;
    // The names the app-bar listener reads.
    public final ImageView ivSetting;
    public final ImageView ivTitleBackground;
    public final ImageView titleAvatarView;
    public final TextView tvTitleNickname;
    /**
     * layoutHeader is typed as View but holds the ProfileCardView passed as profileView.
     */
    public final View layoutHeader;
    /**
     * These two are looked up in the constructor with findViewById under the root rather than
     * passed in, so each is null when the tree has no view with that id.
     */
    public final ImageView ivMessage;
    public final ImageView ivShare;

    @NonNull
    public final EmptyDataView loadingView;

    /**
     * These last four arrive after loadingView in the argument list, matching slots 20 to 23.
     */
    @NonNull
    public final android.widget.ImageView visitorIcon;

    @NonNull
    public final com.priderix.avatar.feature.ui.animation.interaction.PingPongView effectView;

    @NonNull
    public final com.priderix.avatar.feature.ui.animation.interaction.InteractionTextView messageView;

    @NonNull
    public final android.widget.TextView countView;

    /**
     * Parameters follow slots 1 to 23 of the subclass, in order. The alias fields at the end copy
     * references rather than search the tree, except ivMessage and ivShare.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, RelativeLayout titleBar, ImageView settingButton, ImageView backgroundImage, ImageView backgroundButton, ImageView avatarImage, AvatarDecorateView followView, TextView nicknameText, TextView emptyNameView, ProfileCardView profileView, FrameLayout vipBanner, LinearLayout visitorLayout, LinearLayout followLayout, LinearLayout fansLayout, LinearLayout collectionLayout, TextView likeCountView, TabFlowLayout tabLayout, ViewPager viewPager, EmptyDataView loadingView, android.widget.ImageView visitorIcon, com.priderix.avatar.feature.ui.animation.interaction.PingPongView effectView, com.priderix.avatar.feature.ui.animation.interaction.InteractionTextView messageView, android.widget.TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.visitorIcon = visitorIcon;
        this.effectView = effectView;
        this.messageView = messageView;
        this.countView = countView;
        this.appBar = appBar;
        this.titleBar = titleBar;
        this.settingButton = settingButton;
        this.backgroundImage = backgroundImage;
        this.backgroundButton = backgroundButton;
        this.avatarImage = avatarImage;
        this.followView = followView;
        this.nicknameText = nicknameText;
        this.emptyNameView = emptyNameView;
        this.profileView = profileView;
        this.vipBanner = vipBanner;
        this.visitorLayout = visitorLayout;
        this.followLayout = followLayout;
        this.fansLayout = fansLayout;
        this.collectionLayout = collectionLayout;
        this.likeCountView = likeCountView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        // Each alias takes the same reference as its primary field, so a change made to the view
        // through one name is seen through the other.
        this.mineViewPager = viewPager;
        this.ivSetting = settingButton;
        this.ivTitleBackground = backgroundImage;
        this.titleAvatarView = avatarImage;
        this.tvTitleNickname = nicknameText;
        this.layoutHeader = profileView;
        // Searches the whole tree under _root by id at construction; later changes to the tree do
        // not update the field.
        this.ivMessage = _root.findViewById(com.priderix.avatar.R.id.iv_message);
        this.ivShare = _root.findViewById(com.priderix.avatar.R.id.iv_share);
        this.loadingView = loadingView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine, null, false);
    }

    public static FragmentMineBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
