/*
 * Fills DialogExitLoginBinding from a five-slot mapping of the dialog's views and binds no data.
 * The public constructor runs mapBindings with sViewsWithIds, the private one casts slots 1 to 4
 * into the superclass and tags the root, and invalidateAll then requests a rebind. executeBindings
 * only zeroes mDirtyFlags, so hasPendingBindings turns false after the first pass.
 */
package com.priderix.avatar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.R;

public class DialogExitLoginBindingImpl extends DialogExitLoginBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // This key is read from the Material library's R.id class rather than written as a number.
        // It still maps to slot 2, which the constructor casts to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298584, 1);
        sViewsWithIds.put(R.id.linear, 2);
        sViewsWithIds.put(2131296492, 3);
        sViewsWithIds.put(2131296496, 4);
    }

    public DialogExitLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogExitLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 become the two buttons, in that order. Slot 1 becomes the TextView, which
        // is passed last.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
