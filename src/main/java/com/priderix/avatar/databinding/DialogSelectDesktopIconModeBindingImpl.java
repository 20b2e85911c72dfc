/*
 * Fills DialogSelectDesktopIconModeBinding from a five-slot view mapping and binds no data. The
 * public constructor calls mapBindings with the id table. The private one casts each slot into the
 * superclass, clears the tag of rootLayout, tags the root with this binding and calls
 * invalidateAll. invalidateAll sets mDirtyFlags to 1 and requests a rebind that only clears it
 * again.
 */
package com.priderix.avatar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogSelectDesktopIconModeBindingImpl extends DialogSelectDesktopIconModeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298635, 1);
        sViewsWithIds.put(2131296509, 2);
        sViewsWithIds.put(2131296501, 3);
        sViewsWithIds.put(2131296522, 4);
    }

    public DialogSelectDesktopIconModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogSelectDesktopIconModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons come out of slot order: firstButton is slot 3, secondButton slot 2 and
        // thirdButton slot 4. Slot 1, a plain View, is passed last.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (Button) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[1]
            );
        this.rootLayout.setTag(null);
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

    /**
     * Starts as all ones but reads 1 once construction ends, because invalidateAll in the private
     * constructor overwrites it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
