/*
 * Creates the warm prompt dialog binding by mapping three view ids to array slots, casting the
 * slots to the parent's field types and registering itself on the root. The constructor raises the
 * dirty flag through invalidateAll, and hasPendingBindings reports true until executeBindings
 * lowers it.
 */
package com.priderix.avatar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.priderix.avatar.R;

/**
 * Layout with no variables and no observed fields. Binding only clears the dirty flag.
 */
public class DialogWarmPromptBindingImpl extends DialogWarmPromptBinding  {

    /**
     * The table is read only by the constructor through mapBindings, so a change to it affects
     * only bindings built afterwards.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Keys map to slots 1 to 3. Slot 0, the root, has no entry here.
        sViewsWithIds.put(R.id.message_text, 1);
        sViewsWithIds.put(R.id.negative_button, 2);
        sViewsWithIds.put(R.id.positive_button, 3);
    }

    public DialogWarmPromptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4: slot 0 for the root plus slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogWarmPromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a TextView and slots 2 and 3 Buttons. A view of another type there fails
        // the cast when the binding is built.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // After the root's plain tag is cleared, setRootTag records this binding on the root for
        // later DataBindingUtil.bind lookups.
        setRootTag(root);
        // Last step, so the rebind request sees every field already assigned.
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
            // Every id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the same lock as invalidateAll and hasPendingBindings, so a concurrent invalidate
        // is not half-seen.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
