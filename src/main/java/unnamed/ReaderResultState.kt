package unnamed

import com.squareup.cardreaders.LcrFailure

/**
 * What the reader's LCR initialization reports to its parent: a smart reader ready with its
 * properties (SmartReady), a magstripe reader ready (MagstripeReadyState) or a failure. Written from
 * its callers.
 */
abstract class ReaderResultState

/** The LCR initialization failed for [failure]. */
data class LcrFailedAction(val failure: LcrFailure) : ReaderResultState()

/** A smart reader's firmware, serial number and the tamper message shown for it. */
data class ReaderProperties(
  val tamperMessage: TamperMessage,
  val firmwareVersion: String,
  val serialNumber: String,
)

/** What the reader's tamper check found: nothing, or (PlaceholderBase) a tampered reader. */
abstract class TamperMessage

object NoTamperMessage : TamperMessage()

/** Tampered, but the server's strings could not be had. */
object TamperUnknownState : PlaceholderBase()
