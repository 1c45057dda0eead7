/*
 * A value holder pairing a set of extra sizes with a maximum width and height.
 */
package unnamed

data class ProfileData(
  val extraSizes: LinkedHashSet<*>,
  val maxWidth: Int,
  val maxHeight: Int
)
