/*
 * Sets up the frame-picking page of the avatar editor. It inflates the layout and takes its own
 * EditFrameViewModel. It also takes the AvatarEditViewModel held by the parent fragment, so this
 * page works on the parent's shared edit state. The tab strip is linked to the pager, and a
 * category adapter is put on the pager and preloaded with the frame already chosen in the shared
 * model. Two EditFrameObserver instances are then registered on this view's lifecycle, one on the
 * frame categories and one on the shared image URI, and the cached frame categories are pushed
 * into framesLiveData for the first of them.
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

import app.avatar.callbacks.EditFrameCategoryListener;
import app.avatar.callbacks.EditFrameObserver;

import com.priderix.avatar.databinding.FragmentEditFrameBinding;
import com.priderix.avatar.view.adapter.EditFrameCategoryAdapter;
import com.priderix.avatar.viewmodel.AvatarEditViewModel;
import com.priderix.avatar.viewmodel.EditFrameViewModel;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

import java.util.List;

import app.color.AppResources;

import app.avatar2.AvatarDiyCategory;

import app.edit.FrameItem;

public class EditFrameFragment extends Fragment {
    /**
     * Passed as the int argument to the category listener and the frame-list observer; the image
     * URI observer is given 1 instead.
     */
    public static final int DEFAULT_VALUE = 0;

    public FragmentEditFrameBinding binding;
    public EditFrameViewModel editFrameViewModel;
    public AvatarEditViewModel avatarEditViewModel;
    public EditFrameCategoryAdapter categoryAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEditFrameBinding.inflate(inflater, container, false);
        editFrameViewModel = new ViewModelProvider(this).get(EditFrameViewModel.class);
        // Scoped to the parent fragment rather than this one, so the chosen frame and image URI
        // are read from the same instance the parent and its other pages use.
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
            // Created only on the first call for this fragment instance; if the view is rebuilt,
            // the same adapter, with whatever selection it held, is set on the new pager.
            categoryAdapter = new EditFrameCategoryAdapter();
        }
        binding.viewPager.setAdapter(categoryAdapter);
        // Reassigned on every call, including when the adapter is reused from an earlier view.
        categoryAdapter.listener = new EditFrameCategoryListener(this, DEFAULT_VALUE);
        // 设置默认已经选中的头像框
        FrameItem selectedItem = avatarEditViewModel.frameLiveData.getValue();
        // A null value means no frame has been chosen yet, and the adapter's selection is then
        // left as it was, which on a reused adapter is the earlier view's selection.
        if (selectedItem != null) {
            categoryAdapter.selectedItem = selectedItem;
        }

        // 监听头像框的列表
        editFrameViewModel.framesLiveData.observe(getViewLifecycleOwner(), new EditFrameObserver(this, DEFAULT_VALUE));
        // Bound to the view's lifecycle owner, so both observers stop when this view is destroyed
        // even though the shared model lives on in the parent.
        avatarEditViewModel.imageUri.observe(getViewLifecycleOwner(), new EditFrameObserver(this, 1));
        // 加载头像框分类
        List<AvatarDiyCategory> frameCategories = AppResources.frameCategories;
        // Whatever AppResources.frameCategories holds at this moment is what the observer
        // receives; a later reassignment of that field is not picked up by this page.
        editFrameViewModel.framesLiveData.setValue(frameCategories);
        return binding.getRoot();
    }
}
