package unnamed

import com.squareup.metron.events.cdx.pinentry.PinAccessibilityAudio
import com.squareup.metron.events.cdx.pinentry.PinEntryMode

/** The Metron event of an announcement or beep the accessible PIN pad played, for the attempt under way (the PIN pad dialog's accessible output action logs it). Written from its caller, as PinAttemptEvent and PinResultEvent are. */
data class PinAccessibilityAudioEvent(val attemptId: String, val audio: PinAccessibilityAudio, val entryMode: PinEntryMode) : LogMessage
