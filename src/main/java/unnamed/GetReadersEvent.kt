/*
 * Event that records a reader count and names under a fixed label.
 */
package unnamed

internal data class GetReadersEvent(
    val count: Int,
    val names: List<String>
) : ReaderManagerEvent("ReaderManager.getReaders Called")
