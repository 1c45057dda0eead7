package unnamed

/** The buyer skipped the PIN (the payment side's `PinSkipped`). Written from its callers. */
object PinBypassed : EmvInput
