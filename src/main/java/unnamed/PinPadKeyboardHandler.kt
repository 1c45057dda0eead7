package unnamed

import com.squareup.metron.events.cdx.pinentry.PinEntryMode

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
}
