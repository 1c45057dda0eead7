package unnamed

/**
 * The key a piece of state is held under.
 */
interface StateKey
