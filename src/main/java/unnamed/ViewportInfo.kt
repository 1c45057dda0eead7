package unnamed

/**
 * The viewport part of a DisplayState. No caller reads a member of it. Written from DisplayState.
 */
interface ViewportInfo
