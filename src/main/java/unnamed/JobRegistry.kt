package unnamed

import kotlinx.coroutines.Job

/**
 * The "MortarCoroutineGlue-SupervisorJob" service of the app's root scope: one SupervisorJob per
 * scope key, made by CommonUtils.createScope and dropped by ScopeDestroyCallback.
 */
class JobRegistry {
    @JvmField val jobs: MutableMap<String, Job> = HashMap()
}
