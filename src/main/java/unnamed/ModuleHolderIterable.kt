package unnamed

import com.facebook.react.bridge.ModuleHolder
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.internal.featureflags.ReactNativeNewArchitectureFeatureFlags
import com.facebook.react.module.model.ReactModuleInfo

/**
 * The module holders of a package's module infos, in the infos' order: each holder makes its
 * module through the package's getModule when it is first asked for it. With TurboModules on, the
 * infos of TurboModules are passed over (the holders make the legacy module registry), as in React
 * Native's own BaseReactPackage.
 */
class ModuleHolderIterable(
  val entries: Iterator<Map.Entry<String, ReactModuleInfo>>,
  val reactPackage: BaseReactPackage,
  val reactContext: ReactApplicationContext
) : Iterable<ModuleHolder> {
  override fun iterator(): Iterator<ModuleHolder> =
    object : Iterator<ModuleHolder> {
      private var nextEntry: Map.Entry<String, ReactModuleInfo>? = null

      private fun findNext() {
        nextEntry = null
        while (entries.hasNext()) {
          val entry = entries.next()
          if (ReactNativeNewArchitectureFeatureFlags.useTurboModules() && entry.value.isTurboModule) continue
          nextEntry = entry
          return
        }
      }

      override fun hasNext(): Boolean {
        if (nextEntry == null) findNext()
        return nextEntry != null
      }

      override fun next(): ModuleHolder {
        if (nextEntry == null) findNext()
        val entry = nextEntry ?: throw NoSuchElementException("ModuleHolder not found")
        nextEntry = null
        return ModuleHolder(entry.value) { reactPackage.getModule(entry.key, reactContext) }
      }
    }
}
