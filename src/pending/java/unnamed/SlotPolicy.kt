package unnamed

/**
 * Turns what a reader's swipe put out into the [SwipeEvent] the payment side takes, or null where the
 * swipe is none of its business. Written from its callers (RealCardreaderPayments' swipe stream).
 */
interface SlotPolicy {
  fun cardSwipeFor(swipe: Any?): SwipeEvent?
}
