/*
 * Hosts two pages in a pager with a tab strip and two count labels. Page 0 is a MineFransFragment
 * and page 1 a MineFollowFragment, matching the order of the follow_me and my_follow tab titles.
 * Clicks on the back image and the two counts go to MineFollowFransClickListener with indices 0, 1
 * and 2, and page changes go to MineFollowPageListener. updateCounts writes the follower and
 * following counts and applies the showPosition argument. It runs once when the view is built, and
 * FragmentDataObserver is also given this fragment when followLiveData changes.
 */
package com.priderix.avatar.view.fragment.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.avatar.callbacks.FragmentDataObserver;

import com.priderix.avatar.R;
import com.priderix.avatar.databinding.FragmentMineFollowFransBinding;
import com.priderix.avatar.feature.plaza.ui.adapter.ViewPageAdapter;
import com.umeng.analytics.MobclickAgent;

import app.mine.listeners.MineFollowFransClickListener;
import app.mine.listeners.MineFollowTabAdapter;
import app.mine.listeners.MineFollowPageListener;

import app.cache.FollowManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.avatar2.AvatarUserProfile;

/**
 * 关注列表
 */
public class MineFollowFransFragment extends Fragment {
    public static final int defaultPosition = 0;

    public FragmentMineFollowFransBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentMineFollowFransBinding.inflate(inflater, container, false);
        binding.imageView.setOnClickListener(new MineFollowFransClickListener(this, 0));

        // The order here sets the page indices. Followers go first so page 0 lines up with the
        // first tab title and firstTextView.
        ArrayList<Fragment> fragments = new ArrayList<>();
        MineFollowFragment followFragment = new MineFollowFragment();
        MineFransFragment fransFragment = new MineFransFragment();
        fragments.add(fransFragment);
        fragments.add(followFragment);
        binding.viewPager.setAdapter(new ViewPageAdapter(getChildFragmentManager(), fragments));
        // A limit equal to the page count keeps both pages alive, so switching tabs never
        // recreates either list.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // Tab titles in page order: index 0 for page 0, index 1 for page 1.
        List<Integer> list = Arrays.asList(R.string.follow_me, R.string.my_follow);
        binding.tabFlowLayout.k(binding.viewPager);
        binding.tabFlowLayout.i(R.id.item_tab_text);
        binding.tabFlowLayout.h(Color.parseColor("#000000"));
        binding.tabFlowLayout.j(Color.parseColor("#C0C0C0"));
        binding.tabFlowLayout.setAdapter(new MineFollowTabAdapter(this, R.layout.common_tab_layout, list));
        binding.tabFlowLayout.E = 0;
        // firstTextView, which shows the follower count for page 0, starts out black.
        binding.firstTextView.setTextColor(Color.parseColor("#000000"));
        binding.viewPager.addOnPageChangeListener(new MineFollowPageListener(this));
        binding.secondTextView.setOnClickListener(new MineFollowFransClickListener(this, 1));
        binding.firstTextView.setOnClickListener(new MineFollowFransClickListener(this, 2));
        FollowManager.followLiveData.observe(getViewLifecycleOwner(), new FragmentDataObserver(this));
        updateCounts();
        return binding.getRoot();
    }

    /**
     * Writes the number of followings into secondTextView and the number of followers into
     * firstTextView, then applies showPosition when arguments exist. For example, with
     * showPosition 1 the 0 written in onCreateView is replaced by 1. Both FollowManager lists must
     * be non-null.
     */
    public final void updateCounts() {
        List<AvatarUserProfile> following = FollowManager.followings;
        List<AvatarUserProfile> fans = FollowManager.followers;
        binding.secondTextView.setText(String.valueOf(following.size()));
        binding.firstTextView.setText(String.valueOf(fans.size()));

        Bundle bundle = getArguments();
        // Without arguments the value written in onCreateView stays.
        if (bundle == null) {
            return;
        }
        // Throws IllegalArgumentException if the bundle lacks showPosition.
        MineFollowFransFragmentArgs args = MineFollowFransFragmentArgs.fromBundle(bundle);
        int showPosition = args.getShowPosition();
        binding.tabFlowLayout.E = showPosition;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the "follow/follower" analytics page that onResume starts.
        MobclickAgent.onPageEnd("follow/follower");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("follow/follower");
    }

}
