package unnamed

/**
 * The event that closes what a start event opened for one source. Written from its caller (DispatchTask case 18
 * hands it to [EventDispatcher.dispatchEnd]); the case calls no member of it.
 */
interface EndEvent
