package unnamed

/** The owner a `DeferredCall` of kind 6 is made for; the call reads nothing of it. Written from that caller. */
interface CallOwner
