/*
 * A dialog for one product, which is carried in the fragment arguments as JSON. newInstance
 * serialises the PackageNameProvider, and onCreate parses it back into productInfo. Because of
 * this, the product outlives recreation of the fragment, since the arguments bundle is restored
 * while plain fields are not. onCreateView then shows the product icon and wires two image views
 * to one click handler by action code. onActivityCreated styles the window once it exists, passing
 * a different last value than the sign-out dialog.
 */
package com.priderix.avatar.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.GsonUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.databinding.DialogFamilyProductGuideBinding;

import app.dialog.FamilyProductGuideClickListener;
import app.dialog.listeners.DialogWindowUtils;
import PackageInfos.PackageNameProvider;

/**
 * Presents one of the family's other apps; its button opens the app, or its store page when it
 * is not installed.
 */
public class FamilyProductGuideDialog extends BaseDialog {

    public DialogFamilyProductGuideBinding binding;
    public PackageNameProvider productInfo;

    public static FamilyProductGuideDialog newInstance(PackageNameProvider productInfo) {
        FamilyProductGuideDialog dialog = new FamilyProductGuideDialog();
        Bundle args = new Bundle();
        // The key "product_info" must match the one read in onCreate, or productInfo is never
        // filled.
        args.putString("product_info", GsonUtils.toJson(productInfo));
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the dialog's title area, so only the inflated layout shows.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);
        Bundle args = getArguments();
        // A dialog built with the plain constructor instead of newInstance has no arguments.
        // productInfo then stays null.
        if (args != null) {
            productInfo = GsonUtils.fromJson(args.getString("product_info"), PackageNameProvider.class);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        final Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        DialogWindowUtils.applyDialogStyle(0, window, 0.5f);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_family_product_guide, container, false);
        // This guard lets a dialog without product data still open, just without the icon.
        if (productInfo != null) {
            binding.firstImage.setImageResource(productInfo.getIconRes());
        }
        // Clicks are taken on image views, not buttons. Codes 0 and 1 pick the handler's two
        // actions.
        binding.secondImage.setOnClickListener(new FamilyProductGuideClickListener(this, 0));
        binding.thirdImage.setOnClickListener(new FamilyProductGuideClickListener(this, 1));
        return binding.getRoot();
    }
}
