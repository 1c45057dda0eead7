/*
 * Data class wrapping a single session id string, compared by value.
 */
package unnamed

public data class Session2(
  public val id: String
)
