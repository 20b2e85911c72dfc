/*
 * Inflates the members-only prompt without data binding and gives the close icon, the cancel text
 * and the open-VIP button each a BecomeVipClickListener with index 0, 1 or 2. That class decides
 * what each tap does, and no window styling is applied here.
 */
package com.priderix.avatar.core.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.priderix.avatar.core.R;
import com.priderix.avatar.core.base.BaseDialog;

import app.dialog.listeners.BecomeVipClickListener;

/**
 * 会员专享提示弹窗：开通会员进入会员页
 */
public class BecomeVipDialog extends BaseDialog {

    public static final int requestCode = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_become_vip, container, false);
        view.findViewById(R.id.iv_close).setOnClickListener(new BecomeVipClickListener(this, 0));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new BecomeVipClickListener(this, 1));
        view.findViewById(R.id.btn_open_vip).setOnClickListener(new BecomeVipClickListener(this, 2));
        return view;
    }
}
