/*
 * Looks up four views of an inflated layout whose root is a ConstraintLayout and passes them to
 * the DialogCrashHintBinding constructor. It then ties this binding to the root and marks it
 * dirty. Nothing is bound to the views, so a rebind only resets mDirtyFlags. That field is guarded
 * by this object's lock and is what hasPendingBindings reads.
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

@SuppressWarnings("unchecked")
public class DialogCrashHintBindingImpl extends DialogCrashHintBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_container, 1);
        sViewsWithIds.put(R.id.iv_hint, 2);
        sViewsWithIds.put(R.id.iv_text, 3);
        // Four ids in slots 1 to 4, plus the root in slot 0, give the size of 5 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.iv_close, 4);
    }

    public DialogCrashHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogCrashHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast type must match the view in the layout; a mismatch fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read in hasPendingBindings when the
        // two run on different threads.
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
