package unnamed

/** The payment interaction was cancelled (one of its payment states). Written from its callers. */
object Cancelled : EmvEvent, PaymentStateEvent, TmnEvent
