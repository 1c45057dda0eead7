/*
 * Records one barcode scan with its epoch and millisecond timing measurements.
 */
package unnamed

data class Scan(
    val barcode: String,
    val epoch: String,
    val inputDurationMs: Long,
    val eventDurationMs: Long,
    val quietMs: Long,
) {
}
