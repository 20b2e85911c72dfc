/*
 * Maps seven child views of an inflated layout whose root is a ConstraintLayout into slots and
 * passes them to the DialogExceptAdBinding constructor. Slot numbers come from the id table, so
 * the frame passed as adContainer is the view with id native_ad_container. Nothing is bound from
 * data. The binding's only change over time is mDirtyFlags, which goes from all ones to 1 during
 * construction and to 0 once executeBindings runs.
 */
package com.priderix.avatar.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priderix.avatar.core.R;

@SuppressWarnings("unchecked")
public class DialogExceptAdBindingImpl extends DialogExceptAdBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_hint, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_except_ad, 3);
        sViewsWithIds.put(R.id.tv_except_ad, 4);
        sViewsWithIds.put(R.id.btn_show_reward_ad, 5);
        sViewsWithIds.put(R.id.tv_refuse, 6);
        // This id's name differs from the field it fills. Renaming either side means keeping this
        // entry and the cast of slot 7 in step.
        sViewsWithIds.put(R.id.native_ad_container, 7);
    }

    public DialogExceptAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogExceptAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent parameters start with the Button, so slot 5 is passed first and slot 7 fifth.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings take, so it
        // sees the value one of them last wrote.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
