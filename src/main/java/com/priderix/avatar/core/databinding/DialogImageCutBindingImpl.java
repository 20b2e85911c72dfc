/*
 * Finds seven views of an inflated layout whose root is a LinearLayout and passes them to the
 * DialogImageCutBinding constructor. Among them are a SubsamplingScaleImageView, a
 * ConstraintLayout, a RelativeLayout and three TextViews. Only mDirtyFlags changes over time: it
 * is all ones before the constructor body, 1 after invalidateAll, and 0 after executeBindings.
 */
package com.priderix.avatar.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.priderix.avatar.core.R;

@SuppressWarnings("unchecked")
public class DialogImageCutBindingImpl extends DialogImageCutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_title_bar, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
        sViewsWithIds.put(R.id.layout_image_cut, 5);
        sViewsWithIds.put(R.id.iv_photo, 6);
        // The ids fill slots 1 to 7 and the root fills slot 0, so mapBindings is asked for 8
        // entries. Adding a view means adding a new slot here and raising that size.
        sViewsWithIds.put(R.id.iv_cut_mask, 7);
    }

    public DialogImageCutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogImageCutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the mask (slot 7) first and the photo (slot 6) second, the reverse of
        // their slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (SubsamplingScaleImageView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag under the lock and calls requestRebind outside it, so scheduling never runs
     * while this object's monitor is held.
     */
    @Override
    public void invalidateAll() {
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
