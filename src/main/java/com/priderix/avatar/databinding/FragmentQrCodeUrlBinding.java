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
 * Data binding of the URL QR form: the address, its counter, the quick-insert buttons and the make button.
 */
public abstract class FragmentQrCodeUrlBinding extends ViewDataBinding {
    @NonNull
    public final EditText etUrl;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView tvTextCount;
    @NonNull
    public final TextView countText;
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
    @NonNull
    public final TextView clearButton;

    protected FragmentQrCodeUrlBinding(Object bindingComponent, View root, int localFieldCount, EditText etUrl, EditText editText, TextView tvTextCount, TextView countText, TextView httpsButton, TextView wwwButton, TextView comButton, TextView netButton, TextView orgButton, TextView cnButton, TextView firstShortcut, TextView secondShortcut, TextView thirdShortcut, TextView fourthShortcut, TextView fifthShortcut, TextView sixthShortcut, TextView clearButton) {
        super(bindingComponent, root, localFieldCount);
        this.etUrl = etUrl;
        this.editText = editText;
        this.tvTextCount = tvTextCount;
        this.countText = countText;
        this.httpsButton = httpsButton;
        this.wwwButton = wwwButton;
        this.comButton = comButton;
        this.netButton = netButton;
        this.orgButton = orgButton;
        this.cnButton = cnButton;
        this.firstShortcut = firstShortcut;
        this.secondShortcut = secondShortcut;
        this.thirdShortcut = thirdShortcut;
        this.fourthShortcut = fourthShortcut;
        this.fifthShortcut = fifthShortcut;
        this.sixthShortcut = sixthShortcut;
        this.clearButton = clearButton;
    }

    @NonNull
    public static FragmentQrCodeUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code_url, root, attachToRoot);
    }

    @NonNull
    public static FragmentQrCodeUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentQrCodeUrlBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
