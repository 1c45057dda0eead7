/*
 * Card reader feature event for a successful ready state, holding the comms-version and
 * reader-ready outputs as a value: equals compares both, and hashCode combines their hashes with
 * the usual multiply-by-31 step.
 */
package unnamed

import com.squareup.cardreader.CardReaderFeatureOutput

/**
 * Successful outcome carrying the acquired comms version and the reader-ready output.
 */
internal class ReaderReadySuccess(
  val commsVersionAcquired: CardReaderFeatureOutput.OnCommsVersionAcquired,
  val readerReady: CardReaderFeatureOutput.OnReaderReady
) : CardReaderFeatureEvent {
  /**
   * Prints under the name Success, not the class name.
   */
  override fun toString(): String =
    "Success(commsVersion=$commsVersionAcquired, readerReady=$readerReady)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReaderReadySuccess) return false

    if (commsVersionAcquired != other.commsVersionAcquired) return false
    if (readerReady != other.readerReady) return false

    return true
  }

  override fun hashCode(): Int {
    var result = commsVersionAcquired.hashCode()
    result = 31 * result + readerReady.hashCode()
    return result
  }
}
