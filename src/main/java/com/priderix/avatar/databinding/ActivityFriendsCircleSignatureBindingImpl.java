/*
 * Builds the friends circle signature binding from the views of its layout. mapBindings walks the
 * tree and places each view whose id appears in the static table into the matching slot of a
 * seven-entry array. Those slots are then cast into the parent's fields. Rebind state is kept in
 * mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings access under the
 * binding's lock. Binding writes nothing to the views.
 */
package com.priderix.avatar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.priderix.avatar.R;

public class ActivityFriendsCircleSignatureBindingImpl extends ActivityFriendsCircleSignatureBinding  {

    /**
     * Slot numbers run from 1 to 6; slot 0 is the root, so the root needs no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.editText, 3);
        sViewsWithIds.put(R.id.button, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.signaturePreview, 6);
    }

    public ActivityFriendsCircleSignatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root plus the six mapped slots. The table and this count must grow
        // together, or a slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityFriendsCircleSignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the matching parameter type. A layout change that gives one of
        // these ids a different view type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (EditText) bindings[3]
            , (Button) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // Ties this binding to the root view so that later lookups on the same view find it.
        setRootTag(root);
        // Leaves a rebind pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because there are no variables or fields to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change is never reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the pending state only; none of the six views is touched.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set at first. invalidateAll in the constructor replaces this with 1, and both
     * values read as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
