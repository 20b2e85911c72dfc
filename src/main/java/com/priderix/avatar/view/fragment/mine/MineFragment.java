/*
 * Builds the profile screen. onCreateView inflates the layout binding, takes three view models
 * from the activity scope and calls initView, which wires every click and lazy-action listener,
 * the LiveData observers, and a three-page pager with matching tabs. initView ends with
 * refreshUserState, which branches on whether UserManager has a logged-in user: it either binds
 * the profile and starts the unread and visitor loads, or shows a default avatar and hides the
 * counters. bindUserInfo paints the card background, avatar, VIP banner and nickname from the
 * profile. The dialogs and the picked-image result report back through listener classes that
 * receive this fragment.
 */
package com.priderix.avatar.view.fragment.mine;

import app.session.UserManager;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.core.ui.dialog.UserLoginDialog;
import com.priderix.avatar.databinding.FragmentMineBinding;
import com.priderix.avatar.feature.plaza.ui.adapter.ViewPageAdapter;
import com.priderix.avatar.feature.plaza.viewmodel.MineMessageViewModel;
import com.priderix.avatar.view.dialog.UpdateBackgroundDialog;
import com.priderix.avatar.viewmodel.MineViewModel;
import com.priderix.avatar.viewmodel.MineVisitorViewModel;
import com.umeng.analytics.MobclickAgent;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

import app.mine.listeners.MineClickListener;
import app.mine.listeners.MineDialogCallback;
import app.mine.listeners.MineObserver;
import app.mine.listeners.MineLazyAction;
import app.mine.listeners.MineTabAdapter;

import statusbar.StatusBarPaddingRunnable;

import app.decor.ColorTheme;
import app.decor.DecorateType;

import app.avatar.callback2.CallbackHandler;

import app.avatar.callbacks2.MineCallback;
import app.avatar.callbacks2.MineVisitorCallback;

import app.plaza.listener2.AppBarOffsetListener;

import app.share.IntentFilePathResolver;

import format.FormatUtils;

import app.dialog3.GlideHelper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.avatar2.AvatarUserProfile;
import app.avatar2.UserInfo;

