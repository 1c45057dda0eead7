/*
 * Holds a duration, a timestamp and an optional target selector.
 */
package unnamed

public data class Fid(
  public val duration: Long,
  public val timestamp: Long,
  public val targetSelector: String?
)
