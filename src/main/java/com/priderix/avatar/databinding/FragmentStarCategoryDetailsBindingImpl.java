/*
 * Builds the binding for the fragment_star_category_details layout. mapBindings fills a
 * seven-entry array from the view tree, root first and then the six ids in the static table, and
 * the private constructor casts each entry into the matching superclass field. The binding carries
 * no variables, so its remaining state is the lock-guarded mDirtyFlags that invalidateAll sets,
 * hasPendingBindings tests and executeBindings clears.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.priderix.avatar.R;

public class FragmentStarCategoryDetailsBindingImpl extends FragmentStarCategoryDetailsBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run 1 to 6 in the same order as the superclass constructor's parameters, which
        // lets the constructor below cast bindings[i] by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstImageView, 1);
        sViewsWithIds.put(R.id.secondImageView, 2);
        sViewsWithIds.put(R.id.roundedImageView, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.subtitleTextView, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public FragmentStarCategoryDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the six mapped slots plus slot 0 for the root; a smaller size would leave no
        // room for slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentStarCategoryDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RoundedImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[6]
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
        return false;
    }

    /**
     * Only clears the flags: with no variables or expressions, there is nothing to write into the
     * views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
