/*
 * Builds DialogInputUserNameBinding from an eight-slot mapping of the dialog's views and binds no
 * data into them. The private constructor casts slots 1 to 7 in the superclass's parameter order,
 * clears the tag on the slot-0 ConstraintLayout, tags the root and calls invalidateAll.
 * invalidateAll sets mDirtyFlags and requests a rebind; that rebind reaches executeBindings, which
 * only resets the flags.
 */
package com.priderix.avatar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

public class DialogInputUserNameBindingImpl extends DialogInputUserNameBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven keys map to slots 1 through 7, which is why mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298635, 1);
        sViewsWithIds.put(2131296959, 2);
        sViewsWithIds.put(2131298584, 3);
        sViewsWithIds.put(2131296710, 4);
        sViewsWithIds.put(2131296487, 5);
        sViewsWithIds.put(2131297788, 6);
        sViewsWithIds.put(2131298194, 7);
    }

    public DialogInputUserNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogInputUserNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameters: slot 5 is the Button, slot 4 the EditText, slot
        // 2 the first ImageView and slot 1 the last. Changing a table entry without its cast
        // throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (EditText) bindings[4]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[6]
            , (SpinKitView) bindings[7]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
