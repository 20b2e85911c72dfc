// Stand-in for the AndroidX data-binding runtime (not served by the registry). The real build
// generates the app module's mapper with one case per binding layout; while that mapper
// (com.priderix.avatar.DataBinderMapperImpl) is not in the build, this one finds a layout's
// binding the way the generated code names it: root tag "layout/<name>_0" -> R.layout.<name> ->
// <module package>.databinding.<Name>BindingImpl(DataBindingComponent, View).
package androidx.databinding;

import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class TagDataBinderMapper extends DataBinderMapper {
  private final String[] packageNames;
  private Map<String, Integer> idsByName;
  private Map<Integer, String> namesById;

  /** The first package's R holds every layout; a binding may live in any package's databinding. */
  public TagDataBinderMapper(String... packageNames) {
    this.packageNames = packageNames;
  }

  private synchronized void load() {
    if (idsByName != null) {
      return;
    }
    idsByName = new HashMap<>();
    namesById = new HashMap<>();
    try {
      for (Field field : Class.forName(packageNames[0] + ".R$layout").getFields()) {
        if (field.getType() == int.class) {
          idsByName.put(field.getName(), field.getInt(null));
          namesById.put(field.getInt(null), field.getName());
        }
      }
    } catch (ReflectiveOperationException e) {
      // No R class for this package: no layout binds through this mapper.
    }
  }

  private Constructor<?> binder(int layoutId) {
    load();
    String name = namesById.get(layoutId);
    if (name == null) {
      return null;
    }
    StringBuilder camel = new StringBuilder();
    for (String part : name.split("_")) {
      if (!part.isEmpty()) {
        camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
    }
    for (String packageName : packageNames) {
      try {
        Class<?> impl = Class.forName(packageName + ".databinding." + camel + "BindingImpl");
        return impl.getConstructor(DataBindingComponent.class, View.class);
      } catch (ReflectiveOperationException e) {
        // Not this package's binding.
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    Constructor<?> constructor = binder(layoutId);
    if (constructor == null) {
      return null;
    }
    Object tag = view.getTag();
    String name = namesById.get(layoutId);
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    try {
      return (ViewDataBinding) constructor.newInstance(bindingComponent, view);
    } catch (java.lang.reflect.InvocationTargetException e) {
      Throwable cause = e.getCause();
      throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    load();
    Integer id = idsByName.get(tag.substring("layout/".length(), tag.length() - 2));
    return id == null || binder(id) == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
