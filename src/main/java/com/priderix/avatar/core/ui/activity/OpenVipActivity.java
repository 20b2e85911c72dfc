/*
 * Shows the VIP purchase screen. onCreate binds the layout, fills a three-column grid of feature
 * entries, wires the click listeners and observes payment and policy events, then calls
 * updateVipView to show the user's status and prices. The buyYear flag holds the plan choice:
 * updatePriceSelection highlights the plan from it, and showBuyVipDialog passes it to the purchase
 * dialog. Leaving goes through onBackPressed, which lets VIP users out at once and offers the
 * purchase again to everyone else. Umeng page timing starts in onResume and ends in onPause.
 */
package com.priderix.avatar.core.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.priderix.avatar.core.R;
import com.priderix.avatar.core.base.BaseActivity;
import com.priderix.avatar.core.databinding.ActivityOpenVipBinding;
import com.priderix.avatar.core.repo.provider.AdPlatformRotator;
import com.priderix.avatar.core.ui.adapter.VipDescribeAdapter;
import com.priderix.avatar.core.ui.dialog.BuyVipNoticeDialog;
import com.priderix.avatar.core.ui.dialog.UserLoginDialog;
import com.priderix.avatar.core.ui.dialog.VipBuyDialog;
import com.priderix.avatar.core.viewmodel.BuyVipViewModel;
import com.umeng.analytics.MobclickAgent;

import app.avatar2.AppConfig;
import app.avatar2.UserInfo;
import app.listener.ItemUtils;
import app.listener.MultiTargetListener;
import app.listener.VipClickListener;
import app.listener.VipStateObserver;
import app.session.LoginEventHub;
import app.session.UserManager;
import app.share.StatusBarMarginHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 开通会员
 */
public class OpenVipActivity extends BaseActivity {

    public static final int DEFAULT_TAB = 0;

    public ActivityOpenVipBinding binding;
    /**
     * The year plan is selected by default. updatePriceSelection reads this flag, and
     * showBuyVipDialog sends it as the dialog's buyYear argument.
     */
    public boolean buyYear = true;

