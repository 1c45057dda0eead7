package unnamed

/**
 * A PIN digit the buyer pressed, sent to the reader (cdx's `EmvInputRender` reads this input as
 * `PinDigitEntered`, a name another class holds here).
 */
data class PinDigitSelected(val digit: Digit) : EmvInput
