package unnamed

/**
 * A connected reader's tamper state, as its snapshot ([ConnectedSmartCardreader]) carries it. Written from its
 * callers.
 */
abstract class TamperState
