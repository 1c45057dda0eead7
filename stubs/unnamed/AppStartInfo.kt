// Stand-in for papa's app start data (papa is not served): only the members the tree reads (the screens shown first,
// the named timings, the visibility at start, the launching intent, the update data, the process start uptime and
// the time from it to the first idle moment, which AppStartIdleHandler sets).
package unnamed

import papa.AppVisibilityState

data class AppStartInfo(
    @JvmField val contents: List<ComposeContent>,
    @JvmField val timings: Map<String, Pair<Long, Any>>,
    @JvmField val visibilityState: AppVisibilityState,
    @JvmField val launchEvent: IntentSjEvent,
    @JvmField val updateData: AppUpdateData,
    @JvmField val startUptimeMillis: Long,
    @JvmField val elapsedMillis: Long?,
) : AppStartData()
