package unnamed

/** The host of an item-list comparison that StateHolder's first constructor keeps. Written from its caller. */
interface DiffHost
