/*
 * Shows the order form for a VIP plan. The argument buyYear picks both the title and the price,
 * which is read from AdPlatformRotator's stored list. The price is then captured by the two
 * VipBuyClickListener2 instances for the minus and plus icons. Close and pay get
 * VipBuyClickListener with index 0 and 1, and the radio group reports to a CheckedChangeListener
 * that holds this dialog.
 */
package com.priderix.avatar.core.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.priderix.avatar.core.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.core.databinding.DialogVipBuyBinding;
import com.priderix.avatar.core.databinding.DialogVipBuyBindingImpl;
import com.priderix.avatar.core.repo.provider.AdPlatformRotator;

import java.util.List;

import app.avatar2.AppConfig;
import app.dialog.listeners.CheckedChangeListener;
import app.dialog.listeners.VipBuyClickListener;
import app.dialog.listeners.VipBuyClickListener2;

/**
 * 购买会员弹窗：选择数量和支付方式后下单
 */
public class VipBuyDialog extends BaseDialog {

    public static final int requestCode = 0;

    public DialogVipBuyBinding binding;

    public VipBuyCallback listener;

    /**
     * "alipay" or "wechat", as chosen in the radio group; Alipay is checked at first.
     */
    public String payType = "alipay";

    /**
     * The screen that buys; VipBuyClickListener reads it back as a MultiTargetListener.
     */
    public interface VipBuyCallback {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new DialogVipBuyBindingImpl(null, inflater.inflate(R.layout.dialog_vip_buy, container, false));
        // The plan chosen on the VIP page: index 1 of the stored prices is yearly, index 0 monthly.
        boolean buyYear = requireArguments().getBoolean("buyYear");
        // requireArguments throws when the dialog has no arguments. A missing buyYear reads as
        // false and gives the monthly title.
        binding.tvTitle.setText(buyYear ? R.string.dialog_vip_buy_tv_subscription_info_year : R.string.dialog_vip_buy_tv_subscription_info_month);
        List<AppConfig.Buy> buyList = AdPlatformRotator.getAppConfigItems();
        // Example: with buyYear true and the entry at index 1 priced 68, the price text reads 68.
        // A null list or a null price leaves the text empty. When buyYear is true, the list needs
        // at least two entries, or get(1) throws.
        Integer price = buyList == null ? null : buyList.get(buyYear ? 1 : 0).getPayPrice();
        binding.tvPrice.setText(price == null ? "" : String.valueOf(price));
        binding.ivClose.setOnClickListener(new VipBuyClickListener(this, 0));
        binding.btnPay.setOnClickListener(new VipBuyClickListener(this, 1));
        // Both steppers receive the price as read here, so later changes to the stored list do not
        // reach them.
        binding.ivSubtract.setOnClickListener(new VipBuyClickListener2(this, price, 0));
        binding.ivAdd.setOnClickListener(new VipBuyClickListener2(this, price, 1));
        binding.radioGroupPaySelect.setOnCheckedChangeListener(new CheckedChangeListener(this));
        return binding.getRoot();
    }
}
