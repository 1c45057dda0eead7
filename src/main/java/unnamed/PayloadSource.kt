package unnamed

/**
 * The source of a payload, held by a TaggedHolder of kind 23.
 */
interface PayloadSource
