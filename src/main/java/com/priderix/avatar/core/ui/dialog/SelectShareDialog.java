/*
 * Shows five share controls for one image: QQ friend, QQ space, WeChat friend, WeChat timeline and
 * cancel. newInstance stores the image path and the WeChat emoji flag as arguments, and onCreate
 * reads them back into fields. onCreateView wires each control to a ShareDialogClickListener that
 * carries this dialog and an index from 0 to 4, in that order.
 */
package com.priderix.avatar.core.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.priderix.avatar.core.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.core.viewmodel.SelectShareViewModel;

import app.dialog.listeners.ShareDialogClickListener;

/**
 * 分享弹窗：QQ好友、QQ空间、微信好友、朋友圈
 */
public class SelectShareDialog extends BaseDialog {

    public static final int requestCode = 0;

    public SelectShareViewModel viewModel;

    public String imagePath;

    /**
     * True sends the image to WeChat as an emoji (GIFs).
     */
    public boolean wechatImageType;

    /**
     * Use this rather than the constructor, because onCreate calls requireArguments, which throws
     * when no arguments were set. A null wechatImageType throws NullPointerException when it is
     * unboxed for putBoolean.
     */
    public static SelectShareDialog newInstance(String imagePath, Boolean wechatImageType) {
        Bundle bundle = new Bundle();
        bundle.putString("imagePath", imagePath);
        bundle.putBoolean("wechatImageType", wechatImageType);
        SelectShareDialog dialog = new SelectShareDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The values are read from the arguments so they come back when the fragment is recreated.
        // A missing imagePath gives null and a missing flag gives false.
        imagePath = requireArguments().getString("imagePath");
        wechatImageType = requireArguments().getBoolean("wechatImageType");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to this dialog, so it lasts across configuration changes and is cleared when the
        // dialog is destroyed.
        viewModel = new ViewModelProvider(this).get(SelectShareViewModel.class);
        View view = inflater.inflate(R.layout.dialog_select_share, container, false);
        view.findViewById(R.id.tv_share_qq).setOnClickListener(new ShareDialogClickListener(this, 0));
        view.findViewById(R.id.tv_share_qq_space).setOnClickListener(new ShareDialogClickListener(this, 1));
        view.findViewById(R.id.tv_share_weixin).setOnClickListener(new ShareDialogClickListener(this, 2));
        view.findViewById(R.id.tv_share_weixin_timeline).setOnClickListener(new ShareDialogClickListener(this, 3));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new ShareDialogClickListener(this, 4));
        return view;
    }
}
