/*
 * Concrete data binding for the user-feedback layout. It finds the nine id-mapped views plus the
 * root, casts each into the parent constructor's parameter order, and keeps a dirty flag that the
 * rebind cycle sets and clears. There are no variables or observable fields, so a rebind pass
 * changes nothing on screen and only resets the flag.
 */
package com.priderix.avatar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUserFeedbackBindingImpl extends FragmentUserFeedbackBinding  {

    // view ids mapped to their binding index
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 9. mapBindings is given a size of 10, so slot 0 stays free for the
        // root layout that is cast below.
        sViewsWithIds.put(2131298289, 1);
        sViewsWithIds.put(2131296932, 2);
        sViewsWithIds.put(2131298584, 3);
        sViewsWithIds.put(2131296582, 4);
        sViewsWithIds.put(2131296909, 5);
        sViewsWithIds.put(2131298320, 6);
        sViewsWithIds.put(2131296715, 7);
        sViewsWithIds.put(2131298550, 8);
        sViewsWithIds.put(2131297844, 9);
    }

    public FragmentUserFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentUserFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, not in slot order: the first parameter takes slot 4, the
        // second slot 7, and so on. Each of slots 1 to 9 is used exactly once, and a view whose
        // class differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.priderix.avatar.core.ui.view.LoadingView) bindings[9]
            , (com.priderix.avatar.core.ui.view.TitleLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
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
