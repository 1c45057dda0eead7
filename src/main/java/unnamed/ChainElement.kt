package unnamed

/**
 * One element of a chain that a ChainLinker joins to another.
 */
interface ChainElement
