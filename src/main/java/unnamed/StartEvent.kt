package unnamed

/**
 * The event that opens what an end event ([EndEvent]) closes for one source. Written from its caller (DispatchTask
 * case 17 hands it to [EventDispatcher.dispatchStart]); the case calls no member of it.
 */
interface StartEvent