    public BuyVipViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_vip);

        // Scoped to this activity, so the same BuyVipViewModel instance, with its payment state,
        // survives configuration changes.
        viewModel = new ViewModelProvider(this).get(BuyVipViewModel.class);

        StatusBarMarginHelper.applyStatusBarTopMargin(binding.layoutTitle);

        // All clickable views share VipClickListener and are told apart by the integer given to
        // each: 0 back, 1 month price, 2 year price, 3 buy, 4 agreement.
        binding.ivBack.setOnClickListener(new VipClickListener(this, 0));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.rvVipDescribe.setLayoutManager(gridLayoutManager);
        VipDescribeAdapter adapter = new VipDescribeAdapter();
        binding.rvVipDescribe.setAdapter(adapter);
        // The list is filled by the addItem calls below and handed to the adapter in one setList
        // call, so the grid is populated once.
        ArrayList objects = new ArrayList<>();

        ItemUtils.addItem(R.string.activity_open_vip_qr_code, R.drawable.vip_qr_code, null, objects);
        ItemUtils.addItem(R.string.activity_open_vip_timer, R.drawable.vip_timer, null, objects);
        ItemUtils.addItem(R.string.activity_open_save_images, R.drawable.vip_save_pictures, null, objects);
        ItemUtils.addItem(R.string.activity_open_search, R.drawable.vip_search, null, objects);
        ItemUtils.addItem(R.string.activity_open_font_convert, R.drawable.vip_change_text, null, objects);
        ItemUtils.addItem(R.string.activity_open_create_tag, R.drawable.vip_text_save, null, objects);
        ItemUtils.addItem(R.string.activity_open_tail, R.drawable.vip_transparency_name, null, objects);
        ItemUtils.addItem(R.string.activity_open_who_see_me, R.drawable.vip_who_see_me, null, objects);
        ItemUtils.addItem(R.string.activity_open_remove_ad, R.drawable.vip_remove_ad, null, objects);

        adapter.setList(objects);

        binding.layoutMonthPrice.setOnClickListener(new VipClickListener(this, 1));

        binding.layoutYearPrice.setOnClickListener(new VipClickListener(this, 2));

        binding.btnBuy.setOnClickListener(new VipClickListener(this, 3));

        binding.tvAgreement.setOnClickListener(new VipClickListener(this, 4));

        // LiveData observers bound to this activity only receive updates while it is at least
        // started and are removed when it is destroyed. Each VipStateObserver gets its own integer
        // code.
        viewModel.payFinished.observe(this, new VipStateObserver(this, 0));
        viewModel.paySuccess.observe(this, new VipStateObserver(this, 1));

        // The policy event comes from a singleton hub, but this observer is still tied to this
        // activity's lifecycle.
        LoginEventHub.INSTANCE.policyEvent.observe(this, new VipStateObserver(this, 2));

        // Runs last, once the binding exists, because it writes into many bound views.
        updateVipView();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called. The screen closes only through finish(), either at
        // once for VIP users or when the notice dialog is cancelled.
        if (UserManager.isVip()) {
            // 检索用户是否是会员
            finish();
            return;
        }
        // 非本地会员用户拦截点击
        BuyVipNoticeDialog dialog = BuyVipNoticeDialog.newInstance(false);
        // Confirming requires a logged-in user; without one, the login dialog appears and this
        // screen stays open.
        dialog.listener = new BuyVipNoticeDialog.VipNoticeListener() {
            @Override
            public void onConfirm() {
                if (!checkLoggedIn()) {
                    return;
                }
                showBuyVipDialog();
            }

            @Override
            public void onCancel() {
                finish();
            }
        };
        dialog.show(getSupportFragmentManager(), "BuyVipNoticeDialog");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the vip_upgrade_page page that onResume started, so each visit is timed from resume
        // to pause.
        MobclickAgent.onPageEnd("vip_upgrade_page");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("vip_upgrade_page");
        MobclickAgent.onResume(this);
    }

    public final boolean checkLoggedIn() {
        // Returns false after showing the login dialog when no user is logged in, so callers must
        // stop when it returns false.
        if (UserManager.getLoginUser() == null) {
            UserLoginDialog userLoginDialog = new UserLoginDialog();
            userLoginDialog.show(getSupportFragmentManager(), "UserLoginDialog");
            return false;
        }
        return true;
    }

    public final void showBuyVipDialog() {
        Bundle bundle = new Bundle();
        // buyYear is copied into the arguments when the dialog is built, so later changes to the
        // field do not reach a dialog that is already open.
        bundle.putBoolean("buyYear", buyYear);
        VipBuyDialog dialog = new VipBuyDialog();
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "VipBuyDialog");
        // The listener is set after show(); show only commits a fragment transaction, so the field
        // is assigned before the dialog's lifecycle callbacks run.
        dialog.listener = new MultiTargetListener(this);
    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    public final void updateVipView() {
        // userInfo is null when no one is logged in; the head image then loads a null model and
        // Glide shows the placeholder.
        UserInfo userInfo = UserManager.getLoginUser();
        binding.tvNickname.setText(UserManager.getNickName());
        ((RequestBuilder) Glide.with(binding.ivHead)
            .load(userInfo == null ? null : userInfo.getHeadImage())
            .placeholder(R.drawable.mine_head_picture))
            .into(binding.ivHead);
        if (UserManager.isVip()) {
            binding.ivPhotoFrame.setImageResource(R.drawable.vip_photo_frame);
            binding.btnBuy.setText(R.string.fragment_vip_details_btn_renew);
            binding.tvVipStatus.setText(R.string.fragment_vip_details_tv_vip);
            // The expiry date is formatted with the yyyy.MM.dd pattern inside the
            // membership-expiry label.
            Date vipEndTime = userInfo.getVipEndTime();
            binding.tvVipHint.setText(String.format("会员到期时间：%s", TimeUtils.date2String(vipEndTime, "yyyy.MM.dd")));
            binding.tvVipHint.setTextColor(Color.parseColor("#D1A272"));
        } else {
            binding.ivPhotoFrame.setImageResource(R.drawable.vip_photo_frame_gray);
            binding.tvVipHint.setText(R.string.fragment_vip_details_tv_open_vip_hint);
            binding.btnBuy.setText(R.string.fragment_vip_details_btn_buy);
            binding.tvVipStatus.setText(R.string.fragment_vip_details_tv_no_vip);
            binding.tvVipHint.setTextColor(Color.parseColor("#6E6E6E"));
        }
        // Expects at least two plan entries: index 0 fills the first price and index 1 the second.
        // A null list shows a failure toast and leaves the price views unchanged.
        List<AppConfig.Buy> proList = AdPlatformRotator.getAppConfigItems();
        GsonUtils.toJson(proList);
        if (proList == null) {
            ToastUtils.showShort(R.string.toast_get_price_fail);
        } else {
            binding.tvFirstPrice.setText(proList.get(0).getDiscountPrice());
            binding.tvSecondPrice.setText(proList.get(1).getDiscountPrice());
        }
    }

    public final void updatePriceSelection() {
        // One plan is highlighted at a time: the chosen layout gets the select background and a
        // visible tick, and the other gets the unselect background with its tick gone.
        if (buyYear) {
            binding.layoutYearPrice.setBackgroundResource(R.drawable.shape_fragment_vip_details_price_select_bg);
            binding.layoutMonthPrice.setBackgroundResource(R.drawable.shape_fragment_vip_details_price_unselect_bg);
            binding.ivYearSelected.setVisibility(View.VISIBLE);
            binding.ivMonthSelected.setVisibility(View.GONE);
        } else {
            binding.layoutYearPrice.setBackgroundResource(R.drawable.shape_fragment_vip_details_price_unselect_bg);
            binding.layoutMonthPrice.setBackgroundResource(R.drawable.shape_fragment_vip_details_price_select_bg);
            binding.ivYearSelected.setVisibility(View.GONE);
            binding.ivMonthSelected.setVisibility(View.VISIBLE);
        }
    }
}
