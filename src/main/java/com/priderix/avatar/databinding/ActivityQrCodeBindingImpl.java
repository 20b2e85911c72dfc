/*
 * Maps the QR hub layout's views into a 6-slot array and passes them, cast to their types, into
 * the parent binding. No variables or observed fields exist, so the binding's only state is
 * mDirtyFlags. invalidateAll sets that state, executeBindings clears it and hasPendingBindings
 * reads it, each inside a lock on this instance. The constructor ends by invalidating, so one
 * rebind is queued right after creation.
 */
package com.priderix.avatar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.priderix.avatar.R;

public class ActivityQrCodeBindingImpl extends ActivityQrCodeBinding {

    /**
     * Gives each view id its array slot. Adding a view means adding an entry here, raising the
     * size passed to mapBindings above the highest slot, and adding a cast in the private
     * constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0 by its layout tag; each bound view takes the next slot by its id.
        sViewsWithIds.put(R.id.relative_layout, 1);
        sViewsWithIds.put(R.id.first_image_view, 2);
        sViewsWithIds.put(R.id.second_image_view, 3);
        sViewsWithIds.put(R.id.image_button, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    public ActivityQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers slot 0 for the root plus slots 1 to 5 from sViewsWithIds. No included
        // layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 are cast in the same order as the parent constructor's parameters; a
        // mismatch in view type fails here with ClassCastException. The 0 declares no local
        // observable fields.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Clearing the root's layout tag comes first, then setRootTag links this binding to the
        // root view, before the flags are set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views depend on variables, so executing only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the single flag bit. Any nonzero value makes hasPendingBindings return true
                // until executeBindings runs.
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
        // Returns true for every id and keeps nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll runs after this initializer and
     * leaves it at 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
