// Stand-in for the AndroidX data-binding runtime (not served by the registry): a module's table
// from layout ids and root tags to its generated bindings.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
  /** The binding for a layout whose single root is view, or null if the layout is not this module's. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId);

  /** The binding for a layout with several roots (a merge), or null. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId);

  /** The layout id for a root tag such as "layout/activity_main_0", or 0. */
  public abstract int getLayoutId(String tag);

  /** The name of a binding-variable id, or null. */
  public abstract String convertBrIdToString(int id);

  /** Mappers of the modules this one depends on; they are consulted after it. */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
