/*
 * Concrete binding for the delete-hint dialog. It has no variables and no observables. mapBindings
 * fills four slots, and the root ConstraintLayout in slot 0 is also exposed as the
 * constraintLayout field. executeBindings only clears the dirty flag.
 */
package com.priderix.avatar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class DialogDeleteHintBindingImpl extends DialogDeleteHintBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The map goes to mapBindings and places the keyed views in slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298635, 1);
        sViewsWithIds.put(2131298584, 2);
        sViewsWithIds.put(2131296502, 3);
    }

    public DialogDeleteHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, cover the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogDeleteHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes in as constraintLayout. The button is slot 3, the text is slot 2,
        // and slot 1 fills the View argument.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        // The root's tag is cleared through the field, because the field and the root are the same
        // view.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit. It stays set until executeBindings runs.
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
        // Accepts any id and value, ignores both, and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag so hasPendingBindings returns false. No view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
