/*
 * Builds the avatar edit binding by mapping thirteen view ids to array slots, casting each slot to
 * the parent's field type and registering itself on the root. With no variables or observed
 * fields, binding reduces to a dirty flag raised by invalidateAll in the constructor and cleared
 * by executeBindings.
 */
package com.priderix.avatar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.priderix.avatar.R;
import com.priderix.avatar.view.custom.AvatarEditMenuView;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.guides.EditGuidesView;

public class FragmentAvatarEditBindingImpl extends FragmentAvatarEditBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids such as image_view and iv_frame differ in style from the field names. Fields are
        // named by the constructor argument order, not by these keys, so only the slot numbers
        // must line up with the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.saveButton, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.stickerView, 4);
        sViewsWithIds.put(R.id.inputText, 5);
        sViewsWithIds.put(R.id.albumButton, 6);
        sViewsWithIds.put(R.id.textButton, 7);
        sViewsWithIds.put(R.id.editMenuView, 8);
        sViewsWithIds.put(R.id.guidesView, 9);
        sViewsWithIds.put(R.id.layoutAddImage, 10);
        sViewsWithIds.put(R.id.iv_frame, 11);
        sViewsWithIds.put(R.id.layoutInput, 12);
        sViewsWithIds.put(R.id.layoutAvatar, 13);
    }

    public FragmentAvatarEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14: slot 0 for the root plus thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentAvatarEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast must match the real view type. For example, slot 3 must be a
        // SubsamplingScaleImageView and slot 8 an AvatarEditMenuView, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (SubsamplingScaleImageView) bindings[3]
            , (StickerView) bindings[4]
            , (EditText) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (AvatarEditMenuView) bindings[8]
            , (EditGuidesView) bindings[9]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[12]
            , (FrameLayout) bindings[13]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, after clearing the plain tag, so DataBindingUtil.bind
        // on the view returns this instance.
        setRootTag(root);
        // Leaves mDirtyFlags at 1 with a rebind requested. hasPendingBindings stays true until
        // executeBindings sets it to 0.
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
            // The layout has no variables, so every id is reported as set and nothing is kept.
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

    /**
     * Starts with all bits set but is replaced with 1 by the constructor's invalidateAll, since
     * initializers run before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
