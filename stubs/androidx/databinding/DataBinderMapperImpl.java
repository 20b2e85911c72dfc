// Stand-in for the AndroidX data-binding runtime (not served by the registry). The real build
// generates this class in the app: the one mapper DataBindingUtil asks, merging the app module's
// mapper (com.priderix.avatar.DataBinderMapperImpl) with the mappers that one depends on.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /** The app module's mapper; its collectDependencies brings in core, BRVAH and baseAdapters. */
  static final String APP_MAPPER = "com.priderix.avatar.DataBinderMapperImpl";
  static final String CORE_MAPPER = "com.priderix.avatar.core.DataBinderMapperImpl";

  DataBinderMapperImpl() {
    // Looked up by name so this runtime builds on its own; if the app's mapper is not in the
    // build, addMapper logs it and DataBindingUtil.bind reports "View is not a binding layout".
    addMapper(APP_MAPPER);
    // The app's mapper brings in core's; while the app's is not yet in the build, core's layouts
    // still bind through this (a mapper already added is skipped).
    addMapper(CORE_MAPPER);
    // Until the app's mapper is in the build, its layouts bind by their tags (added last, so a
    // generated mapper always wins).
    addMapper(new TagDataBinderMapper("com.priderix.avatar", "com.priderix.avatar.core",
        "com.priderix.avatar.feature", "com.priderix.avatar.timer", "com.priderix.avatar.velritec",
        "com.priderix.avatar.qrcode"));
  }
}
