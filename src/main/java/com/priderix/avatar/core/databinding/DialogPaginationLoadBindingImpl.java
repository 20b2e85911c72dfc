/*
 * Binds the pagination loading dialog's layout to typed view fields. A single mapBindings walk
 * puts the ConstraintLayout root in slot 0 and six mapped views in slots 1 to 6, including a
 * SpinKitView spinner. Unlike the other Impl classes in this package, the root itself is also
 * passed to the superclass as a field. No data is bound, so the dirty flag is the only state.
 */
package com.priderix.avatar.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.priderix.avatar.core.R;

@SuppressWarnings("unchecked")
public class DialogPaginationLoadBindingImpl extends DialogPaginationLoadBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the loading group 1 to 4, the ad container 5 and the close icon 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_container, 1);
        sViewsWithIds.put(R.id.iv_loading, 2);
        sViewsWithIds.put(R.id.spin_kit_view, 3);
        sViewsWithIds.put(R.id.tv_loading, 4);
        sViewsWithIds.put(R.id.frame_container, 5);
        sViewsWithIds.put(R.id.image_view, 6);
    }

    public DialogPaginationLoadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogPaginationLoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed first; the rest follow field order, so slot 5 comes before
        // slots 2 and 6, and slots 3 and 4 come last.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (SpinKitView) bindings[3]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view after the root's own tag has been cleared.
        setRootTag(root);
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
        // Every id is reported as set, though nothing is stored.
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
