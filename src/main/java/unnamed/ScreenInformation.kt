/*
 * Value holder for screen bounds, orientation, density and an optional theme colour string, with
 * equality, hashing and text over all four.
 */
package unnamed

/**
 * Screen bounds, orientation, density and theme color.
 */
class SystemInformation(
  val screenBounds: ScreenBounds,
  val screenOrientation: Int,
  val screenDensity: Float,
  val themeColor: String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is SystemInformation) return false

    // Density is compared with compareTo, not ==, so NaN equals NaN and 0.0 differs from -0.0.
    // This matches Float.hashCode, so equal objects hash the same.
    return screenBounds == other.screenBounds &&
      screenOrientation == other.screenOrientation &&
      screenDensity.compareTo(other.screenDensity) == 0 &&
      themeColor == other.themeColor
  }

  override fun hashCode(): Int {
    var result = screenBounds.hashCode()
    result = 31 * result + screenOrientation.hashCode()
    result = 31 * result + screenDensity.hashCode()
    result = 31 * result + (themeColor?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "SystemInformation(screenBounds=$screenBounds, screenOrientation=$screenOrientation, " +
      "screenDensity=$screenDensity, themeColor=$themeColor)"
  }
}
