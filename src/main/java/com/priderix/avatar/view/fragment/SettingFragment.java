/*
 * Builds the settings screen. It inflates a data-bound layout and wires six clickable areas to one
 * listener class, told apart by an index. It fills a vertical list from a shared static product
 * list, which is populated only while empty. Login and VIP state decide which areas show and what
 * the label says. An activity result with request code 1010 and extras reveals a frame and passes
 * the extras to a runnable 200 ms later. Resume and pause bracket analytics page timing under
 * "settings", and onDestroy releases any live subscription.
 */
package com.priderix.avatar.view.fragment;

import app.session.UserManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.HostArgDispatchRunnable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.avatar.callbacks.SettingClickListener;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RomUtils;
import com.priderix.avatar.core.viewmodel.AvatarCollectionViewModel;
import com.priderix.avatar.databinding.FragmentSettingBinding;
import com.priderix.avatar.view.adapter.FamilyProductAdapter;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;

import app.color.IdPhotoTemplates;

import PackageInfos.PackageNameProvider;

import callerix.nav.ClickDispatcher;

public class SettingFragment extends Fragment {
    public static final int initialValue = 0;

    public FragmentSettingBinding binding;
    /**
     * Subscription that onDestroy releases if it is set and still active.
     */
    public Disposable disposable;
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it lives as long as the
     * fragment, not just its view.
     */
    public AvatarCollectionViewModel collectionViewModel;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result can arrive with a null Intent, so it is ignored before any
        // extras are read.
        if (data == null) {
            return;
        }
        // Only request code 1010 is handled; every other code falls through with no effect.
        if (requestCode == 1010) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // The frame is made visible first, so the delayed runnable acts on a shown view.
            binding.sixthFrameLayout.setVisibility(View.VISIBLE);
            // Posting on the frame's queue runs the runnable on the main thread about 200 ms
            // later, with this fragment and the result's extras.
            binding.sixthFrameLayout.postDelayed(new HostArgDispatchRunnable(this, bundle), 200L);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, 2131493088, container, false);
        collectionViewModel = new ViewModelProvider(this).get(AvatarCollectionViewModel.class);
        // Top padding equal to the status bar height keeps the header content from sitting under
        // the status bar.
        binding.relativeLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        // The second argument tells the six areas apart and does not follow the frame naming:
        // fifth gets 1, third 2, second 3, first 4, fourth 5.
        binding.imageView.setOnClickListener(new SettingClickListener(this, 0));
        binding.fifthFrameLayout.setOnClickListener(new SettingClickListener(this, 1));
        binding.thirdFrameLayout.setOnClickListener(new SettingClickListener(this, 2));
        binding.secondFrameLayout.setOnClickListener(new SettingClickListener(this, 3));
        binding.firstFrameLayout.setOnClickListener(new SettingClickListener(this, 4));
        binding.fourthFrameLayout.setOnClickListener(new SettingClickListener(this, 5));
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        FamilyProductAdapter productsAdapter = new FamilyProductAdapter();
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(productsAdapter);
        // The static list is cast to ArrayList, so a different List implementation stored there
        // would throw ClassCastException here.
        ArrayList<PackageNameProvider> templateList = (ArrayList<PackageNameProvider>) IdPhotoTemplates.templateList;
        // Filling only when empty keeps repeated onCreateView calls from appending the seven
        // entries again, because the static list outlives this view.
        if (templateList.isEmpty()){
                // Each entry takes a title, a tagline, a package name, four resource ids and
                // 0.91F; only the first entry's package name varies, chosen by RomUtils' ROM
                // check.
                templateList.addAll(Arrays.asList(new PackageNameProvider("桌面时钟软件",
                        "您的全屏电子时钟和整点报时闹钟",
                        RomUtils.isOppo() ? "oppo.time.lcdclock" : "com.orangego.lcdclock",
                                2131231503, 2131099698,
                                2131230887, 2131230886, 0.91F),
                        new PackageNameProvider("水印大师",
                                "视频照片快速去水印和加水印",
                                "com.priderix.watermark",
                                2131231509, 2131100003, 2131232015, 2131232014, 0.91F),
                        new PackageNameProvider("Logo君",
                                "设计专属Logo标志商标",
                                "com.priderix.logojun",
                                2131231505, 2131231320, 2131231322, 2131231321,0.91F),
                        new PackageNameProvider("音乐剪辑精灵",
                                "多格式音频编辑音乐铃声制作",
                                "com.priderix.audioeditor",
                                2131231506, 2131231379, 2131231381, 2131231380,0.91F),
                        new PackageNameProvider("证件照不求人",
                                "电子证件照制作&寸照换底换装美颜",
                                "com.priderix.idphoto",
                                2131231507, 2131231419, 2131231424, 2131231423,0.91F),
                        new PackageNameProvider("宝宝涂色画画板",
                                "少儿绘画启蒙与益智早教儿童游戏",
                                "com.priderix.kids.painting",
                                2131231504, 2131230977, 2131230979, 2131230978,0.91F),
                        new PackageNameProvider("什么垃圾",
                                "速查垃圾分类，搞定你的垃圾",
                                "com.priderix.garbageplus",
                                2131231508, 2131231489, 2131231491, 2131231490,0.91F)
                ));
        }
        // The adapter gets the shared static list itself, not the local cast variable, though both
        // refer to the same object.
        productsAdapter.setList(IdPhotoTemplates.templateList);
        // Item taps go to ClickDispatcher, which receives both this fragment and the adapter so it
        // can look up the tapped entry.
        productsAdapter.setOnItemClickListener(new ClickDispatcher(this, productsAdapter));
        // When no user is logged in, the two frames and the label keep whatever visibility and
        // text the layout gives them.
        if (UserManager.getLoginUser() != null) {
            binding.fifthFrameLayout.setVisibility(View.VISIBLE);
            binding.thirdFrameLayout.setVisibility(View.VISIBLE);
            // A logged-in user sees one of two label strings, depending on VIP status.
            if (UserManager.isVip()) {
                binding.textView.setText(2131886474);
            } else {
                binding.textView.setText(2131886471);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a subscription that was never set; the isDisposed check skips one
        // already released.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so each visible stretch of the screen is timed as one
        // "settings" page view.
        MobclickAgent.onPageStart("settings");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("settings");
    }

}
