/*
 * Finds the web view and the back image of an inflated layout whose root is a ConstraintLayout and
 * hands them to the DialogContactUsBinding constructor. It binds no variables and observes no
 * fields. mDirtyFlags alone tracks whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.priderix.avatar.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priderix.avatar.core.R;
import com.priderix.avatar.core.ui.view.BaseWebView;

@SuppressWarnings("unchecked")
public class DialogContactUsBindingImpl extends DialogContactUsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // web_contact_us takes slot 1 and iv_back takes slot 2, with slot 0 kept for the root,
        // which gives the array size of 3 used below.
        sViewsWithIds.put(R.id.web_contact_us, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
    }

    public DialogContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent parameters come in ImageView, BaseWebView order, so slot 2 is passed before
        // slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (BaseWebView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is all ones at this point.
        // This call lowers it to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
