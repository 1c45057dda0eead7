/*
 * Records connection state and optional BLE, LCR and application errors; the defaults mean
 * disconnected with no errors.
 */
package unnamed

import com.squareup.blecoroutines.BleError

internal data class CurrentErrors(
    val connected: Boolean = false,
    val bleError: BleError? = null,
    val lcrError: LcrFailedResult? = null,
    val applicationReason: ReaderUnavailableInfo? = null,
)
