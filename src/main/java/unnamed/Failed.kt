package unnamed

/**
 * How a user journey ended (an FeatureMarker). The journey ended in failure: its owner finished it as failed.
 */
object Failed : FeatureMarker {
    override fun toString(): String = "Failed"
}
