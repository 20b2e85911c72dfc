/*
 * Fills ActivityFontConverterBinding by finding four views by id once, in the constructor. Nothing
 * is bound afterwards, so a rebind only clears the dirty flag.
 */
package com.priderix.avatar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFontConverterBindingImpl extends ActivityFontConverterBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps four view ids to slots 1 to 4 of the mapBindings array, with the root in slot 0; a
    // missing id leaves its slot null.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131298071, 1);
    sViewsWithIds.put(2131296932, 2);
    sViewsWithIds.put(2131298584, 3);
    sViewsWithIds.put(2131298023, 4);
  }

  public ActivityFontConverterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    // Five slots: the root plus four views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ActivityFontConverterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Slot 2 becomes previewImage, slot 4 becomes fontList and slot 1 becomes layoutRoot; slot 3
    // is passed in but not kept.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // The root must be a LinearLayout for the cast above to succeed; it gets this binding attached
    // so the binding can be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag moves from all bits set to 1 and stays nonzero until executeBindings runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until executeBindings has reset the flag to 0.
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
