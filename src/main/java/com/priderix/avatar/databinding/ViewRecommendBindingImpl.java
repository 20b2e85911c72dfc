/*
 * Concrete data binding for the recommend view that looks up twenty-three id-mapped views plus the
 * root and passes them to the ViewRecommendBinding constructor. It defines no variables and
 * observes no fields. Its only state is the mDirtyFlags word: invalidateAll sets it to 1 at
 * construction, executeBindings clears it, and hasPendingBindings is true in between.
 */
package com.priderix.avatar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewRecommendBindingImpl extends ViewRecommendBinding  {

    // view ids mapped to their binding index
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296580, 1);
        sViewsWithIds.put(2131298374, 2);
        sViewsWithIds.put(2131298467, 3);
        sViewsWithIds.put(2131297071, 4);
        sViewsWithIds.put(2131298505, 5);
        sViewsWithIds.put(2131296601, 6);
        sViewsWithIds.put(2131296594, 7);
        sViewsWithIds.put(2131297087, 8);
        sViewsWithIds.put(2131297085, 9);
        sViewsWithIds.put(2131297086, 10);
        sViewsWithIds.put(2131298518, 11);
        sViewsWithIds.put(2131296583, 12);
        sViewsWithIds.put(2131296996, 13);
        sViewsWithIds.put(2131296994, 14);
        sViewsWithIds.put(2131296995, 15);
        sViewsWithIds.put(2131298416, 16);
        sViewsWithIds.put(2131296596, 17);
        sViewsWithIds.put(2131297120, 18);
        sViewsWithIds.put(2131297118, 19);
        sViewsWithIds.put(2131297119, 20);
        sViewsWithIds.put(2131298568, 21);
        sViewsWithIds.put(2131298436, 22);
        sViewsWithIds.put(2131298121, 23);
    }

    public ViewRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 24 is the 23 ids in sViewsWithIds plus slot 0. Adding an id to the map
        // needs this size raised and a matching constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private ViewRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are positional against the parent constructor: five ConstraintLayouts, ten
        // ImageViews, one RecyclerView and seven TextViews. They draw on each slot from 1 to 23
        // exactly once in a shuffled order, for example slot 1 first and slot 12 second.
        // Reordering two arguments of the same type swaps which view each field holds without any
        // compile error.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view, where the data binding library looks it
        // up to return the existing binding instead of building a new one.
        setRootTag(root);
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero local fields with super, so no observable can call in
        // with a change.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
