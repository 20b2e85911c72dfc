/*
 * Sets up the sticker-picking page of the avatar editor, following the same steps as the frame
 * page. It inflates the layout and takes its own EditStickerViewModel plus the AvatarEditViewModel
 * held by the parent fragment. It links the tab strip to the pager and puts a sticker category
 * adapter on the pager, preloaded with the sticker already chosen in the shared model. A single
 * ObserverDispatcher on this view's lifecycle watches the sticker categories, and the cached
 * categories are pushed into stickersLiveData at the end.
 */
package com.priderix.avatar.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import tablayout.ViewPagerBinder;

import app.avatar.callbacks.EditStickerCategoryListener;

import com.priderix.avatar.databinding.FragmentEditStickerBinding;
import com.priderix.avatar.view.adapter.EditStickerCategoryAdapter;
import com.priderix.avatar.viewmodel.AvatarEditViewModel;
import com.priderix.avatar.viewmodel.EditStickerViewModel;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

import app.dialog.listeners.ObserverDispatcher;

import java.util.List;

import app.edit.StickerItem;

import app.avatar2.AvatarDiyCategory;

import app.color.AppResources;

public class EditStickerFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    public FragmentEditStickerBinding binding;
    public EditStickerViewModel editStickerViewModel;
    public AvatarEditViewModel avatarEditViewModel;
    public EditStickerCategoryAdapter categoryAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEditStickerBinding.inflate(inflater, container, false);
        editStickerViewModel = new ViewModelProvider(this).get(EditStickerViewModel.class);
        // Taken from the parent fragment's scope, so the preset sticker below is the one the
        // parent's edit state currently holds.
        avatarEditViewModel = new ViewModelProvider(requireParentFragment()).get(AvatarEditViewModel.class);

        // 标签栏绑定 ViewPager2
        TabFlowLayout tabFlowLayout = binding.tabFlowLayout;
        ViewPager2 viewPager = tabFlowLayout.G = binding.viewPager;
        ViewPagerBinder viewPagerBinder = tabFlowLayout.z;
        if (viewPagerBinder != null) {
            viewPagerBinder.setViewPager(viewPager);
        }

        binding.tabFlowLayout.i(2131298391);
        binding.tabFlowLayout.h(Color.parseColor("#ffef8383"));
        binding.tabFlowLayout.j(Color.parseColor("#ffbfbfbf"));

        // 分类列表
        if (categoryAdapter == null) {
            // Made once per fragment instance; a rebuilt view gets the same adapter, keeping its
            // earlier selection.
            categoryAdapter = new EditStickerCategoryAdapter();
        }
        binding.viewPager.setAdapter(categoryAdapter);
        // The listener is replaced on each view creation, even when the adapter itself is reused.
        categoryAdapter.listener = new EditStickerCategoryListener(this, DEFAULT_VALUE);

        // 设置默认已经选中的贴纸
        StickerItem selectedItem = avatarEditViewModel.stickerLiveData.getValue();
        // When no sticker has been chosen, the adapter keeps whatever selection it already had.
        if (selectedItem != null) {
            categoryAdapter.selectedItem = selectedItem;
        }

        // 监听贴纸分类列表
        editStickerViewModel.stickersLiveData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this));
        // 加载贴纸分类
        List<AvatarDiyCategory> stickerCategories = AppResources.stickerCategories;
        // Pushes the current contents of AppResources.stickerCategories into stickersLiveData; the
        // observer registered above receives them once the view lifecycle is active, and a later
        // change to that field is not seen here.
        editStickerViewModel.stickersLiveData.setValue(stickerCategories);
        return binding.getRoot();
    }
}
