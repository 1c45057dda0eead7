package unnamed

import com.squareup.metron.events.cdx.pinentry.PinEntryMode
import com.squareup.metron.events.cdx.pinentry.PinResult

/**
 * The PIN pad's attempt tracker (the lifecycle worker reads it as `PinEntryTracker`, the PIN pad workflow
 * holds it as its keyboard handler): the id and entry mode of the attempt under way, whether it was
 * completed, and where its Metron events go. Written from its callers, with the members they use.
 */
class PinPadKeyboardHandler(
  @JvmField val idSource: IdGenerator,
  @JvmField val analytics: MetronLogger,
) {
  var attemptId: String = ""
  var entryMode: PinEntryMode = PinEntryMode.REGULAR
  var completed: Boolean = false

  /** Ends the attempt with [result]: it counts as completed, and its result is logged with its id and mode. */
  fun reportResult(result: PinResult) {
    completed = true
    analytics.log(PinResultEvent(attemptId, result, entryMode))
  }
}
