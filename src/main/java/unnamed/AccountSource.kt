package unnamed

/**
 * The source of the signed-in account, held by a TaggedHolder of kind 6.
 */
interface AccountSource
