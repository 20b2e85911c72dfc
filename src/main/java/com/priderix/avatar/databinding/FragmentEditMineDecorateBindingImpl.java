/*
 * Concrete binding for the fragment_edit_mine_decorate layout. Seven view ids get slots 1 to 7,
 * and mapBindings fills an eight-slot array with the root at 0. The private constructor casts each
 * slot to the type the superclass expects, in parameter order. No variables or observed fields
 * exist, so the binding only tracks mDirtyFlags: invalidateAll sets 0x1 and requests a rebind,
 * executeBindings sets 0, and hasPendingBindings reports whether it is nonzero.
 */
package com.priderix.avatar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.priderix.avatar.R;
import com.priderix.avatar.feature.ui.profile.ProfileCardView;

public class FragmentEditMineDecorateBindingImpl extends FragmentEditMineDecorateBinding  {

    /**
     * Slots 5 to 7 are all RecyclerView, so swapping their ids here would silently swap the three
     * list fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftImage, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.rightImage, 3);
        sViewsWithIds.put(R.id.profileCard, 4);
        sViewsWithIds.put(R.id.topList, 5);
        sViewsWithIds.put(R.id.middleList, 6);
        sViewsWithIds.put(R.id.bottomList, 7);
    }

    public FragmentEditMineDecorateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentEditMineDecorateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (ProfileCardView) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it inside this call.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
