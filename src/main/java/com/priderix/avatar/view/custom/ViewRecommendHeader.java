/*
 * Builds the recommend header: each constructor inflates one layout and fills its banner with
 * repository banners, and setHomeTools later fills the icon and the tool grid from a category.
 * Only the constructor that takes a LifecycleOwner gives the banner a lifecycle observer; the
 * other three pass null. Banner clicks go to a handler built with this header, and tool clicks go
 * to a dispatcher built with this header and the tools adapter. setViewOnclickListener stores a
 * ClickListener in a public field.
 */
package com.priderix.avatar.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.priderix.avatar.R;
import com.priderix.avatar.core.repo.provider.BannerRepository;
import com.priderix.avatar.core.ui.adapter.RecommendBannerAdapter;
import com.priderix.avatar.view.adapter.HomeToolsAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import callerix.nav.ClickDispatcher;

import app.avatar.callback2.CallbackHandler;

import app.avatar2.AvatarToolCategory;

public class ViewRecommendHeader extends FrameLayout {

    public static final int DEFAULT_TYPE = 0;

    public LifecycleOwner lifecycleOwner;
    public Context context;
    public View rootView;
    public ClickListener clickListener;

    public ViewRecommendHeader(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public ViewRecommendHeader(@NonNull Context context, LifecycleOwner lifecycleOwner) {
        super(context);
        initView(context, lifecycleOwner);
    }

    public ViewRecommendHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, null);
    }

    public ViewRecommendHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, null);
    }

    /**
     * All four constructors run this, so rootView is set before any setHomeTools call. inflate
     * with a non-null root attaches the layout to this view and returns that root, so rootView is
     * the header itself.
     */
    public final void initView(final Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        rootView = LayoutInflater.from(context).inflate(R.layout.view_recommend_header, this);
        Banner banner = findViewById(R.id.banner);
        banner.setAdapter(new RecommendBannerAdapter(BannerRepository.getBanners()));
        // With a null owner, as from three of the constructors, no lifecycle observer is added to
        // the banner.
        if (this.lifecycleOwner != null) {
            banner.addBannerLifecycleObserver(this.lifecycleOwner);
        }
        banner.setIndicator(new CircleIndicator(context));
        banner.setPageTransformer(new ZoomOutPageTransformer());
        banner.isAutoLoop(true);
        // Pages change every 4000 ms while auto loop is on.
        banner.setLoopTime(4000L);
        banner.setBannerGalleryEffect(5, 10);
        banner.setOnBannerListener(new CallbackHandler(this));
    }

    public void setHomeTools(AvatarToolCategory toolCategory) {
        // A call made before initView has inflated the layout does nothing.
        if (rootView == null) {
            return;
        }
        final ImageView iconImage = rootView.findViewById(R.id.iv_home_func_icon);
        Glide.with(iconImage).load(toolCategory.getCategoryIconUrl()).placeholder(2131231052).into(iconImage);

        RecyclerView rvFunc = rootView.findViewById(R.id.rv_home_func);
        // Change animations are turned off only when the animator is a SimpleItemAnimator; any
        // other animator is left as it is.
        RecyclerView.ItemAnimator animator = rvFunc.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        // The span count comes from the category; for example, 4 puts four tools in each row.
        rvFunc.setLayoutManager(new GridLayoutManager(context, toolCategory.getSpanCount()));
        // Each call makes a new adapter and layout manager, replacing the ones a previous call
        // set.
        HomeToolsAdapter toolsAdapter = new HomeToolsAdapter();
        rvFunc.setAdapter(toolsAdapter);
        toolsAdapter.setList(toolCategory.getTools());
        // The listener is attached after the list is set, and it gets both this header and the
        // adapter.
        toolsAdapter.setOnItemClickListener(new ClickDispatcher(this, toolsAdapter));
    }

    public void setViewOnclickListener(ClickListener listener) {
        this.clickListener = listener;
    }

    public interface ClickListener {
    }
}
