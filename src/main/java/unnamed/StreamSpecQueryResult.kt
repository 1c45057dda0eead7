/*
 * Pairs an untyped map of stream specs with the highest supported frame rate.
 */
package unnamed

public data class StreamSpecQueryResult(
  public val streamSpecs: Map<*, *>,
  public val maxSupportedFrameRate: Int,
)
