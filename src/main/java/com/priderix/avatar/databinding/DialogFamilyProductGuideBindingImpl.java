/*
 * Maps a five-view dialog layout onto DialogFamilyProductGuideBinding without data variables.
 * Construction maps the tree into five slots, hands them to the superclass in parameter order,
 * clears the plain tag of constraintLayout, tags the root with this binding and calls
 * invalidateAll. The synchronized mDirtyFlags field is the only state: invalidateAll sets it to 1
 * and executeBindings sets it back to 0.
 */
package com.priderix.avatar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogFamilyProductGuideBindingImpl extends DialogFamilyProductGuideBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297061, 1);
        sViewsWithIds.put(2131297063, 2);
        sViewsWithIds.put(2131297062, 3);
        sViewsWithIds.put(2131296802, 4);
    }

    public DialogFamilyProductGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogFamilyProductGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The images are not in slot order: firstImage is slot 1, secondImage slot 3 and
        // thirdImage slot 2, matching the keys in the table. Reordering table entries therefore
        // means reordering these casts.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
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

    /**
     * Returning false means no observed field change asks for a rebind, and this class registers
     * no observables.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
