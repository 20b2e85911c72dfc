/*
 * Turns the group image details layout into its binding. A static table gives seven ids their
 * slots, and mapBindings fills an eight-entry array by walking the view tree. Each slot is cast
 * into the parent's matching field. There are no variables or observed fields, so the only state
 * is mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings share under the
 * binding's lock.
 */
package com.priderix.avatar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.priderix.avatar.R;
import com.priderix.avatar.core.ui.view.LoadingView;

public class ActivityGroupImageDetailsBindingImpl extends ActivityGroupImageDetailsBinding  {

    /**
     * Id-to-slot table used by mapBindings; slot 0 stays reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstImageView, 1);
        sViewsWithIds.put(R.id.secondImageView, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.firstButton, 4);
        sViewsWithIds.put(R.id.secondButton, 5);
        sViewsWithIds.put(R.id.collectButton, 6);
        sViewsWithIds.put(R.id.loading_view, 7);
    }

    public ActivityGroupImageDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the seven mapped slots plus the root, so the highest slot, 7, still fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityGroupImageDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the parent constructor. A view of an unexpected type at any
        // of these ids throws ClassCastException at this point.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ViewPager2) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (TextView) bindings[6]
            , (LoadingView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view so that it can be found from the view later.
        setRootTag(root);
        // A fresh binding starts with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every rebind request sets the same single bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; the value is ignored and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only effect of a rebind is to clear the flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
