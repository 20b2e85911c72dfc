/*
 * Builds the avatar-details menu dialog binding by walking the inflated tree once. The root lands
 * in slot 0 and the five mapped views in slots 1 to 5, which the constructor casts into the
 * superclass fields. Nothing is data-bound, so the dirty flag set by invalidateAll is all that a
 * later binding pass clears.
 */
package com.priderix.avatar.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.priderix.avatar.core.R;

@SuppressWarnings("unchecked")
public class DialogAvatarDetailsMoreOperatingBindingImpl extends DialogAvatarDetailsMoreOperatingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each id below has its own slot, so mapBindings is asked for 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_collect, 2);
        sViewsWithIds.put(R.id.tv_save, 3);
        sViewsWithIds.put(R.id.tv_cache, 4);
        sViewsWithIds.put(R.id.tv_share, 5);
    }

    public DialogAvatarDetailsMoreOperatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root and the five ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogAvatarDetailsMoreOperatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: cache is slot 4, collect 2, save 3 and share 5,
        // matching the superclass's name-sorted parameters.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first, empty binding pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observable field was registered with a local field count of 0.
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
