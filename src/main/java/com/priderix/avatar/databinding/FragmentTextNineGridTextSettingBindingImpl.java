/*
 * Binds the text-setting layout to a data-binding object that holds one EditText and one
 * RecyclerView and has no variables or observable fields. The public constructor maps the inflated
 * views into three slots and passes slots 1 and 2 to the parent class. It then marks the binding
 * dirty. Its only state is mDirtyFlags, which invalidateAll sets, hasPendingBindings tests and
 * executeBindings clears, each under the instance lock.
 */
package com.priderix.avatar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTextNineGridTextSettingBindingImpl extends FragmentTextNineGridTextSettingBinding  {

    // view ids mapped to their binding index
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 receive the two mapped views. Slot 0 is not in this map; the constructor
        // reads it as the root ConstraintLayout.
        sViewsWithIds.put(2131296709, 1);
        sViewsWithIds.put(2131298056, 2);
    }

    public FragmentTextNineGridTextSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentTextNineGridTextSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        // No variable id is stored, and every call reports true.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
