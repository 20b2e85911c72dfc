/*
 * Concrete binding for the avatar search layout. The static table gives nine view ids slots 1 to
 * 9, and the public constructor collects the views into a ten-slot array with mapBindings. The
 * private constructor casts each slot to the view type the superclass constructor expects, in the
 * order of its parameters. Nothing is bound from data, so the dirty flags only go from 0x1 after
 * invalidateAll to 0 after executeBindings.
 */
package com.priderix.avatar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.priderix.avatar.R;
import com.priderix.avatar.view.custom.SearchHotKeysView;
import com.priderix.avatar.view.custom.SearchResultView;
import com.priderix.avatar.view.custom.SearchWaitView;

public class FragmentAvatarSearchBindingImpl extends FragmentAvatarSearchBinding  {

    /**
     * Slot numbers must match the cast positions in the private constructor. Shifting one id moves
     * every later view into the wrong field, and a type mismatch throws ClassCastException.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchContainer, 1);
        sViewsWithIds.put(R.id.relativeContainer, 2);
        sViewsWithIds.put(R.id.searchInput, 3);
        sViewsWithIds.put(R.id.clearIcon, 4);
        sViewsWithIds.put(R.id.cancelText, 5);
        sViewsWithIds.put(R.id.hotKeysView, 6);
        sViewsWithIds.put(R.id.resultView, 7);
        sViewsWithIds.put(R.id.waitView, 8);
        sViewsWithIds.put(R.id.ad_container, 9);
    }

    public FragmentAvatarSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine ids below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentAvatarSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (SearchHotKeysView) bindings[6]
            , (SearchResultView) bindings[7]
            , (SearchWaitView) bindings[8]
            , (FrameLayout) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, so DataBindingUtil.bind or getBinding on that view
        // returns it.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
