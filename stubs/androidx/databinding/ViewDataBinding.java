// Stand-in for the AndroidX data-binding runtime (not served by the registry): the base of the
// generated *Binding / *BindingImpl classes. It finds the layout's views (mapBindings), keeps the
// binding on its root view, runs executeBindings on the main thread when a rebind is requested,
// and follows registered LiveData for the lifecycle owner it is given.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
  /**
   * Key of the root view's tag that holds its binding. The real runtime uses the library's own
   * R.id.dataBinding, which this build has no resource for; aapt numbers resource types upwards
   * from 1 within package 0x7f, so type 0xff is never handed out and this key clashes with no id.
   */
  private static final int BINDING_TAG_KEY = 0x7fff0001;
  private static final String BINDING_TAG_PREFIX = "binding_";
  private static final String LAYOUT_TAG_PREFIX = "layout";

  private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

  protected final DataBindingComponent mBindingComponent;
  private final View mRoot;
  private final LiveDataListener[] mLocalFieldObservers;

  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;
  private boolean mInLiveDataRegisterObserver;
  private LifecycleOwner mLifecycleOwner;
  private OnStartListener mOnStartListener;

  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      if (!mRoot.isAttachedToWindow()) {
        // Bind once the views are on screen; the listener runs this again on attach.
        mRoot.removeOnAttachStateChangeListener(mReattachListener);
        mRoot.addOnAttachStateChangeListener(mReattachListener);
        return;
      }
      executePendingBindings();
    }
  };

  private final View.OnAttachStateChangeListener mReattachListener =
      new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
          v.removeOnAttachStateChangeListener(this);
          mRebindRunnable.run();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {}
      };

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent)) {
      throw new IllegalArgumentException("The provided bindingComponent parameter must be an "
          + "instance of DataBindingComponent.");
    }
    mBindingComponent = (DataBindingComponent) bindingComponent;
    mRoot = root;
    mLocalFieldObservers = new LiveDataListener[localFieldCount];
  }

  /** The outermost view of the layout. */
  @NonNull
  @Override
  public View getRoot() {
    return mRoot;
  }

  /** Marks every expression dirty and requests a rebind. */
  public abstract void invalidateAll();

  /** True while some expression waits for executeBindings. */
  public abstract boolean hasPendingBindings();

  /** Sets the layout variable with this BR id; false if the layout has no such variable. */
  public abstract boolean setVariable(int variableId, @Nullable Object value);

  /** Called when registered field localFieldId changed; true if that needs a rebind. */
  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  /** Writes the dirty expressions to the views. */
  protected abstract void executeBindings();

  /** Runs pending bindings now, on the calling (main) thread. */
  public void executePendingBindings() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    try {
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  /**
   * Schedules executePendingBindings on the main thread. With a lifecycle owner that is not yet
   * started, the bindings wait until it starts.
   */
  protected void requestRebind() {
    LifecycleOwner owner = mLifecycleOwner;
    if (owner != null
        && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      return;
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    MAIN_HANDLER.post(mRebindRunnable);
  }

  /** Ties this binding to its root view, where DataBindingUtil.getBinding finds it. */
  protected void setRootTag(View view) {
    view.setTag(BINDING_TAG_KEY, this);
  }

  static ViewDataBinding getBinding(View view) {
    if (view != null) {
      Object binding = view.getTag(BINDING_TAG_KEY);
      if (binding instanceof ViewDataBinding) {
        return (ViewDataBinding) binding;
      }
    }
    return null;
  }

  /**
   * Keeps owner: registered LiveData is observed for it, and rebinds wait until it is started and
   * run when it starts. Null stops both.
   */
  public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    if (mLifecycleOwner == owner) {
      return;
    }
    if (mLifecycleOwner != null && mOnStartListener != null) {
      mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
    }
    mLifecycleOwner = owner;
    if (owner != null) {
      if (mOnStartListener == null) {
        mOnStartListener = new OnStartListener();
      }
      owner.getLifecycle().addObserver(mOnStartListener);
    }
    for (LiveDataListener listener : mLocalFieldObservers) {
      if (listener != null) {
        listener.setLifecycleOwner(owner);
      }
    }
  }

  /**
   * Observes liveData as local field localFieldId (replacing what was there; null stops
   * observing). A change calls onFieldChange(localFieldId, liveData, 0). Returns true if the
   * registration changed.
   */
  protected boolean updateLiveDataRegistration(int localFieldId, @Nullable LiveData<?> liveData) {
    mInLiveDataRegisterObserver = true;
    try {
      LiveDataListener current = mLocalFieldObservers[localFieldId];
      if (liveData == null) {
        if (current == null) {
          return false;
        }
        current.unregister();
        mLocalFieldObservers[localFieldId] = null;
        return true;
      }
      if (current != null) {
        if (current.target == liveData) {
          return false;
        }
        current.unregister();
      }
      LiveDataListener listener = new LiveDataListener(localFieldId, liveData);
      mLocalFieldObservers[localFieldId] = listener;
      listener.setLifecycleOwner(mLifecycleOwner);
      return true;
    } finally {
      mInLiveDataRegisterObserver = false;
    }
  }

  private void handleFieldChange(int localFieldId, Object object, int fieldId) {
    if (mInLiveDataRegisterObserver) {
      // observe() hands over the current value at once; executeBindings is reading it already.
      return;
    }
    if (onFieldChange(localFieldId, object, fieldId)) {
      requestRebind();
    }
  }

  /** null reads as false, as a binding expression does. */
  public static boolean safeUnbox(@Nullable Boolean boxed) {
    return boxed != null && boxed;
  }

  /**
   * Walks the layout under root and returns numBindings slots: a view tagged "layout/<name>_N"
   * (the root) or "binding_N" goes to slot N, a view whose id viewsWithIds maps to a slot goes
   * there, and an included layout listed in includes goes as its own binding.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, @Nullable IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view,
      Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) {
      return; // a layout bound before (an include) keeps its own views
    }
    Object objTag = view.getTag();
    String tag = objTag instanceof String ? (String) objTag : null;
    boolean isBound = false;
    int indexInIncludes = -1;
    if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
      int underscore = tag.lastIndexOf('_');
      if (underscore > 0 && isNumeric(tag, underscore + 1)) {
        int index = Integer.parseInt(tag.substring(underscore + 1));
        if (bindings[index] == null) {
          bindings[index] = view;
        }
        indexInIncludes = includes == null ? -1 : index;
        isBound = true;
      }
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)
        && isNumeric(tag, BINDING_TAG_PREFIX.length())) {
      int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
      if (bindings[index] == null) {
        bindings[index] = view;
      }
      indexInIncludes = includes == null ? -1 : index;
      isBound = true;
    }
    if (!isBound && viewsWithIds != null) {
      int id = view.getId();
      if (id > 0) {
        int index = viewsWithIds.get(id, -1);
        if (index >= 0 && bindings[index] == null) {
          bindings[index] = view;
        }
      }
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    int minInclude = 0;
    for (int i = 0, count = group.getChildCount(); i < count; i++) {
      View child = group.getChildAt(i);
      boolean isInclude = false;
      if (indexInIncludes >= 0 && child.getTag() instanceof String) {
        String childTag = (String) child.getTag();
        if (childTag.endsWith("_0") && childTag.startsWith(LAYOUT_TAG_PREFIX)
            && childTag.indexOf('/') > 0) {
          int includeIndex = findIncludeIndex(childTag, minInclude, includes, indexInIncludes);
          if (includeIndex >= 0) {
            isInclude = true;
            minInclude = includeIndex + 1;
            int index = includes.indexes[indexInIncludes][includeIndex];
            int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
            if (bindings[index] == null) {
              bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
            }
          }
        }
      }
      if (!isInclude) {
        mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
      }
    }
  }

  /** Position of the include named by "layout/<name>_0" among those declared for the parent slot. */
  private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts includes,
      int indexInIncludes) {
    String layoutName = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
    String[] layouts = includes.layouts[indexInIncludes];
    if (layouts == null) {
      return -1;
    }
    for (int i = minInclude; i < layouts.length; i++) {
      if (layoutName.equals(layouts[i])) {
        return i;
      }
    }
    return -1;
  }

  private static boolean isNumeric(String s, int start) {
    int length = s.length();
    if (start >= length) {
      return false;
    }
    for (int i = start; i < length; i++) {
      if (!Character.isDigit(s.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  /**
   * The layouts included under each bound view: for slot N (the root or a "binding_N" view),
   * the included layouts' names, the slots their bindings go to and their layout ids.
   */
  protected static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }

  /** Runs the bindings that waited for the lifecycle owner to start. */
  private final class OnStartListener implements DefaultLifecycleObserver {
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
      executePendingBindings();
    }
  }

  /** Observes one LiveData for this binding's lifecycle owner, as local field localFieldId. */
  private final class LiveDataListener implements Observer<Object> {
    final int localFieldId;
    final LiveData<?> target;
    private LifecycleOwner observingFor;

    LiveDataListener(int localFieldId, LiveData<?> target) {
      this.localFieldId = localFieldId;
      this.target = target;
    }

    void setLifecycleOwner(LifecycleOwner owner) {
      if (observingFor != null) {
        target.removeObserver(this);
      }
      observingFor = owner;
      if (owner != null) {
        target.observe(owner, this);
      }
    }

    void unregister() {
      target.removeObserver(this);
      observingFor = null;
    }

    @Override
    public void onChanged(Object value) {
      handleFieldChange(localFieldId, target, 0);
    }
  }
}