import callbacks.ViewModelResultConsumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MineFragment extends Fragment {
    public static final int defaultValue = 0;


    public FragmentMineBinding binding;
    public MineViewModel mineViewModel;
    public MineVisitorViewModel visitorViewModel;
    /**
     * Read here only by initView, to set the app bar's starting state; starting at true makes a
     * newly created view open expanded.
     */
    public boolean appBarExpanded = true;
    public MineMessageViewModel messageViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding and all three view models must be set before initView runs, since it
        // dereferences each of them. Activity scope means any fragment asking the same activity
        // for one of these classes gets the same instance; MinePostFragment does this for
        // MineViewModel.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        mineViewModel = new ViewModelProvider(requireActivity()).get(MineViewModel.class);
        visitorViewModel = new ViewModelProvider(requireActivity()).get(MineVisitorViewModel.class);
        messageViewModel = new ViewModelProvider(requireActivity()).get(MineMessageViewModel.class);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.appBar.setExpanded(appBarExpanded);
        binding.titleBar.setOnClickListener(new MineClickListener(this, 7));

        // set padding
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // Posting defers the padding work until the title bar is attached and can be measured; the
        // runnable is handed the status bar height read just above.
        binding.titleBar.post(new StatusBarPaddingRunnable(this, statusBarHeight));

        binding.appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));

        // Each view gets its own integer case in the shared listener classes: 0–7 for
        // MineClickListener and 0–3 for MineLazyAction. Keep them distinct when adding views.
        binding.profileView.setOnEditUserInfoListener(new MineLazyAction(this, 0));
        binding.vipBanner.setOnClickListener(new MineClickListener(this, 1));
        binding.visitorLayout.setOnClickListener(new MineClickListener(this, 2));
        binding.settingButton.setOnClickListener(new MineClickListener(this, 3));
        binding.profileView.setOnViewFollowListener(new MineLazyAction(this, 1));
        binding.profileView.setOnViewFansListener(new MineLazyAction(this, 2));
        binding.avatarImage.setOnClickListener(new MineClickListener(this, 4));
        binding.profileView.setOnLoginListener(new MineLazyAction(this, 3));
        binding.backgroundButton.setOnClickListener(new MineClickListener(this, 5));
        binding.profileView.setOnClickListener(new MineClickListener(this, 6));
        binding.followLayout.setOnClickListener(new MineClickListener(this, 0));

        // MineObserver cases 0 to 2 are used here and case 3 in refreshUserState. The first two
        // observers are bound to the view lifecycle, while the visitor observer is bound to the
        // fragment's own lifecycle.
        mineViewModel.userInfo.observe(getViewLifecycleOwner(), new MineObserver(this, 0));
        mineViewModel.nickName.observe(getViewLifecycleOwner(), new MineObserver(this, 1));
        visitorViewModel.visitorsLoaded.observe(this, new MineObserver(this, 2));

        // init tab and viewpager
        List<Fragment> fragmentList = new ArrayList<>();
        // Page order here must match the tab labels below: post, like (labelled interaction), then
        // collection. Reordering one list without the other pairs tabs with the wrong pages.
        MinePostFragment postFragment = new MinePostFragment();
        MineLikeFragment likeFragment = new MineLikeFragment();
        MineCollectionFragment collectionFragment = new MineCollectionFragment();
        fragmentList.add(postFragment);
        fragmentList.add(likeFragment);
        fragmentList.add(collectionFragment);
        ViewPageAdapter adapter = new ViewPageAdapter(getChildFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(adapter);
        List<Integer> tabs = Arrays.asList(R.string.post, R.string.interaction, R.string.collection);
        TabFlowLayout tabLayout = binding.tabLayout;
        tabLayout.k(binding.viewPager);
        tabLayout.i(2131298585);
        tabLayout.h(Color.parseColor("#000000"));
        tabLayout.j(Color.parseColor("#141414"));
        // A limit equal to the tab count (3) keeps all three pages within range, so the pager does
        // not destroy any of them when switching tabs.
        binding.viewPager.setOffscreenPageLimit(tabs.size());
        tabLayout.E = 0;
        // The tab adapter gets the label resource ids and the item layout used to draw each tab.
        tabLayout.setAdapter(new MineTabAdapter(this, R.layout.item_emo_tab, tabs));
        binding.tabLayout.E = 0;
        // Runs last, so the login-dependent visibility and loads start only after every listener
        // and observer is in place.
        refreshUserState();
    }

    /**
     * Always subscribes to the message list and queries it, whether or not a user is logged in;
     * the rest depends on the session. With a logged-in user it binds the profile, loads the
     * unread count and fetches visitor data on an io thread, delivering the result on the main
     * thread to MineVisitorCallback case 0 on success or case 1 on error. The subscription's
     * disposable goes to visitorViewModel, which then owns it.
     */
    public final void refreshUserState() {
        messageViewModel.messageList.observe(this, new MineObserver(this, 3));
        messageViewModel.queryServiceMineMessage();
        if (UserManager.getLoginUser() != null) {
            bindUserInfo();
            mineViewModel.loadUnread();
            visitorViewModel.addDisposable(Single.create(new CallbackHandler(mineViewModel))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MineVisitorCallback(visitorViewModel, 0), new MineVisitorCallback(visitorViewModel, 1)));
            // These five views are shown here and hidden in the else branch; a view added to one
            // list for logged-in users needs the matching change in the other.
            binding.visitorLayout.setVisibility(View.VISIBLE);
            binding.followLayout.setVisibility(View.VISIBLE);
            binding.fansLayout.setVisibility(View.VISIBLE);
            binding.collectionLayout.setVisibility(View.VISIBLE);
            binding.likeCountView.setVisibility(View.VISIBLE);
        } else {
            // Without a user, the avatar shows the bundled default image instead of a profile
            // picture.
            GlideHelper.getGlideFromView(binding.avatarImage)
                    .load(R.drawable.default_avatar)
                    .into(binding.avatarImage);
            binding.visitorLayout.setVisibility(View.GONE);
            binding.followLayout.setVisibility(View.GONE);
            binding.fansLayout.setVisibility(View.GONE);
            binding.collectionLayout.setVisibility(View.GONE);
            binding.likeCountView.setVisibility(View.GONE);
        }
    }

    /**
     * MineDialogCallback case 1 handles this dialog and case 2 the login dialog; in both, the
     * listener is assigned right after show.
     */
    public final void showUpdateBackgroundDialog() {
        UpdateBackgroundDialog dialog = new UpdateBackgroundDialog();
        dialog.show(getChildFragmentManager(), "UpdateBackgroundDialog");
        dialog.listener = new MineDialogCallback(this, 1);
    }

    /**
     * Reads the current user with no null check, so callers must ensure someone is logged in, as
     * refreshUserState does. A missing profile returns before any view changes, leaving the
     * previous state on screen. Otherwise the avatar view is filled from the profile's background
     * URL, with the placeholder drawable shown until that load ends.
     */
    public final void bindUserInfo() {
        UserInfo user = UserManager.getLoginUser();
        GsonUtils.toJson(user);
        AvatarUserProfile userProfile = user.getProfile();
        if (userProfile == null) {
            return;
        }
        // Only an explicit TRUE hides the VIP banner; false and null both show it.
        binding.vipBanner.setVisibility(Boolean.TRUE.equals(userProfile.getIsVip()) ? View.GONE : View.VISIBLE);
        binding.profileView.setUserProfile(userProfile);
        binding.profileView.setEditIconVisible(true);
        binding.likeCountView.setText(FormatUtils.formatCount(userProfile.getNumberLike()));

        // decorate card
        String avatarDecorate = userProfile.getAvatarDecorate();
        String cardStyleId = userProfile.getCardDecorate();
        String cardColor = userProfile.getCardColor();
        // The card counts as undecorated when the avatar decoration and card style are blank and
        // the card color is blank or equal to the white theme color. For example, a profile with
        // no decorations and the white color gives true and shows emptyNameView; any non-white
        // color gives false.
        boolean empty = StringUtils.isTrimEmpty(avatarDecorate) &&
                        StringUtils.isTrimEmpty(cardStyleId) &&
                        (StringUtils.isTrimEmpty(cardColor) || cardColor.equals(ColorTheme.WHITE.getColor()));
        if (empty) {
            binding.emptyNameView.setVisibility(View.VISIBLE);
        }
        // A card style takes priority over a card color. An unknown style id only leaves the card
        // background as it was.
        if (!StringUtils.isTrimEmpty(cardStyleId)) {
            DecorateType decorateType = DecorateType.Companion.fromCode(cardStyleId);
            if (decorateType != null) {
                GlideHelper.getGlideFromView(binding.backgroundImage)
                        .load("file:///android_asset/" + decorateType.getDecorateImage())
                        .into(binding.backgroundImage);
            }
        } else if (!StringUtils.isTrimEmpty(cardColor)) {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for other strings.
            int value = Color.parseColor(cardColor);
            binding.backgroundImage.setImageDrawable(new ColorDrawable(value));
        }

        // avatar image
        GlideHelper.getGlideFromView(binding.avatarImage)
                .load(userProfile.getBackgroundUrl())
                .placeholder(2131231096)
                .into(binding.avatarImage);

        // Both flags may be null; they default to false so setHeadImage always receives a definite
        // value.
        Boolean isOfficial = userProfile.getIsOfficial();
        if (isOfficial == null) {
            isOfficial = false;
        }
        Boolean isVip = userProfile.getIsVip();
        if (isVip == null) {
            isVip = false;
        }
        binding.followView.setHeadImage(userProfile.getHeadImage(), userProfile.getAvatarDecorate(), isVip, isOfficial);
        binding.nicknameText.setText(userProfile.getNickName());
    }

    /**
     * Does nothing when a user is already logged in, so a logged-in user never sees this dialog.
     */
    public final void showLoginDialog() {
        UserInfo userInfo = UserManager.getLoginUser();
        if (userInfo != null) {
            return;
        }
        UserLoginDialog dialog = new UserLoginDialog();
        dialog.show(getChildFragmentManager(), "UserLoginDialog");
        dialog.listener = new MineDialogCallback(this, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an intent returns before the request code is checked, so no request
        // code is handled without data.
        if (data == null) {
            return;
        }
        // picked image for the background
        if (requestCode == 1000) {
            // The chosen file's path is resolved from the intent, and the nickname LiveData is put
            // into a loading state before the work starts on an io thread. Success goes to
            // ViewModelResultConsumer with the same path, failure to MineCallback case 2, and the
            // view model owns the disposable.
            String filePath = IntentFilePathResolver.getFilePathFromIntent(data, getContext());
            MineViewModel viewModel = mineViewModel;
            viewModel.nickName.postLoading();
            viewModel.addDisposable(Single.create(new CallbackHandler(filePath)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ViewModelResultConsumer(viewModel, filePath), new MineCallback(viewModel, 2)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start here and page end in onPause share one name, so analytics time only the
        // period this screen is resumed.
        MobclickAgent.onPageStart("my_page");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("my_page");
    }
}
