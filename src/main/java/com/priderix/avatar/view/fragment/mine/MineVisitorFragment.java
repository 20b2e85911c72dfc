/*
 * Shows a vertical list of visitors taken from a MineVisitorViewModel scoped to the host activity.
 * onCreateView builds the binding and wires the two image click handlers and an item click
 * handler. It copies the view model's visitors into the adapter and sets the adapter's
 * hidePosition from the list size. onResume and onPause bracket the "visitor" page for analytics.
 */
package com.priderix.avatar.view.fragment.mine;

import app.session.UserManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.priderix.avatar.databinding.FragmentMineVisitorBinding;
import com.priderix.avatar.view.adapter.MineVisitorAdapter;
import com.priderix.avatar.viewmodel.MineVisitorViewModel;
import com.umeng.analytics.MobclickAgent;

import app.mine.listeners.MineVisitorClickListener;

import java.util.ArrayList;

import app.avatar.callback2.CallbackHandler;

public class MineVisitorFragment extends Fragment {
    public FragmentMineVisitorBinding binding;
    public MineVisitorViewModel viewModel;
    public MineVisitorAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentMineVisitorBinding.inflate(inflater, container, false);
        // Scoped to requireActivity(), so it throws if the fragment is not attached, and the same
        // instance is shared by anything else taking it from that activity.
        viewModel = new ViewModelProvider(requireActivity()).get(MineVisitorViewModel.class);
        // The second image is made visible only for non-VIP users; for VIP users it keeps the
        // visibility set by the layout.
        if (!UserManager.isVip()) {
            binding.secondImageView.setVisibility(View.VISIBLE);
        }
        binding.firstImageView.setOnClickListener(new MineVisitorClickListener(this, 0));
        binding.secondImageView.setOnClickListener(new MineVisitorClickListener(this, 1));
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(manager);
        adapter = new MineVisitorAdapter();
        binding.recyclerView.setAdapter(adapter);
        // A copy, so later changes to viewModel.visitors do not change the adapter's list.
        ArrayList visitors = new ArrayList<>(viewModel.visitors);
        adapter.setList(visitors);
        // On an empty list hidePosition keeps its default value.
        if (!visitors.isEmpty()) {
            // hidePosition is one past the last item index, e.g. 3 visitors gives 3, and that
            // position is then refreshed.
            adapter.hidePosition = visitors.size();
            adapter.notifyItemChanged(adapter.hidePosition);
        }
        adapter.setOnItemClickListener(new CallbackHandler(this));
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("visitor");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("visitor");
    }
}
