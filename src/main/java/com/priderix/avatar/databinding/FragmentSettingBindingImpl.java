/*
 * Binds the settings screen's view tree to its FragmentSetting binding without any data
 * expressions. A static table gives eleven view ids the slots 1 to 11 of an array that mapBindings
 * fills while walking the tree from root, with slot 0 being the root itself. The private
 * constructor casts those slots to their view types and passes them up in slot order. After that,
 * one lock-guarded long, mDirtyFlags, is the only state: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
 */
package com.priderix.avatar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.priderix.avatar.R;
import com.priderix.avatar.core.ui.view.LoadingView;

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array size given to mapBindings must exceed the highest slot, so 11 slots plus the
        // root gives 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.firstFrameLayout, 4);
        sViewsWithIds.put(R.id.secondFrameLayout, 5);
        sViewsWithIds.put(R.id.thirdFrameLayout, 6);
        sViewsWithIds.put(R.id.fourthFrameLayout, 7);
        sViewsWithIds.put(R.id.fifthFrameLayout, 8);
        sViewsWithIds.put(R.id.sixthFrameLayout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.loading_view, 11);
    }

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    /**
     * Every cast assumes the layout has a view of exactly that type under the mapped id; otherwise
     * a ClassCastException is thrown here.
     */
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[9]
            , (RecyclerView) bindings[10]
            , (LoadingView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
     * Any nonzero value means a rebind is pending; all 64 bits start set, and the constructor's
     * invalidateAll narrows this to bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
