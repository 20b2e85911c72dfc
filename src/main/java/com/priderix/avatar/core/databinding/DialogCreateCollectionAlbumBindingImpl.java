/*
 * Finds seven views of an inflated layout whose root is a FrameLayout, two of them plain Views,
 * and passes them to the DialogCreateCollectionAlbumBinding constructor. Construction ends by
 * tagging the root with this binding and calling invalidateAll. From then on the binding keeps
 * only mDirtyFlags. Rebind passes clear that flag in executeBindings, since no view is updated
 * from data.
 */
package com.priderix.avatar.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priderix.avatar.core.R;

@SuppressWarnings("unchecked")
public class DialogCreateCollectionAlbumBindingImpl extends DialogCreateCollectionAlbumBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.view_title_divide_line, 3);
        sViewsWithIds.put(R.id.tv_album_name, 4);
        sViewsWithIds.put(R.id.edit_album_name, 5);
        sViewsWithIds.put(R.id.view_edit_divide_line, 6);
        // The ids take slots 1 to 7 in the order listed. With the root in slot 0, mapBindings
        // needs an array of 8.
        sViewsWithIds.put(R.id.btn_done, 7);
    }

    public DialogCreateCollectionAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogCreateCollectionAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the parent parameters: btn_done in slot 7 comes first,
        // and view_title_divide_line in slot 3 comes last.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (EditText) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[6]
            , (View) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and value, null included, and stores nothing, since there is no
     * variable to set.
     */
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
