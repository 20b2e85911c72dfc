/*
 * Shows two app lists, each with its own adapter and click listener, where index 0 and index 1
 * tell the listeners apart. Both lists are filled from AppRegistry's static lists through the view
 * model's LiveData. The values are set before the observers are attached, and LiveData gives an
 * observer the current value once it becomes active, so the first render needs no request.
 * AppRegistry's load state is watched as well.
 */
package com.priderix.avatar.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseActivity;
import com.priderix.avatar.databinding.ActivitySelectAppBinding;
import com.priderix.avatar.view.adapter.SelectAppAdapter;
import com.priderix.avatar.view.adapter.SelectHotAppAdapter;
import com.priderix.avatar.viewmodel.SelectAppViewModel;
import com.umeng.analytics.MobclickAgent;

import app.listener.MultiClickListener;
import app.avatar.callback.SelectAppItemClickListener;
import app.avatar.callback.SelectAppObserver;
import app.color.AppRegistry;

public class SelectAppActivity extends BaseActivity {

    public ActivitySelectAppBinding binding;

    public SelectAppViewModel viewModel;

    public SelectAppAdapter appAdapter;

    public SelectHotAppAdapter hotAppAdapter;

    public static final int defaultIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_select_app);
        this.viewModel = new ViewModelProvider(this).get(SelectAppViewModel.class);

        // The top margin is set to the status bar height so the content starts below the bar.
        BarUtils.addMarginTopEqualStatusBarHeight(this.binding.contentLayout);
        this.binding.toolbar.setNavigationOnClickListener(new MultiClickListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.binding.secondRecyclerView.setLayoutManager(layoutManager);
        this.hotAppAdapter = new SelectHotAppAdapter();
        this.binding.secondRecyclerView.setAdapter(this.hotAppAdapter);
        // A new LinearLayoutManager is needed because a layout manager can be attached to only one
        // RecyclerView.
        layoutManager = new LinearLayoutManager(this);
        this.binding.firstRecyclerView.setLayoutManager(layoutManager);
        this.appAdapter = new SelectAppAdapter();
        this.binding.firstRecyclerView.setAdapter(this.appAdapter);

        this.hotAppAdapter.setOnItemClickListener(new SelectAppItemClickListener(this, 0));
        this.appAdapter.setOnItemClickListener(new SelectAppItemClickListener(this, 1));
        AppRegistry.loadState.observe(this, new SelectAppObserver(this, 0));

        // setValue runs on the main thread during onCreate. The observers added at 529 and 530
        // receive these values when the activity starts.
        viewModel.appsLiveData.setValue(AppRegistry.recommendedApps);
        viewModel.selectedAppsLiveData.setValue(AppRegistry.installedApps);

        this.viewModel.appsLiveData.observe(this, new SelectAppObserver(this, 1));
        this.viewModel.selectedAppsLiveData.observe(this, new SelectAppObserver(this, 2));
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("icon_convert_original_app");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("icon_convert_original_app");
        MobclickAgent.onResume(this);
    }
}
