package unnamed

/**
 * Marks a FunctionDispatcher2 built to throw whenever it is invoked.
 */
class ThrowingMarker
