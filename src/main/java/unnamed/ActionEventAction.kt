/*
 * Immutable value holder for one action's data: a required ActionEventActionType plus nullable id,
 * loading time, target, frustration, error, crash, long-task and resource details.
 */
package unnamed

import com.datadog.android.rum.model.ActionEvent
import com.datadog.android.rum.model.ActionEvent.ActionEventActionType

internal data class ActionEventAction(
    val type: ActionEventActionType,
    val id: String?,
    val loadingTime: Long?,
    val target: ActionEvent.ActionEventActionTarget?,
    val frustration: Frustration?,
    val error: ActionEvent.Error?,
    val crash: CrashCount?,
    val longTask: ActionEvent.LongTask?,
    val resource: ResourceInfo?
)
