/*
 * Action event for a cleared callback; the transient callbackName is skipped by JVM-field
 * serialization.
 */
package unnamed

internal data class CallbackClearedEvent(
    @Transient val callbackName: String,
    val removed: String,
) : AbstractActionEvent(
    "Reader SDK callback cleared",
)
