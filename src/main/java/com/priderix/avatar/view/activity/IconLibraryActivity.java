/*
 * Shows a list of icon categories loaded by a view model. When a category's detail view reports an
 * icon click, the icon's image is downloaded as a file and passed to IconLoadTarget. onCreate sets
 * up the adapter with an empty-data view that starts in its loading state, registers an observer
 * on viewModel.iconsEvent, and only then asks for the icons. onPause and onResume track the page
 * with analytics.
 */
package com.priderix.avatar.view.activity;

import android.os.Bundle;

import java.io.File;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.avatar.callback.IconLibraryClickListener;
import app.avatar.callback.IconLoadTarget;
import app.avatar2.AvatarIconCategory;
import app.dialog.listeners.ObserverDispatcher;
import app.dialog3.GlideHelper;
import app.share.StatusBarMarginHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.priderix.avatar.core.base.BaseActivity;
import com.priderix.avatar.core.ui.view.EmptyDataView;
import com.priderix.avatar.databinding.ActivityIconLibraryBinding;
import com.priderix.avatar.view.adapter.IconLibraryAdapter;
import com.priderix.avatar.view.custom.IconLibraryCategoryDetailView;
import com.priderix.avatar.viewmodel.IconLibraryViewModel;
import com.umeng.analytics.MobclickAgent;


public class IconLibraryActivity extends BaseActivity implements
        IconLibraryCategoryDetailView.OnItemClickListener {
    public ActivityIconLibraryBinding binding;
    public IconLibraryAdapter adapter;
    public IconLibraryViewModel viewModel;
    public EmptyDataView emptyView;
    public static final int initialMode;

    static {
        initialMode = 0;
    }

    @Override
    public void onIconClick(AvatarIconCategory.AvatarIconImage iconImage) {
        StringBuilder sb = new StringBuilder();
        sb.append("iconSelect: ");
        sb.append(iconImage);
        // IconLoadTarget takes the downloaded file.
        RequestBuilder<File> requestBuilder = Glide.with(this).asFile().load(iconImage.getImageUrl());
        // into() starts the download; Glide.with(this) ties the request to this activity's
        // lifecycle.
        requestBuilder.into(new IconLoadTarget(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityIconLibraryBinding) DataBindingUtil.setContentView(
                this,
                2131492900);
        // Scoping the view model to this activity keeps the same instance across configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(IconLibraryViewModel.class);
        StatusBarMarginHelper.applyStatusBarTopMargin(binding.relativeLayout);
        binding.imageView.setOnClickListener(new IconLibraryClickListener(this, 0));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IconLibraryAdapter();
        binding.recyclerView.setAdapter(adapter);
        emptyView = new EmptyDataView(this);
        // The adapter shows this view while its list is empty, and it starts in the loading state.
        emptyView.showLoadingIndicator();
        // Listener action 1 is on the empty view and action 0 is on the image view.
        emptyView.setOnClickListener(new IconLibraryClickListener(this, 1));
        adapter.setEmptyView(emptyView);
        // The observer is registered before loadIcons so the result has a receiver.
        viewModel.iconsEvent.observe(this, new ObserverDispatcher(this));
        viewModel.loadIcons();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This name matches the one in onResume so each page session is closed.
        MobclickAgent.onPageEnd("icon_convert_replace_icon");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("icon_convert_replace_icon");
        MobclickAgent.onResume(this);
    }
}
