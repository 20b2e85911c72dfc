/*
 * Fills ActivityAvatarSetBinding from an inflated layout by finding each view by id once, in the
 * constructor. After that nothing is bound, so a rebind only clears the dirty flag.
 */
package com.priderix.avatar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAvatarSetBindingImpl extends ActivityAvatarSetBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 is the
    // root, so the ids take slots 1 to 8. An id that is absent from the layout leaves its slot
    // null, and so leaves the field fed from that slot null.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131298289, 1);
    sViewsWithIds.put(2131296932, 2);
    sViewsWithIds.put(2131298584, 3);
    sViewsWithIds.put(2131298116, 4);
    sViewsWithIds.put(2131298008, 5);
    sViewsWithIds.put(2131296473, 6);
    sViewsWithIds.put(2131297788, 7);
    sViewsWithIds.put(2131298194, 8);
  }

  public ActivityAvatarSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    // Nine slots: the root at 0 plus the eight mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ActivityAvatarSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Slot order decides which view each parameter gets; for example, slot 6 becomes contentFrame
    // and slot 8 becomes loadingView. The root in slot 0 must be a ConstraintLayout, or the cast
    // below throws.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.github.ybq.android.spinkit.SpinKitView) bindings[8]
        , (com.priderix.avatar.core.ui.view.TitleLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // mDirtyFlags starts with all bits set, and this call brings it to 1. hasPendingBindings
      // then stays true until executeBindings resets it to 0, and requestRebind asks
      // ViewDataBinding to schedule that pass.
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
    // Stores nothing and reports every variable id as accepted.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change ever asks for a rebind.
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
