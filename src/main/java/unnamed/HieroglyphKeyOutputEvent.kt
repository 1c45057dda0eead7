/*
 * EBT event that carries one output string under a fixed event name.
 */
package unnamed

internal data class HieroglyphKeyOutputEvent(
    val output: String,
) : EbtEvent(
    "EBT Hieroglyph Output",
)
