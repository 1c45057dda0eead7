package unnamed

import com.squareup.metron.events.cdx.pinentry.PinEntryMode
import com.squareup.metron.events.cdx.pinentry.PinResult

/** The Metron event of how a PIN attempt ended (the PIN pad's lifecycle worker logs it). Written from its caller. */
data class PinResultEvent(val attemptId: String, val result: PinResult, val entryMode: PinEntryMode) : LogMessage
