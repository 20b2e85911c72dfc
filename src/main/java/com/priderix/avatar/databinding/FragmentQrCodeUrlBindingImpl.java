/*
 * Binds the URL form layout with no expressions. The public constructor maps the root and nine
 * views into a 10-slot array. The private one casts slots 1 to 9 into the superclass constructor,
 * which also fills the shortcut aliases, then tags the root and marks the binding dirty. A
 * dirty-flag word under the instance lock links invalidateAll, executeBindings and
 * hasPendingBindings.
 */
package com.priderix.avatar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.priderix.avatar.R;

public class FragmentQrCodeUrlBindingImpl extends FragmentQrCodeUrlBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0 by its layout tag; each bound view takes the next slot by its id.
        sViewsWithIds.put(R.id.edit_text, 1);
        sViewsWithIds.put(R.id.tv_text_count, 2);
        sViewsWithIds.put(R.id.https_button, 3);
        sViewsWithIds.put(R.id.www_button, 4);
        sViewsWithIds.put(R.id.com_button, 5);
        sViewsWithIds.put(R.id.net_button, 6);
        sViewsWithIds.put(R.id.org_button, 7);
        sViewsWithIds.put(R.id.cn_button, 8);
        sViewsWithIds.put(R.id.clear_button, 9);
    }

    public FragmentQrCodeUrlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots hold the root and ids 1 to 9 as listed; for example org_button in slot 7
        // becomes orgButton and, through the superclass, fifthShortcut.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    /**
     * Slot 1 is cast to EditText and slots 2 to 9 to TextView, so the layout's views must be of
     * those classes.
     */
    private FragmentQrCodeUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, the rebind consists only of clearing the flag.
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
        // Any id is accepted and reported as set, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
