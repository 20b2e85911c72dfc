/*
 * Holds the six text inputs and the action view of fragment_qr_code_card, filled once by the
 * constructor from views the generated subclass finds by id. The static inflate helpers and bind
 * go through DataBindingUtil; the one-argument inflate simply calls the three-argument one with no
 * parent. The binding carries no data, so reading the entered text is left to the fields' users.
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
 * Data binding of the business-card QR form: the card fields and the make button.
 */
public abstract class FragmentQrCodeCardBinding extends ViewDataBinding {
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etJob;
    @NonNull
    public final EditText etCompany;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etAddress;
    /**
     * Declared as a TextView, not a Button, so any view of that type with id button satisfies the
     * cast in the subclass.
     */
    @NonNull
    public final TextView button;

    /**
     * Arguments are assigned in order; the subclass must pass them in this same order.
     */
    protected FragmentQrCodeCardBinding(Object bindingComponent, View root, int localFieldCount, EditText etName, EditText etJob, EditText etCompany, EditText etPhone, EditText etEmail, EditText etAddress, TextView button) {
        super(bindingComponent, root, localFieldCount);
        this.etName = etName;
        this.etJob = etJob;
        this.etCompany = etCompany;
        this.etPhone = etPhone;
        this.etEmail = etEmail;
        this.etAddress = etAddress;
        this.button = button;
    }

    @NonNull
    public static FragmentQrCodeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The binding wraps the inflated layout whether or not attachToRoot also adds it to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code_card, root, attachToRoot);
    }

    @NonNull
    public static FragmentQrCodeCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes null and false, so nothing is attached and the caller adds getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    public static FragmentQrCodeCardBinding bind(@NonNull View view) {
        // Reuses or creates the binding on the view; the cast requires a view from
        // fragment_qr_code_card.
        return DataBindingUtil.bind(view);
    }
}
