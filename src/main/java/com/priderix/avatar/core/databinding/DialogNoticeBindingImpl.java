/*
 * Finds five views of an inflated layout whose root is a ConstraintLayout and passes them to the
 * DialogNoticeBinding constructor: two Buttons, a LinearLayout and two TextViews. The binding
 * holds no data. mDirtyFlags records whether a rebind is pending, and executeBindings only resets
 * it.
 */
package com.priderix.avatar.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priderix.avatar.core.R;

@SuppressWarnings("unchecked")
public class DialogNoticeBindingImpl extends DialogNoticeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.linear, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        // Five ids take slots 1 to 5, so with the root in slot 0 the array size is 6.
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }

    public DialogNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent parameters: the buttons from slots 4 and 5 come first, and
        // tv_title from slot 1 comes last.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A value of 1 is enough to mark the binding dirty, since hasPendingBindings tests only
        // for nonzero.
        synchronized(this) {
                mDirtyFlags = 1;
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

    /**
     * Clears the flag under the lock. No view is written, so each view keeps whatever it holds.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
