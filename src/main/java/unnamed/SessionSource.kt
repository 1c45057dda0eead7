package unnamed

/**
 * The source of the current session, held by a TaggedHolder of kind 6.
 */
interface SessionSource
