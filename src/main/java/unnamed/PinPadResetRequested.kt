package unnamed

/** The buyer cleared the PIN entered so far (the payment side's `PinCleared`). Written from its callers. */
object PinPadResetRequested : EmvInput
