/*
 * Snapshot of all card reader info together with why it was updated.
 */
package unnamed

data class CardreadersState(
  val allCardreaders: List<CardReaderInfo>,
  val updateReason: UpdateReason,
)
