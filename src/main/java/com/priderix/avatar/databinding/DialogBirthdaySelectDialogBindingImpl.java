/*
 * Concrete binding for the birthday-selection dialog. It has no variables and no observables.
 * mapBindings fills seven slots, slot 0 being the root ConstraintLayout, and the private
 * constructor passes slots 1 to 6 to the base class by type. executeBindings only clears the dirty
 * flag.
 */
package com.priderix.avatar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;

public class DialogBirthdaySelectDialogBindingImpl extends DialogBirthdaySelectDialogBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The map goes to mapBindings and fixes each keyed view's slot. The three pickers take
        // slots 4 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296617, 1);
        sViewsWithIds.put(2131298343, 2);
        sViewsWithIds.put(2131298392, 3);
        sViewsWithIds.put(2131298277, 4);
        sViewsWithIds.put(2131298276, 5);
        sViewsWithIds.put(2131298273, 6);
    }

    public DialogBirthdaySelectDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, cover the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogBirthdaySelectDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Picker slots run backwards: the day picker is slot 6, the month picker slot 5 and the
        // year picker slot 4. textView is slot 2 and textView2 is slot 3.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (WheelDayPicker) bindings[6]
            , (WheelMonthPicker) bindings[5]
            , (WheelYearPicker) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view.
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
