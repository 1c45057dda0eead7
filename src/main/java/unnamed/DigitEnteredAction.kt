package unnamed

import com.squareup.pinpad.dialog.PinPadOutput

/**
 * A digit entered on the PIN pad, as its digit actions emit it; the payment and refund screens
 * pass it on to their engine. Written from those callers.
 */
data class DigitEnteredAction(val digit: Digit) : PinPadOutput
