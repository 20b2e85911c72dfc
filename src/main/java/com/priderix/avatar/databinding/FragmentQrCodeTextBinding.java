/*
 * Declares the text form's binding type: five view fields, two EditTexts and three TextViews, set
 * once in the constructor from the subclass's id lookup. It also offers DataBindingUtil factories
 * for fragment_qr_code_text.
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
 * Data binding of the text QR form: the text, its counter and the make button.
 */
public abstract class FragmentQrCodeTextBinding extends ViewDataBinding {
    @NonNull
    public final EditText etText;
    /**
     * A distinct view from etText; the subclass fills the two from separate slots, 1 and 2.
     */
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView tvTextCount;
    @NonNull
    public final TextView textView;
    /**
     * Declared as a TextView, so only TextView methods are reachable through this field.
     */
    @NonNull
    public final TextView button;

    /**
     * The view arguments arrive in slot order 1 to 5, so any reordering of parameters here must
     * match the subclass call.
     */
    protected FragmentQrCodeTextBinding(Object bindingComponent, View root, int localFieldCount, EditText etText, EditText editText, TextView tvTextCount, TextView textView, TextView button) {
        super(bindingComponent, root, localFieldCount);
        this.etText = etText;
        this.editText = editText;
        this.tvTextCount = tvTextCount;
        this.textView = textView;
        this.button = button;
    }

    @NonNull
    public static FragmentQrCodeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code_text, root, attachToRoot);
    }

    @NonNull
    public static FragmentQrCodeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentQrCodeTextBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
