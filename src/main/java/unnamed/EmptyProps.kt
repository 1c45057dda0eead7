package unnamed

/** The props of a child workflow that takes none. Written from its callers, which only create it. */
class EmptyProps
