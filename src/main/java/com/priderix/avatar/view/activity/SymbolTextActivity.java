/*
 * Shows special symbols in a two-column grid loaded through SymbolTextViewModel, and copies a
 * chosen symbol to the clipboard. onCreate wires the grid, a loading empty view, and observers for
 * the shared native ad LiveData and symbolsEvent. It then calls loadSymbols when a preference flag
 * for today's date is set, and refresh otherwise. copySymbol copies the symbolText field, shows a
 * toast and reports a copy event.
 */
package com.priderix.avatar.view.activity;

import ads.splash.NativeAdManager;
import app.api.ApiClientHolder;
import app.avatar.callback.FlingLimiter;
import app.avatar.callback.SymbolTextClickListener;
import app.avatar.callback.SymbolTextClickListener2;
import app.avatar.callback.SymbolTextObserver;
import app.session.UserManager;
import app.share.StatusBarMarginHelper;
import app.util.SpUtilsHelper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.base.BaseActivity;
import com.priderix.avatar.core.ui.view.EmptyDataView;
import com.priderix.avatar.databinding.ActivitySymbolTextBinding;
import com.priderix.avatar.view.adapter.SymbolTextAdapter;
import com.priderix.avatar.viewmodel.SymbolTextViewModel;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SymbolTextActivity extends BaseActivity {
    public ActivitySymbolTextBinding binding;
    public SymbolTextViewModel viewModel;
    public SymbolTextAdapter adapter;
    public EmptyDataView emptyView;

    /**
     * Text that copySymbol puts on the clipboard. When it is null or empty, nothing is copied and
     * no event is reported.
     */
    public String symbolText;

    public static final int DEFAULT_POSITION = 0;

    public final void copySymbol() {
        if (TextUtils.isEmpty(symbolText)) {
            return;
        }

        // If the clipboard service is unavailable no toast appears, but the copy event is still
        // reported below.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("复制特殊符号", symbolText));
            ToastUtils.showShort(2131886901);
        }

        // 统计复制事件
        try {
            LinkedHashMap<String, Boolean> params = new LinkedHashMap<>();
            params.put("isVip", UserManager.isVip());
            String bodyString = GsonUtils.toJson(params);
            // The body is the JSON of the VIP flag, for example {"isVip":false}. The title part
            // names the event, and the user id part is null when there is no id.
            RequestBody body = RequestBody.create(MediaType.parse("text/plain"), GsonUtils.toJson(params));
            RequestBody title = RequestBody.create(MediaType.parse("text/plain"), "avatar_special_smbol_copy");
            RequestBody postId = UserManager.getUserId() != null ?
                    RequestBody.create(MediaType.parse("text/plain"), String.valueOf(UserManager.getUserId())) : null;
            // Up to three retries, then errors are dropped, so copying never waits on the report
            // or fails because of it.
            ApiClientHolder.getDdnService().reportEvent(null, body, null, title, postId)
                    .retry(3)
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> { }, throwable -> { });
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, 2131492916);
        viewModel = new ViewModelProvider(this).get(SymbolTextViewModel.class);
        StatusBarMarginHelper.applyStatusBarTopMargin(binding.relativeLayout);

        binding.imageView.setOnClickListener(new SymbolTextClickListener(this, 1));

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new SymbolTextAdapter();

        // Span sizes come from SymbolTextClickListener2 index 0, so an item can take one or both
        // of the two columns.
        adapter.setGridSpanSizeLookup(new SymbolTextClickListener2(this, 0));
        binding.recyclerView.setAdapter(adapter);
        // Fling gestures on the grid go through FlingLimiter.
        binding.recyclerView.setOnFlingListener(new FlingLimiter(this));

        adapter.setOnItemClickListener(new SymbolTextClickListener2(this, 1));

        emptyView = new EmptyDataView(this);
        // The empty view starts in its loading state, so the grid shows a loading indicator until
        // data arrives. Tapping it runs SymbolTextClickListener index 0.
        emptyView.showLoadingIndicator();
        emptyView.setOnClickListener(new SymbolTextClickListener(this, 0));
        adapter.setEmptyView(emptyView);

        // Both observers are bound to this activity's lifecycle, so updates stop reaching it after
        // it is destroyed.
        NativeAdManager.adViewLiveData.observe(this, new SymbolTextObserver(this, 0));
        viewModel.symbolsEvent.observe(this, new SymbolTextObserver(this, 1));


        // 从SP中读取当天(yyyyMMdd)是否已加载过数据
        SPUtils sp = SPUtils.getInstance();
        Date currentDate = new Date();
        // yyyyMMdd is formatted with Locale.ENGLISH so the eight digits stay ASCII in any device
        // locale.
        String cdate = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(currentDate);
        // The flag is looked up with the prefix and today's date string, and defaults to false
        // when absent.
        boolean exists = SpUtilsHelper.getBooleanWithPrefix("SYMBOL_TEXT_LOAD_DATE_", cdate, sp, false);
        // A day with no flag, including the first launch, takes the refresh path; otherwise
        // loadSymbols is used.
        if (exists) {
            viewModel.loadSymbols();
        } else {
            viewModel.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("special_symbols");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("special_symbols");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
