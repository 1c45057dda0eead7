// Stand-in for papa's app start data (papa is not served): only the members the tree reads (the screens shown first,
// the named timings, the visibility at start, the launching intent, the update data, the process start uptime and
// the time from it to the first idle moment, which AppStartIdleHandler sets; the process importance at start, its
// reason code and component, and the first component instantiated, which the app start crash metadata logs; the
// first touch event and the first activity start and resume, which the tree's copy of papa's activity callbacks sets).
package unnamed

import papa.AppVisibilityState
import papa.ComponentInstantiatedEvent

data class AppStartInfo(
    @JvmField val contents: List<ComposeContent>,
    @JvmField val timings: Map<String, Pair<Long, Any>>,
    @JvmField val visibilityState: AppVisibilityState,
    @JvmField val launchEvent: IntentSjEvent,
    @JvmField val updateData: AppUpdateData,
    @JvmField val startUptimeMillis: Long,
    @JvmField val elapsedMillis: Long?,
    @JvmField val importance: Int,
    @JvmField val importanceReasonCode: Int,
    @JvmField val startImportanceReasonComponent: String?,
    @JvmField val firstComponent: ComponentInstantiatedEvent?,
    // the first touch after start (activity name, uptime since the process started), which papa's activity callbacks set
    @JvmField val firstTouchEvent: LabeledTimestamp? = null,
    // the first activity start and resume after start (activity name as papa's component event), which papa's
    // activity callbacks set (EventLambda 12 and 7)
    @JvmField val firstActivityOnStart: NamedValue4? = null,
    @JvmField val firstActivityOnResume: NamedValue4? = null,
) : AppStartData()
