package unnamed

/**
 * A screen the navigation logging plugin is told of; its owner is looked up by the screen's name.
 */
data class ScreenEventData(val screenName: String)
