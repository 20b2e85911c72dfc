/*
 * Concrete binding for the writing-category layout. It has no variables and no observables.
 * mapBindings fills ten slots, slot 0 being the root ConstraintLayout, and the private constructor
 * passes slots 1 to 9 to the base class in argument order. executeBindings only clears the dirty
 * flag.
 */
package com.priderix.avatar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.priderix.avatar.core.ui.view.TitleLayout;

public class ActivityWritingCategoryBindingImpl extends ActivityWritingCategoryBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The map goes to mapBindings and places the keyed views in slots 1 to 9. Their order here
        // does not have to follow the constructor's argument order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298289, 1);
        sViewsWithIds.put(2131296932, 2);
        sViewsWithIds.put(2131298584, 3);
        sViewsWithIds.put(2131298070, 4);
        sViewsWithIds.put(2131297083, 5);
        sViewsWithIds.put(2131296714, 6);
        sViewsWithIds.put(2131298037, 7);
        sViewsWithIds.put(2131298038, 8);
        sViewsWithIds.put(2131296473, 9);
    }

    public ActivityWritingCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9, cover the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityWritingCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: slot 9 becomes both frameLayout and bannerContainer. Slot 3 is passed as the last
        // TextView, so it becomes the textView field. Slots 2 and 5 become imageView and
        // imageView2, and slots 7 and 8 become recyclerView and recyclerView2.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[9]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (RelativeLayout) bindings[4]
            , (TitleLayout) bindings[1]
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
                // Sets the single pending bit. It is cleared by executeBindings.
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
        synchronized(this) {
            // Clearing the flag is the whole bind step. No view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
