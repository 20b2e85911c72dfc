/*
 * Builds the recommendation home screen: a date strip, a header of built-in tools and a two-column
 * avatar grid. onCreateView wires these in a fixed order. First come the binding and two
 * fragment-scoped ViewModels, then the date texts and fonts. Next the tool header is built from
 * four hard-coded tools, then the adapter with that header and a loading empty view is attached to
 * the RecyclerView. Last, the category load starts and both LiveData sources are observed. Its
 * public fields are reachable by the callback objects, each of which receives this fragment and,
 * for some, an integer code.
 */
package com.priderix.avatar.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.room.ResourceEntryNameHelper;
import androidx.room.ResourcePackageNameHelper;
import androidx.room.ResourceTypeNameHelper;

import app.avatar.callbacks.RecommendClickListener;
import app.avatar.callbacks.RecommendObserver;
import app.avatar.callbacks.RecommendHeaderListener;
import app.avatar.callbacks.RecommendFlingListener;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priderix.avatar.R;
import com.priderix.avatar.base.BaseApplication;
import com.priderix.avatar.core.repo.provider.ServerConfig;
import com.priderix.avatar.core.repo.provider.FontProvider;
import com.priderix.avatar.core.ui.view.EmptyDataView;
import com.priderix.avatar.databinding.FragmentRecommendBinding;
import com.priderix.avatar.feature.base.livedata.StateLiveData;
import com.priderix.avatar.view.adapter.ChoiceAvatarAdapter;
import com.priderix.avatar.view.custom.ViewRecommendHeader;
import com.priderix.avatar.viewmodel.AvatarToolViewModel;
import com.priderix.avatar.viewmodel.CategoryViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import app.share.DateFormatter;

import app.color.DataLoader;

import app.avatar2.AvatarTool;
import app.avatar2.AvatarToolCategory;
import app.avatar2.AvatarToolInfo;

import app.avatar.callback2.CallbackHandler;

public class RecommendFragment extends Fragment {

    public FragmentRecommendBinding binding;

