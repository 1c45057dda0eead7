package unnamed

import com.squareup.metron.events.cdx.pinentry.PinAttempt
import com.squareup.metron.events.cdx.pinentry.PinEntryMode

/** The Metron event of a PIN attempt started (the PIN pad's lifecycle worker logs it). Written from its caller. */
data class PinAttemptEvent(val attemptId: String, val attempt: PinAttempt, val entryMode: PinEntryMode) : LogMessage
