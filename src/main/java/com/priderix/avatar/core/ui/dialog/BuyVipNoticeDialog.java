/*
 * Builds the VIP notice in one of two modes, chosen by the isVip argument that newInstance stores.
 * onCreateView reads it back with requireArguments, which throws without arguments, so the dialog
 * must be made through newInstance. It then sets the text and buttons and hands the close icon,
 * leave and purchase views to BuyVipNoticeClickListener with indices 0, 1 and 2.
 */
package com.priderix.avatar.core.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.priderix.avatar.core.R;
import com.priderix.avatar.core.base.BaseDialog;

import app.dialog.listeners.BuyVipNoticeClickListener;

/**
 * 会员提示弹窗：离开会员页前挽留，或支付成功后告知
 */
public class BuyVipNoticeDialog extends BaseDialog {

    public static final int NO_FLAG = 0;

    /**
     * Set by the caller after newInstance. It is not in the arguments, so a re-created dialog has
     * it null.
     */
    public VipNoticeListener listener;

    public interface VipNoticeListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * isVip true: the purchase went through and only an OK button shows. False: the leave or buy
     * choice.
     */
    public static BuyVipNoticeDialog newInstance(boolean isVip) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isVip", isVip);
        BuyVipNoticeDialog dialog = new BuyVipNoticeDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_buy_vip_notice, container, false);
        TextView content = view.findViewById(R.id.tv_content);
        TextView leave = view.findViewById(R.id.tv_leave);
        TextView purchase = view.findViewById(R.id.tv_purchase);
        // In the isVip mode the leave button is hidden but keeps its listener, and the purchase
        // button becomes the single OK button.
        if (requireArguments().getBoolean("isVip")) {
            content.setText(R.string.pay_success_content);
            leave.setVisibility(View.GONE);
            purchase.setText(R.string.buy_vip_notice_ok);
        } else {
            content.setText(R.string.dialog_buy_vip_notice_content);
        }
        view.findViewById(R.id.iv_close).setOnClickListener(new BuyVipNoticeClickListener(this, 0));
        leave.setOnClickListener(new BuyVipNoticeClickListener(this, 1));
        purchase.setOnClickListener(new BuyVipNoticeClickListener(this, 2));
        return view;
    }
}