    /**
     * Starts at 0L until something assigns a category.
     */
    public Long categoryId = 0L;
    public ChoiceAvatarAdapter avatarAdapter;
    public ViewRecommendHeader recommendHeader;
    public static final int DEFAULT_INDEX = 0;
    public CategoryViewModel categoryViewModel;
    public EmptyDataView emptyDataView;
    public AvatarToolViewModel avatarToolViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recommend, container, false);
        // Both ViewModels are scoped to this fragment through ViewModelProvider(this), so they
        // outlive a recreated view but end with the fragment.
        categoryViewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
        avatarToolViewModel=new ViewModelProvider(this).get(AvatarToolViewModel.class);
        binding.tvDay.setText(DateFormatter.getDayText());
        // The calendar time goes Date to millis to string with the pattern " yyyy年MM月", which
        // keeps the leading space and pads the month to two digits.
        binding.tvYearMonth.setText(TimeUtils.millis2String(TimeUtils.date2Millis(ServerConfig.getCalendar().getTime()), " yyyy年MM月"));
        binding.tvDate.setText(DateFormatter.getFullDateText());

        // Each of the three date views gets its typeface from a separate call to the same getter.
        binding.tvDay.setTypeface(FontProvider.getSiYuanOrDefault());
        binding.tvYearMonth.setTypeface(FontProvider.getSiYuanOrDefault());
        binding.tvDate.setTypeface(FontProvider.getSiYuanOrDefault());
        // The debounce is 500 ms, so rapid repeated taps on the calendar layout reach the listener
        // once; code 0 separates this listener from the empty view's code 1.
        ClickUtils.applySingleDebouncing(binding.layoutCalendar, 500, new RecommendClickListener(this,0));
        // The header receives this fragment as well as a context; its tools and click listener are
        // set further down.
        recommendHeader = new ViewRecommendHeader(getContext(),this);

        StateLiveData<AvatarToolInfo> loadState = DataLoader.loadState;

        // 拼接 android.resource:// 形式的图标地址
        StringBuilder userIconBuilder = new StringBuilder("android.resource://");
        // Each icon address takes three helper calls on one builder with the same resource id: the
        // first two also get "/" as a separator, and only the last returns the finished string.
        // All three calls must use the same id or the address mixes resources.
        ResourcePackageNameHelper.appendPackageName(BaseApplication.instance, 2131231058, userIconBuilder, "/");
        ResourceTypeNameHelper.appendTypeName(BaseApplication.instance, 2131231058, userIconBuilder, "/");
        String userIcon = ResourceEntryNameHelper.appendEntryName(BaseApplication.instance, 2131231058, userIconBuilder);
        AvatarTool user = new AvatarTool(
                "个性网名", userIcon,
                AvatarTool.ToolType.NATIVE, false,
                "avatar://nickname/index",
                null, null, null, null, null, null
        );

        StringBuilder diyIconBuilder = new StringBuilder("android.resource://");
        ResourcePackageNameHelper.appendPackageName(BaseApplication.instance, 2131231060, diyIconBuilder, "/");
        ResourceTypeNameHelper.appendTypeName(BaseApplication.instance, 2131231060, diyIconBuilder, "/");
        String diyIcon = ResourceEntryNameHelper.appendEntryName(BaseApplication.instance, 2131231060, diyIconBuilder);
        AvatarTool diy = new AvatarTool(
                "头像DIY", diyIcon,
                AvatarTool.ToolType.NATIVE, false,
                "avatar://avataredit/index",
                null, null, null, null, null, null
        );
        StringBuilder draneZaIconBuilder = new StringBuilder("android.resource://");
        ResourcePackageNameHelper.appendPackageName(BaseApplication.instance, 2131231062, draneZaIconBuilder, "/");
        ResourceTypeNameHelper.appendTypeName(BaseApplication.instance, 2131231062, draneZaIconBuilder, "/");
        String draneZaIcon = ResourceEntryNameHelper.appendEntryName(BaseApplication.instance, 2131231062, draneZaIconBuilder);
        AvatarTool draneZa= new AvatarTool(
                "小人举牌", draneZaIcon,
                AvatarTool.ToolType.NATIVE, false,
                "avatar://draneza/index",
                null, null, null, null, null, null
        );
        StringBuilder wrtIconBuilder = new StringBuilder("android.resource://");
        ResourcePackageNameHelper.appendPackageName(BaseApplication.instance, 2131231048, wrtIconBuilder, "/");
        ResourceTypeNameHelper.appendTypeName(BaseApplication.instance, 2131231048, wrtIconBuilder, "/");
        String wrtIcon = ResourceEntryNameHelper.appendEntryName(BaseApplication.instance, 2131231048, wrtIconBuilder);
        AvatarTool wrt= new AvatarTool(
                "创意句子", wrtIcon,
                AvatarTool.ToolType.NATIVE, false,
                "avatar://writingcategory/index",
                null, null, null, null, null, null
        );

        // List order follows the add calls, so wrt comes before draneZa even though it was built
        // after it.
        ArrayList<AvatarTool> homeList = new ArrayList<>();
        homeList.add(user);
        homeList.add(diy);
        homeList.add(wrt);
        homeList.add(draneZa);

        StringBuilder homeIconBuilder = new StringBuilder("android.resource://");
        ResourcePackageNameHelper.appendPackageName(BaseApplication.instance, 2131231052, homeIconBuilder, "/");
        ResourceTypeNameHelper.appendTypeName(BaseApplication.instance, 2131231052, homeIconBuilder, "/");
        String homeIcon = ResourceEntryNameHelper.appendEntryName(BaseApplication.instance, 2131231052, homeIconBuilder);
        // The 4 passed here equals homeList's size, with the category icon built the same way as
        // the tool icons.
        AvatarToolCategory homeTools = new AvatarToolCategory(
                "热门小工具", 4, homeIcon, homeList);
        recommendHeader.setHomeTools(homeTools);
                // Header clicks go to RecommendHeaderListener, which receives this fragment.
                recommendHeader.setViewOnclickListener(new RecommendHeaderListener(this));

        avatarAdapter = new ChoiceAvatarAdapter();
        // The header is added before the empty view is set, and the setting below keeps it visible
        // while the list is empty.
        avatarAdapter.addHeaderView(recommendHeader);
        // 空数据缺省页
        emptyDataView = new EmptyDataView(getContext());
        // The empty view starts in its loading state because no avatar data has arrived yet; the
        // adapter shows it until items are set.
        emptyDataView.showLoadingIndicator();
        // Code 1 separates taps on the empty view from the calendar's code 0.
        emptyDataView.setOnClickListener(new RecommendClickListener(this,1));
        avatarAdapter.setEmptyView(emptyDataView);
        // 是否进入空界面也显示顶部视图
        avatarAdapter.setHeaderWithEmptyEnable(true);

        // A span count of 2 lays the avatars out in two columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerAvatar.setLayoutManager(layoutManager);
        binding.recyclerAvatar.setAdapter(avatarAdapter);
        // Fling gestures on the grid go to RecommendFlingListener, which receives this fragment.
        binding.recyclerAvatar.setOnFlingListener(new RecommendFlingListener(this));
        // Item taps go to CallbackHandler, which also receives this fragment.
        avatarAdapter.setOnItemClickListener(new CallbackHandler(this));

        // 加载分类数据
        categoryViewModel.loadCategories();
        // Category results reach RecommendObserver with code 0; the load above has already been
        // started when this observer attaches.
        categoryViewModel.categoriesEvent.observe(getViewLifecycleOwner(), new RecommendObserver(this,0));
        // Tool list results go to RecommendObserver with code 1; like the category observer, it
        // follows the view lifecycle.
        avatarToolViewModel.getToolList().observe(getViewLifecycleOwner(),new RecommendObserver(this,1));

        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 友盟统计
        MobclickAgent.onPageStart("recommend_page");
    }

    @Override
    public void onPause() {
        super.onPause();
        // This ends the page started in onResume, under the same name.
        MobclickAgent.onPageEnd("recommend_page");
    }

}
