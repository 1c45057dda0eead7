/*
 * Builds a map from React module name to ReactModuleInfo for each class listed in the array,
 * reading the flags from each class's ReactModule annotation.
 */
package unnamed;

import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;
import com.reactnativecommunity.clipboard.ClipboardModule;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Provides the {@link ReactModuleInfo} of the clipboard module.
 */
public final class ClipboardModuleInfoProvider implements MapProvider {

  @Override
  public final Map<String, ReactModuleInfo> asMap() {
    Map<String, ReactModuleInfo> moduleInfos = new HashMap<>();
    // To register another module, add its class here; it gets one map entry keyed by its
    // annotation name.
    Class<?>[] classes = new Class[]{
        ClipboardModule.class
    };

    // Every listed class must carry ReactModule, because getAnnotation returns null for
    // a class without it and the next line then throws NullPointerException.
    for (Class<?> moduleClass : classes) {
      ReactModule reactModule = moduleClass.getAnnotation(ReactModule.class);
      String name = reactModule.name();
      String infoName = reactModule.name();
      String className = moduleClass.getName();
      boolean canOverrideExistingModule = reactModule.canOverrideExistingModule();
      boolean needsEagerInit = reactModule.needsEagerInit();
      reactModule.hasConstants();
      boolean isCxxModule = reactModule.isCxxModule();
      // TurboModule status comes from whether the class implements TurboModule, not from the
      // annotation.
      boolean isTurboModule = TurboModule.class.isAssignableFrom(moduleClass);

      // If two listed classes share a name, the later one replaces the earlier entry.
      moduleInfos.put(
        name,
        new ReactModuleInfo(
          Objects.requireNonNull(infoName),
          className,
          canOverrideExistingModule,
          needsEagerInit,
          isCxxModule,
          isTurboModule
        )
      );
    }
    // A new HashMap is built on every call.
    return moduleInfos;
  }
}
