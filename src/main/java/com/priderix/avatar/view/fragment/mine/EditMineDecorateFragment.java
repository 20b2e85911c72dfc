/*
 * Builds the card-editing screen with three pickers: a horizontal list of color themes, a
 * two-column grid of card decorations and a three-column grid of avatar decorations. All three
 * adapters share the EditMineDecorateItemClickListener type and tell their lists apart by the
 * index passed with this fragment. The view model's userInfo and isNotified are observed for the
 * life of the view. The logged-in user's profile fills the preview card, the avatar image and the
 * public user fields. The pickers are only filled when that profile exists.
 */
package com.priderix.avatar.view.fragment.mine;

import app.session.UserManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.GsonUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.databinding.FragmentEditMineDecorateBinding;
import com.priderix.avatar.view.adapter.AvatarDecorateAdapter;
import com.priderix.avatar.view.adapter.CardColorAdapter;
import com.priderix.avatar.view.adapter.CardDecorateAdapter;
import com.priderix.avatar.viewmodel.MineViewModel;
import com.umeng.analytics.MobclickAgent;

import app.mine.listeners.EditMineDecorateClickListener;
import app.mine.listeners.EditMineDecorateObserver;
import app.mine.listeners.EditMineDecorateItemClickListener;

import app.avatar2.AvatarUserProfile;
import app.avatar2.UserInfo;

import app.dialog3.GlideHelper;

import app.decor.ColorTheme;
import app.decor.DecorateType;

import collection.ArrayConverter;

/**
 * 编辑名片
 */
public class EditMineDecorateFragment extends Fragment {

    /**
     * Every field is public, so the listener and observer objects built with this fragment can
     * reach the views, adapters and user values.
     */
    public FragmentEditMineDecorateBinding binding;
    public MineViewModel viewModel;

    public String userName, userAvatar;
    public Long userId;
    /**
     * Not assigned in this file, so they stay null unless code holding this fragment sets them.
     */
    public String cardColor, cardDecorateCode, avatarDecorateCode;

    public CardColorAdapter colorAdapter;
    public CardDecorateAdapter decorateAdapter;
    public AvatarDecorateAdapter avatarAdapter;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEditMineDecorateBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);

        LinearLayoutManager colorLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.middleList.setLayoutManager(colorLayoutManager);
        colorAdapter = new CardColorAdapter();
        binding.middleList.setAdapter(colorAdapter);
        // Index 0 marks clicks from the color list; the decoration grid uses 1 and the avatar grid
        // 2, all handled by the same listener type.
        colorAdapter.setOnItemClickListener(new EditMineDecorateItemClickListener(this, 0));

        GridLayoutManager decorateLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        binding.bottomList.setLayoutManager(decorateLayoutManager);
        decorateAdapter = new CardDecorateAdapter();
        binding.bottomList.setAdapter(decorateAdapter);
        decorateAdapter.setOnItemClickListener(new EditMineDecorateItemClickListener(this, 1));
        // With change animations off, an item rebound through a change notification is redrawn in
        // place instead of cross-fading.
        RecyclerView.ItemAnimator animator = binding.bottomList.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        GridLayoutManager avatarLayoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        binding.topList.setLayoutManager(avatarLayoutManager);
        avatarAdapter = new AvatarDecorateAdapter();
        binding.topList.setAdapter(avatarAdapter);
        avatarAdapter.setOnItemClickListener(new EditMineDecorateItemClickListener(this, 2));
        RecyclerView.ItemAnimator avatarAnimator = binding.topList.getItemAnimator();
        if (avatarAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) avatarAnimator).setSupportsChangeAnimations(false);
        }

        binding.leftImage.setOnClickListener(new EditMineDecorateClickListener(this, 0));
        binding.titleText.setOnClickListener(new EditMineDecorateClickListener(this, 1));

        // Bound to the view lifecycle, so these observers are removed when the view is destroyed
        // and are not stacked if the view is created again.
        viewModel.userInfo.observe(getViewLifecycleOwner(), new EditMineDecorateObserver(this, 0));
        viewModel.isNotified.observe(getViewLifecycleOwner(), new EditMineDecorateObserver(this, 1));
        //设置用户信息
        UserInfo userInfo = UserManager.getLoginUser();
        GsonUtils.toJson(userInfo);
        // Whatever this posts reaches the observers registered just above.
        viewModel.loadUnread();
        AvatarUserProfile user = userInfo.getUserProfile();
        // Without a profile the user fields stay null and all three pickers stay empty.
        if (user != null) {
            userName = user.getNickName();
            userAvatar = user.getHeadImage();
            userId = user.getUserId();
            binding.profileCard.setUserProfile(user);
            binding.profileCard.setEditIconVisible(false);
            // The placeholder shows until the head image loads, and stays if the load fails.
            GlideHelper.getGlideFromView(binding.rightImage)
                    .load(user.getHeadImage())
                    .placeholder(R.drawable.ic_widget_logo)
                    .into(binding.rightImage);
            // Each picker lists every constant of its enum, taken from values() in declaration
            // order.
            colorAdapter.setList(ArrayConverter.toList(ColorTheme.values()));
            decorateAdapter.setList(ArrayConverter.toList(DecorateType.values()));
            // This DecorateType is a different enum from the imported app.decor.DecorateType,
            // which is why it is fully qualified.
            avatarAdapter.setList(ArrayConverter.toList(com.priderix.avatar.feature.ui.animation.decorate.DecorateType.values()));
        }
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the onPageStart in onResume, so each visible stretch of this page is timed as
        // one analytics page view.
        MobclickAgent.onPageEnd("user_card_edit");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("user_card_edit");
    }

}
