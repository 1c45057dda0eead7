package unnamed

import com.datadog.android.rum.model.ActionEvent

// Internal section of an event; printed under its wire name "Dd".
data class RumEventContext(
    val session: ActionEvent.DdSession?,
    val configuration: ActionEvent.Configuration?,
    val browserSdkVersion: String? = null,
    val sdkName: String? = null,
    val action: ActionEvent.DdAction? = null
) {
    /**
     * Fields print in constructor order; keep this string in step when a property is added or
     * renamed.
     */
    override fun toString(): String =
        "Dd(session=$session, configuration=$configuration, browserSdkVersion=$browserSdkVersion, " +
            "sdkName=$sdkName, action=$action)"
}
