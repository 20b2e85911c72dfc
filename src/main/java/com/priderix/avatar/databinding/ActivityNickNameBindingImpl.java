/*
 * Builds the nickname binding. mapBindings fills a seven-entry array: the root goes in slot 0 and
 * six views found through the static table go in slots 1 to 6. The constructor casts those views
 * into the parent's fields. With no variables or observed fields, rebinding only clears
 * mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings share under the
 * binding's lock.
 */
package com.priderix.avatar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.priderix.avatar.R;

public class ActivityNickNameBindingImpl extends ActivityNickNameBinding  {

    /**
     * Table of ids to slots that mapBindings uses while walking the tree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.firstRecyclerView, 3);
        sViewsWithIds.put(R.id.secondRecyclerView, 4);
        sViewsWithIds.put(R.id.banner_container, 5);
        // Refers to the same R class as the imported one, just written out in full.
        sViewsWithIds.put(com.priderix.avatar.R.id.searchTypeView, 6);
    }

    public ActivityNickNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the six mapped slots plus the root; raise it along with the table when an id is
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityNickNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parent's parameter type. A view with one of these ids but a
        // different type makes construction throw ClassCastException.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // Keeps this binding on the root view so that the view can lead back to it.
        setRootTag(root);
        // Leaves a rebind pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has nothing else that can become dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending as long as any bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; the value is ignored and true returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at all ones, and the constructor's invalidateAll then sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
