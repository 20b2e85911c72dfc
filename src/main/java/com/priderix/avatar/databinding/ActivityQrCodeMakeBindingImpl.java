/*
 * Maps the QR maker layout into a 7-slot array and passes slots 1 to 6, cast to their types, to
 * the parent constructor. That constructor also aliases secondRadioButton to the rbUrl view. The
 * layout declares no variables, so a rebind only clears mDirtyFlags. The constructor's last call
 * marks the binding dirty and requests one rebind, and the three flag methods each lock this
 * instance around the field.
 */
package com.priderix.avatar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.priderix.avatar.R;

public class ActivityQrCodeMakeBindingImpl extends ActivityQrCodeMakeBinding {

    /**
     * Gives each id its slot. rb_url, rb_text and rb_card take slots 4 to 6, which the private
     * constructor passes as rbUrl, rbText and rbCard.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0 by its layout tag; each bound view takes the next slot by its id.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.first_image, 2);
        sViewsWithIds.put(R.id.mode_radio_group, 3);
        sViewsWithIds.put(R.id.rb_url, 4);
        sViewsWithIds.put(R.id.rb_text, 5);
        sViewsWithIds.put(R.id.rb_card, 6);
    }

    public ActivityQrCodeMakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 means slot 0 for the root and slots 1 to 6 from sViewsWithIds. Null means no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityQrCodeMakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parameter order, so slot 4 becomes rbUrl and, through the parent,
        // secondRadioButton. A type mismatch throws ClassCastException. The 0 declares no observed
        // fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (RadioGroup) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // Once the root's mapping tag is cleared, setRootTag attaches this binding to the root
        // view.
        setRootTag(root);
        // Leaves the flags at 1 with a rebind requested, so hasPendingBindings starts true.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags change, because no expressions are bound to these views.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only bit used. Any nonzero value means executeBindings still has to
                // run.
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
            // Returns true for any id without storing anything; the layout has no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered.
        return false;
    }

    /**
     * The constructor's invalidateAll runs after this initializer and leaves the value at 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
