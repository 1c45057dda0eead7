/*
 * Bundles capture configs, mode and flash type with a deferred for the result.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

data class CaptureRequest(
    val captureConfigs: List<*>,
    val captureMode: Int,
    val flashType: Int,
    val result: CompletableDeferred<*>,
)
