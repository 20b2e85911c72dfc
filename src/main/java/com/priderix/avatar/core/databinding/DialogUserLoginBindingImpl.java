/*
 * Binds the login layout, whose ConstraintLayout root holds eight id'd views and no variables. The
 * public constructor gathers the root and views into a nine-entry array. The private one casts
 * each into the parent's fields, attaches the binding to the root and requests a rebind, and
 * executeBindings only clears the dirty flag because nothing is bound from data.
 */
package com.priderix.avatar.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priderix.avatar.core.R;

public class DialogUserLoginBindingImpl extends DialogUserLoginBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views follow in the order of the fields.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run in the same order as the parent's constructor parameters, so the casts
        // below read bindings[1] to bindings[8] in sequence.
        sViewsWithIds.put(R.id.agreement_checkbox, 1);
        sViewsWithIds.put(R.id.constraint_qq_login, 2);
        sViewsWithIds.put(R.id.constraint_weixin_login, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.layout_policy, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
        sViewsWithIds.put(R.id.tv_agree_policy, 7);
        sViewsWithIds.put(R.id.tv_visitor_login, 8);
    }

    public DialogUserLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine entries hold the root at 0 plus the eight views at slots 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DialogUserLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fully qualified casts check each view's type; a layout view of another type would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts from the all-ones field value and narrows it to the single dirty bit,
                // then schedules the rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still due; the flag is reset only in
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports true for every variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views take data, so resetting the flag completes the bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
