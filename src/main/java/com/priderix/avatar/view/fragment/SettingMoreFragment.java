/*
 * Builds a secondary settings list. It inflates a view-bound layout, creates two fragment-scoped
 * view models, and fills a vertical list with Setting rows identified by string resource ids. Item
 * taps go to a dispatcher that also receives the adapter. VIP changes from the view model are
 * observed while the view exists. Resume and pause bracket analytics timing under "settings_more".
 */
package com.priderix.avatar.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.MultiClickListener;

import app.session.UserManager;

import com.priderix.avatar.core.viewmodel.AvatarCollectionViewModel;
import com.priderix.avatar.databinding.FragmentSettingMoreBinding;
import com.priderix.avatar.view.adapter.SettingAdapter;
import com.priderix.avatar.viewmodel.MineViewModel;
import com.umeng.analytics.MobclickAgent;

import app.listener.ItemUtils;

import java.util.ArrayList;

import callerix.nav.ClickDispatcher;

import app.model.Setting;

import app.dialog.listeners.ObserverDispatcher;

public class SettingMoreFragment extends Fragment {

    public MineViewModel mineViewModel;
    public FragmentSettingMoreBinding binding;
    public AvatarCollectionViewModel collectionViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingMoreBinding.inflate(inflater, container, false);
        mineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        collectionViewModel = new ViewModelProvider(this).get(AvatarCollectionViewModel.class);
        binding.imageView.setOnClickListener(new MultiClickListener(this));
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        SettingAdapter settingAdapter = new SettingAdapter();
        binding.recyclerView.setAdapter(settingAdapter);
        // Rows are built in display order: three fixed rows, one optional row for logged-in users,
        // two more fixed rows, then a final row. That gives six rows when logged out and seven
        // when logged in.
        ArrayList<Setting> settings = new ArrayList<>();
        settings.add(new Setting(2131886459, null, null));
        settings.add(new Setting(2131886510, null, null));
        settings.add(new Setting(2131886461, null, null));
        // The login-only row is added through ItemUtils, which receives the list directly instead
        // of a new Setting being added here.
        if (UserManager.getLoginUser() != null) {
            ItemUtils.addItem(2131886466, null, null, settings);
        }
        settings.add(new Setting(2131886473, null, null));
        settings.add(new Setting(2131886475, null, null));
        ItemUtils.addItem(2131886460, null, null, settings);
        // The list is complete before it reaches the adapter, so login state is read only once per
        // view creation.
        settingAdapter.setList(settings);
        settingAdapter.setOnItemClickListener(new ClickDispatcher(this, settingAdapter));
        // Bound to the view's lifecycle, so the observer is removed when the view is destroyed,
        // even if the fragment lives on.
        mineViewModel.isVip.observe(getViewLifecycleOwner(), new ObserverDispatcher(this));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("settings_more");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("settings_more");
    }

}
