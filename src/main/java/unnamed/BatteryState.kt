package unnamed

/**
 * A connected reader's battery, as its snapshot ([ConnectedSmartCardreader]) carries it. Written from its callers.
 */
sealed class BatteryState
