package unnamed

/**
 * What a start/end event pair is dispatched for. Written from its caller (DispatchTask cases 17 and 18 hand it
 * to [EventKeys.keyOf] to key the pair); the cases call no member of it.
 */
interface EventSource
