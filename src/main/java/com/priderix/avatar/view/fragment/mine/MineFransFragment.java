/*
 * Shows the followers list. onCreateView sets up a RecyclerView with a fans adapter, an
 * empty-state view and item click listeners, and observes the favorite flag of a MineViewModel
 * scoped to this fragment alone. The list itself is not fetched here: onResume copies it from the
 * shared FollowManager.followers each time the screen resumes, so changes made to that list
 * elsewhere appear on return.
 */
package com.priderix.avatar.view.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.avatar.callbacks.FragmentDataObserver;

import com.priderix.avatar.R;
import com.priderix.avatar.core.ui.view.PostEmptyDataView;
import com.priderix.avatar.databinding.FragmentMineFransBinding;
import com.priderix.avatar.view.adapter.MineFansAdapter;
import com.priderix.avatar.viewmodel.MineViewModel;
import com.umeng.analytics.MobclickAgent;

import app.mine.listeners.MineFransClickListener;

import app.cache.FollowManager;

import app.avatar2.AvatarUserProfile;

import java.util.List;

public class MineFransFragment extends Fragment {

    public FragmentMineFransBinding binding;
    public MineViewModel mineViewModel;
    public MineFansAdapter fansAdapter;
    public int position = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMineFransBinding.inflate(inflater, container, false);
        // Scoped to this fragment, so this instance is separate from the activity-scoped one used
        // by MineFragment.
        mineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        fansAdapter = new MineFansAdapter();
        binding.recyclerView.setAdapter(fansAdapter);
        PostEmptyDataView dataView = new PostEmptyDataView(requireContext());
        dataView.setTvHint(getString(R.string.history_empty_tips));
        fansAdapter.setEmptyView(dataView);
        // Turning off change animations makes item updates rebind in place instead of crossfading
        // old and new rows.
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        binding.recyclerView.setAdapter(fansAdapter);
        // MineFransClickListener case 0 handles child-view clicks and case 1 whole-item clicks.
        fansAdapter.setOnItemChildClickListener(new MineFransClickListener(this, 0));
        fansAdapter.setOnItemClickListener(new MineFransClickListener(this, 1));
        mineViewModel.isFavorite.observe(this.getViewLifecycleOwner(), new FragmentDataObserver(this));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd under the same name in onPause.
        MobclickAgent.onPageStart("follower");
        // setList replaces the adapter's data with this list; when the list is empty the empty
        // view with the history hint is shown.
        List<AvatarUserProfile> uiFollowers = FollowManager.followers;
        fansAdapter.setList(uiFollowers);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("follower");
    }
}
