package unnamed

/**
 * The owner that TaggedDelegate's kind 1 is built with; it is not kept. No file calls a member of it.
 */
interface LookupOwner
