/*
 * Width and height typed as Number, so any numeric type fits.
 */
package unnamed

public data class Viewport(
  public val width: Number,
  public val height: Number,
)
