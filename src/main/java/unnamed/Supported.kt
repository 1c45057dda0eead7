/*
 * FeatureGroupSupport result carrying the resolved feature group as a TaggedHolder2.
 */
package unnamed

data class Supported(
  val resolvedFeatureGroup: TaggedHolder2
) : FeatureGroupSupport
