/*
 * Connects a four-slot dialog layout to DialogQrCodeVipBinding without data variables.
 * Construction maps views by id and casts slot 3 to the Button, slot 0 to the ConstraintLayout,
 * slot 2 to the TextView and slot 1 to a plain View. It then tags the root and marks the binding
 * dirty. executeBindings resets mDirtyFlags and touches no view.
 */
package com.priderix.avatar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogQrCodeVipBindingImpl extends DialogQrCodeVipBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three keys fill slots 1 to 3, and mapBindings is asked for four so that index 3 fits.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298635, 1);
        sViewsWithIds.put(2131298584, 2);
        sViewsWithIds.put(2131296519, 3);
    }

    public DialogQrCodeVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogQrCodeVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock as the writers, so a flag set by invalidateAll on
     * another thread is seen here. After the first executeBindings it returns false until
     * invalidateAll runs again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
