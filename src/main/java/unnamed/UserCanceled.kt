package unnamed

/**
 * How a user journey ended (an FeatureMarker). The user canceled the journey: its owner finished it as canceled.
 */
object UserCanceled : FeatureMarker {
    override fun toString(): String = "UserCanceled"
}
