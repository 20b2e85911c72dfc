/*
 * Declares the URL form's binding type. The subclass passes in nine views in slot order, and the
 * constructor stores them in fields. Six of them are stored twice, once under a button name and
 * once under a shortcut name, so fifteen fields refer to nine view objects. The static factories
 * inflate fragment_qr_code_url or bind an existing root through DataBindingUtil.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.priderix.avatar.R;

/**
 * Data binding of the URL QR form: the address, its counter, the quick-insert buttons and the make button. The
 * listener reads each quick-insert button's text under a second name (firstShortcut ... sixthShortcut).
 */
public abstract class FragmentQrCodeUrlBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView tvTextCount;
    @NonNull
    public final TextView httpsButton;
    @NonNull
    public final TextView wwwButton;
    @NonNull
    public final TextView comButton;
    @NonNull
    public final TextView netButton;
    @NonNull
    public final TextView orgButton;
    @NonNull
    public final TextView cnButton;
    /**
     * Same object as httpsButton, so calls through either name act on one view; for example, a
     * second setOnClickListener replaces the first.
     */
    @NonNull
    public final TextView firstShortcut;
    @NonNull
    public final TextView secondShortcut;
    @NonNull
    public final TextView thirdShortcut;
    @NonNull
    public final TextView fourthShortcut;
    @NonNull
    public final TextView fifthShortcut;
    @NonNull
    public final TextView sixthShortcut;
    /**
     * Not aliased; clearButton is the only name for the last view argument.
     */
    @NonNull
    public final TextView clearButton;

    protected FragmentQrCodeUrlBinding(Object bindingComponent, View root, int localFieldCount, EditText editText, TextView tvTextCount, TextView httpsButton, TextView wwwButton, TextView comButton, TextView netButton, TextView orgButton, TextView cnButton, TextView clearButton) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.tvTextCount = tvTextCount;
        this.httpsButton = httpsButton;
        this.wwwButton = wwwButton;
        this.comButton = comButton;
        this.netButton = netButton;
        this.orgButton = orgButton;
        this.cnButton = cnButton;
        // The shortcut fields copy the button parameters in order, https to cn becoming first to
        // sixth, so reordering either list changes which view a shortcut name reaches.
        this.firstShortcut = httpsButton;
        this.secondShortcut = wwwButton;
        this.thirdShortcut = comButton;
        this.fourthShortcut = netButton;
        this.fifthShortcut = orgButton;
        this.sixthShortcut = cnButton;
        this.clearButton = clearButton;
    }

    @NonNull
    public static FragmentQrCodeUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code_url, root, attachToRoot);
    }

    @NonNull
    public static FragmentQrCodeUrlBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    public static FragmentQrCodeUrlBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
