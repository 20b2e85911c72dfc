/*
 * Connects a four-view dialog layout to the fields of DialogDiyCategoryDetailBinding and carries
 * no data variables. The public constructor maps the view tree into slots using sViewsWithIds, and
 * the private one casts each slot to its view type and passes it up. mDirtyFlags is read and
 * written only inside synchronized(this): invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package com.priderix.avatar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DialogDiyCategoryDetailBindingImpl extends DialogDiyCategoryDetailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array mapBindings fills. No key maps to
        // slot 0, which mapBindings fills from a view tag rather than from this table, so the
        // entries start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296537, 1);
        sViewsWithIds.put(2131298348, 2);
        sViewsWithIds.put(2131298019, 3);
    }

    public DialogDiyCategoryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogDiyCategoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 1 goes first as
        // the CardView and slot 0 second as the ConstraintLayout. A cast that does not match the
        // view at that id throws ClassCastException.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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

    public long mDirtyFlags = 0xffffffffffffffffL;
}
