package unnamed

import com.facebook.react.bridge.ModuleHolder
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo

/**
 * The module holders of a package's module infos, in the infos' order: each holder makes its
 * module through the package's getModule when it is first asked for it.
 */
class ModuleHolderIterable(
  val entries: Iterator<Map.Entry<String, ReactModuleInfo>>,
  val reactPackage: BaseReactPackage,
  val reactContext: ReactApplicationContext
) : Iterable<ModuleHolder> {
  override fun iterator(): Iterator<ModuleHolder> =
    object : Iterator<ModuleHolder> {
      override fun hasNext(): Boolean = entries.hasNext()

      override fun next(): ModuleHolder {
        val entry = entries.next()
        return ModuleHolder(entry.value) { reactPackage.getModule(entry.key, reactContext) }
      }
    }
}
