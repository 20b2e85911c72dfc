/*
 * Ties a seventeen-slot dialog layout of text fields, images, rows, a loading view and a title bar
 * to DialogEditUserInfoBinding, with no variables, so executeBindings writes nothing into those
 * views. Construction runs mapBindings with the id table, passes sixteen cast slots to the
 * superclass, clears the tag on the slot-0 ConstraintLayout, tags the root and calls
 * invalidateAll. After that the only state is mDirtyFlags, guarded by synchronized(this): set by
 * invalidateAll, zeroed by executeBindings and tested by hasPendingBindings.
 */
package com.priderix.avatar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.priderix.avatar.core.ui.view.LoadingView;
import com.priderix.avatar.core.ui.view.TitleLayout;

public class DialogEditUserInfoBindingImpl extends DialogEditUserInfoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen keys map to slots 1 through 16. Adding a view means a new key, a new slot and a
        // larger count in the mapBindings call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296936, 1);
        sViewsWithIds.put(2131298289, 2);
        sViewsWithIds.put(2131296932, 3);
        sViewsWithIds.put(2131298510, 4);
        sViewsWithIds.put(2131297153, 5);
        sViewsWithIds.put(2131296770, 6);
        sViewsWithIds.put(2131298350, 7);
        sViewsWithIds.put(2131298471, 8);
        sViewsWithIds.put(2131296730, 9);
        sViewsWithIds.put(2131297828, 10);
        sViewsWithIds.put(2131298532, 11);
        sViewsWithIds.put(2131297814, 12);
        sViewsWithIds.put(2131298340, 13);
        sViewsWithIds.put(2131297829, 14);
        sViewsWithIds.put(2131296735, 15);
        sViewsWithIds.put(2131297844, 16);
    }

    public DialogEditUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot, 16, so the returned array can hold index 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private DialogEditUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameters are not in slot order: for example, the first EditText is slot 9
        // and the second is slot 15. Each cast must match the view type found at that id.
        super(bindingComponent, root, 0
            , (EditText) bindings[9]
            , (EditText) bindings[15]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (RoundedImageView) bindings[5]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[14]
            , (LoadingView) bindings[16]
            , (TitleLayout) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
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

    /**
     * The all-ones start value does not last. Field initializers run right after super returns,
     * and then invalidateAll in the same constructor sets the flags to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
