/*
 * Finds the QR editor layout's eight views in one pass, puts them in numbered slots and casts each
 * into the parent binding's fields. Slot 7 comes from R.id.rb_theme and becomes modeRadioButton,
 * so that field always refers to that button. The layout has no variables or observed fields, so
 * the binding's state is just mDirtyFlags. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings tests it, each under a lock on this instance.
 */
package com.priderix.avatar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.priderix.avatar.R;
import com.priderix.avatar.core.ui.view.LoadingView;
import com.priderix.avatar.view.qrcode.QRCodeEditWorkspaceView;

public class ActivityQrCodeEditBindingImpl extends ActivityQrCodeEditBinding {

    /**
     * Gives each id its slot; slots 1 to 8 are used, and the array size passed to mapBindings must
     * exceed the highest slot. The rb_theme entry is what makes modeRadioButton that specific
     * button.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0 by its layout tag; each bound view takes the next slot by its id.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.first_image, 2);
        sViewsWithIds.put(R.id.first_button, 3);
        sViewsWithIds.put(R.id.qr_code_layout, 4);
        sViewsWithIds.put(R.id.workspace_view, 5);
        sViewsWithIds.put(R.id.mode_radio_group, 6);
        sViewsWithIds.put(R.id.rb_theme, 7);
        sViewsWithIds.put(R.id.loading_view, 8);
    }

    public ActivityQrCodeEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 9 holds the root at slot 0 plus the eight mapped views. Null means there are
        // no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityQrCodeEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the parent's parameter order. Slots 5 and 8 must hold
        // QRCodeEditWorkspaceView and LoadingView, or ClassCastException is thrown. The 0 declares
        // no observed local fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[4]
            , (QRCodeEditWorkspaceView) bindings[5]
            , (RadioGroup) bindings[6]
            , (RadioButton) bindings[7]
            , (LoadingView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // setRootTag records this binding on the root view after the root's mapping tag is
        // cleared.
        setRootTag(root);
        // The last step of construction sets the flags to 1 and requests a rebind, so
        // hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression writes to the views, so running the bindings only resets the flags.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes under the lock; requestRebind runs afterwards, outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id but stores nothing, since no variables exist.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    /**
     * The initializer value is replaced by 1 when the constructor body calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
