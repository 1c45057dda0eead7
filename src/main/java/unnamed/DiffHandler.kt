package unnamed

/** The handler of an item-list comparison that StateHolder's first constructor keeps. Written from its caller. */
interface DiffHandler
