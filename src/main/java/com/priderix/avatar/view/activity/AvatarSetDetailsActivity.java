/*
 * Shows the images of one avatar set in a pager, rebuilt from the JSON extra that the list screen
 * passes and opened at the passed position. It tracks through AvatarCollectionViewModel whether
 * the shown image is in the user's collection. Click listeners, the page-change callback and two
 * observers are helper objects that receive this activity, and getCurrentAvatar gives them the
 * image on screen.
 */
package com.priderix.avatar.view.activity;

import android.os.Bundle;
import android.transition.ChangeBounds;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseActivity;
import com.priderix.avatar.core.viewmodel.AvatarCollectionViewModel;
import com.priderix.avatar.databinding.ActivityGroupImageDetailsBinding;
import com.priderix.avatar.view.adapter.AvatarSetDetailsAdapter;
import com.priderix.avatar.viewmodel.AvatarSetViewModel;
import com.umeng.analytics.MobclickAgent;

import app.avatar.callback.AvatarPageListener;
import app.avatar.callback.AvatarSetDetailsClickListener;
import app.avatar.callback.AvatarSetDetailsObserver;

import app.avatar2.AvatarImage;
import app.avatar2.AvatarSet;

import java.util.List;

public class AvatarSetDetailsActivity extends BaseActivity {

    public ActivityGroupImageDetailsBinding binding;
    public AvatarSetDetailsAdapter adapter;
    public AvatarSetViewModel viewModel;
    public AvatarCollectionViewModel collectionViewModel;
    public AvatarSet avatarSet;
    public static final int defaultIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeBounds changeBounds = new ChangeBounds();
        // The ChangeBounds enter transition pairs with the exit transition that the list screen
        // sets before it starts this activity.
        getWindow().setSharedElementEnterTransition(changeBounds);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_image_details);
        viewModel = new ViewModelProvider(this).get(AvatarSetViewModel.class);
        collectionViewModel = new ViewModelProvider(this).get(AvatarCollectionViewModel.class);

        binding.firstImageView.setOnClickListener(new AvatarSetDetailsClickListener(this,0));
        binding.secondImageView.setOnClickListener(new AvatarSetDetailsClickListener(this,1));
        binding.secondButton.setOnClickListener(new AvatarSetDetailsClickListener(this,2));
        binding.firstButton.setOnClickListener(new AvatarSetDetailsClickListener(this,3));

        binding.viewPager.registerOnPageChangeCallback(new AvatarPageListener(this));
        // Code 0 observes the collection state result and code 1 observes successful removals.
        collectionViewModel.collectionResult.observe(this, new AvatarSetDetailsObserver(this,0));
        collectionViewModel.removeSuccess.observe(this, new AvatarSetDetailsObserver(this,1));

        String avatarSetJson = getIntent().getStringExtra("avatarSet");
        // A missing position extra falls back to 0, the first image.
        int currentPosition = getIntent().getIntExtra("currentPosition", 0);
        avatarSet = GsonUtils.fromJson(avatarSetJson, AvatarSet.class);
        List<AvatarImage> imageList = avatarSet.getImages();
        adapter = new AvatarSetDetailsAdapter();
        adapter.setList(imageList);
        binding.viewPager.setAdapter(adapter);
        // Passing false jumps straight to the page without smooth scrolling, so the shared-element
        // transition lands on the right image.
        binding.viewPager.setCurrentItem(currentPosition, false);

        // Only the starting image's collection state is requested here.
        if (imageList!=null){
            AvatarImage avatarImage = imageList.get(currentPosition);
            collectionViewModel.loadCollectionState(avatarImage);
        }
    }

    @Override
    public void onBackPressed() {
        // finish() is followed by overridePendingTransition, which replaces the window animation:
        // no enter animation for the screen below, and an exit-to-bottom slide for this one.
        finish();
        overridePendingTransition(0, R.anim.exit_to_bottom);
    }

    public final AvatarImage getCurrentAvatar() {
        // The pager's current index is mapped back to the adapter's item at that index.
        int position = binding.viewPager.getCurrentItem();
        AvatarImage avatarImage = adapter.getItem(position);
        return avatarImage;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("nine_pics_detail");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("nine_pics_detail");
        MobclickAgent.onResume(this);
    }
}
