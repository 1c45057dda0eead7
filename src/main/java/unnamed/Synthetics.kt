/*
 * Carries test and result identifiers plus an optional injected flag.
 */
package unnamed

internal data class Synthetics(
    val testId: String,
    val resultId: String,
    val injected: Boolean?
)
