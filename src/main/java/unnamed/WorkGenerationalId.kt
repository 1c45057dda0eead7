/*
 * Identifies a work spec together with its generation; equality requires both values to match.
 */
package unnamed

data class WorkGenerationalId(
    val workSpecId: String,
    val generation: Int
)
