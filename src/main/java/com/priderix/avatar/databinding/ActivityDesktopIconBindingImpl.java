/*
 * Fills ActivityDesktopIconBinding by finding each view by id once, in the constructor. No
 * variables are stored, so later rebinds only reset the dirty flag.
 */
package com.priderix.avatar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDesktopIconBindingImpl extends ActivityDesktopIconBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each view id maps to a slot in the mapBindings array. Slot 0 is the root and the eleven ids
    // fill slots 1 to 11; an id absent from the layout leaves its slot null.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131296750, 1);
    sViewsWithIds.put(2131298292, 2);
    sViewsWithIds.put(2131298584, 3);
    sViewsWithIds.put(2131296920, 4);
    sViewsWithIds.put(2131298331, 5);
    sViewsWithIds.put(2131297090, 6);
    sViewsWithIds.put(2131298522, 7);
    sViewsWithIds.put(2131296989, 8);
    sViewsWithIds.put(2131296710, 9);
    sViewsWithIds.put(2131296497, 10);
    sViewsWithIds.put(2131298433, 11);
  }

  public ActivityDesktopIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    // Twelve slots: the root plus the eleven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private ActivityDesktopIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Slot order picks each view; for example, slot 10 becomes confirmButton and slot 1 becomes
    // iconFrame. Slots 8, 11 and 3 are passed in but not kept.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[10]
        , (android.widget.EditText) bindings[9]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // The root must be a LinearLayout for the cast above to succeed; it gets this binding attached
    // so the binding can be found from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Brings the flag down from all bits set to 1, which keeps hasPendingBindings true until
      // executeBindings resets it to 0.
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
