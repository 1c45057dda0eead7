package unnamed

import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider

/**
 * Written from its callers (CompositePackage): the module info provider that hands React the map a
 * package built from its modules' annotations; [kind] is the case its callers pass (0, the map as built).
 */
class ModuleInfoMapProvider(val moduleInfos: Map<String, ReactModuleInfo>, val kind: Int) : ReactModuleInfoProvider {
    override fun getReactModuleInfos(): Map<String, ReactModuleInfo> = moduleInfos
}
