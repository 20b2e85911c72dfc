/*
 * Attaches the fragment_text_nine_grid view tree to its binding. A static table gives seven view
 * ids the slots 1 to 7 of an array that mapBindings fills from the root, which takes slot 0. The
 * private constructor casts the slots and passes them to the superclass in slot order, then clears
 * the root's tag, tags it with this binding and calls invalidateAll. From then on the only state
 * is mDirtyFlags, which is set, read and cleared under this object's lock.
 */
package com.priderix.avatar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.priderix.avatar.R;

public class FragmentTextNineGridBindingImpl extends FragmentTextNineGridBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.editText, 3);
        sViewsWithIds.put(R.id.radioGroup, 4);
        // The radio button's layout id differs from its field name; it still lands in slot 5 and
        // so becomes the radioButton field.
        sViewsWithIds.put(R.id.rb_text_setting, 5);
        sViewsWithIds.put(R.id.button, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    public FragmentTextNineGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven mapped views plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentTextNineGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another type under a mapped id makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (EditText) bindings[3]
            , (RadioGroup) bindings[4]
            , (RadioButton) bindings[5]
            , (Button) bindings[6]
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
