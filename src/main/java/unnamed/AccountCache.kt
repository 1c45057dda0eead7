package unnamed

/**
 * The cache of account data, held by a TaggedHolder of kind 6.
 */
interface AccountCache
