package unnamed

/**
 * How a user journey ended (an FeatureMarker). The journey reached its end: its owner finished it as succeeded.
 */
object Succeeded : FeatureMarker {
    override fun toString(): String = "Succeeded"
}
