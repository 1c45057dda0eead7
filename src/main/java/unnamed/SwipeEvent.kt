package unnamed

/**
 * What a card swipe on a reader came to, as the payment side takes it: cdx's swipe translator makes
 * one from the reader's outputs, its swipe filters pass it on, and mobilepayments' EMV and read
 * card workflows end a payment or ask for another swipe on it. Written from those callers; the
 * swipe that read a card (`EmvSwipeSource`) joins these with its callers. `SwipeGestureListener`
 * (rn-libs) names a gesture event `SwipeEvent(direction)`, another thing, which takes another name
 * when it comes in.
 */
sealed interface SwipeEvent

/** The swipe could not be read: swipe again. */
data object BadSwipeEvent : SwipeEvent

/** A chip card was swiped: it must be inserted. */
data object ChipCardSwipeEvent : SwipeEvent
