/*
 * Builds the activity_select_app binding by mapping seven view ids to array slots, casting each
 * slot to the parent's field type and registering itself on the root. There are no variables to
 * bind, so executeBindings only clears the dirty flag that the constructor raised through
 * invalidateAll.
 */
package com.priderix.avatar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.priderix.avatar.R;

public class ActivitySelectAppBindingImpl extends ActivitySelectAppBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Values are slot indices into the mapBindings array and must match the casts in the
        // constructor below, where slots 1 to 7 are read in the same order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.firstRecyclerView, 3);
        sViewsWithIds.put(R.id.secondRecyclerView, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.hotAppLayout, 6);
        sViewsWithIds.put(R.id.appLayout, 7);
    }

    public ActivitySelectAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is slot 0 for the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivitySelectAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. For example, slot 5 must hold a
        // ProgressBar, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (ProgressBar) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // After the root's plain tag is cleared, setRootTag stores this binding on the root so
        // DataBindingUtil.bind on that view finds it.
        setRootTag(root);
        // Called after all fields are set. It leaves mDirtyFlags at 1 and requests a rebind, which
        // executeBindings answers by resetting it to 0.
        invalidateAll();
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
            // No variables exist, so any id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer's all-ones value is overwritten by invalidateAll in the constructor before
     * the binding is usable.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
