package unnamed

import com.datadog.android.rum.model.ActionEvent.ActionEventActionType

/**
 * Only type is required; every other field may be null when absent.
 */
internal data class ActionEventAction(
    val type: ActionEventActionType,
    val id: String?,
    val loadingTime: Long?,
    val target: ActionTarget?,
    val frustration: Frustration?,
    val error: ErrorInfo?,
    val crash: CrashCount?,
    val longTask: LongTaskInfo?,
    val resource: ResourceInfo?
)
