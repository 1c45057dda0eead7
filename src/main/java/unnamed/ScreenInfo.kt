package unnamed

/**
 * A screen and the owner whose name tags the events sent from it.
 */
class ScreenInfo(@JvmField val owner: String)
