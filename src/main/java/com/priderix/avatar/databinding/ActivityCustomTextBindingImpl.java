/*
 * Fills ActivityCustomTextBinding by finding each view by id once, in the constructor. setVariable
 * stores nothing, so a rebind does no more than reset the dirty flag.
 */
package com.priderix.avatar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCustomTextBindingImpl extends ActivityCustomTextBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the mapBindings array. The root takes slot 0, so the
    // thirteen ids take slots 1 to 13, and a missing id leaves its slot null.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131298071, 1);
    sViewsWithIds.put(2131296932, 2);
    sViewsWithIds.put(2131298584, 3);
    sViewsWithIds.put(2131297111, 4);
    sViewsWithIds.put(2131296705, 5);
    sViewsWithIds.put(2131297810, 6);
    sViewsWithIds.put(2131298425, 7);
    sViewsWithIds.put(2131298024, 8);
    sViewsWithIds.put(2131298231, 9);
    sViewsWithIds.put(2131298654, 10);
    sViewsWithIds.put(2131296495, 11);
    sViewsWithIds.put(2131297788, 12);
    sViewsWithIds.put(2131298194, 13);
  }

  public ActivityCustomTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    // Fourteen slots: the root at 0 plus the thirteen mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private ActivityCustomTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Each slot feeds one parameter; for example, slot 11 becomes submitButton and slot 13 becomes
    // loadingView. Slots 6, 7 and 3 reach the constructor but end up in no field.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[11]
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (com.caverock.androidsvg.SVGImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.github.ybq.android.spinkit.SpinKitView) bindings[13]
        , (com.zhengsr.tablib.view.flow.TabFlowLayout) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[10]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // The root, which must be a ConstraintLayout for the cast above to succeed, gets this binding
    // attached to it so the binding can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag starts with all bits set; setting it to 1 keeps hasPendingBindings true until
      // executeBindings clears it to 0.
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
    // Nothing is stored, and every variable id is reported as accepted.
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
