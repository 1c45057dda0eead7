package unnamed

/**
 * The scroll part of a DisplayState. No caller reads a member of it. Written from DisplayState.
 */
interface ScrollModel
