package unnamed

/**
 * The source of the current user, held by a TaggedHolder of kind 6.
 */
interface UserSource
