/*
 * A named shape group with offset, scale, rotation and pivot values plus item and extra lists,
 * iterable as shape nodes through GroupIterator.
 */
package unnamed

class Group(
  val name: String,
  val offsetX: Float,
  val offsetY: Float,
  val scaleX: Float,
  val scaleY: Float,
  val rotation: Float,
  val pivotX: Float,
  val pivotY: Float,
  val items: List<*>,
  val extras: ArrayList<*>,
) : ShapeNode(), Iterable<ShapeNode> {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Equality needs all ten properties to match, including both lists by their own equals.
    return other is Group &&
      name == other.name &&
      offsetX == other.offsetX &&
      offsetY == other.offsetY &&
      scaleX == other.scaleX &&
      scaleY == other.scaleY &&
      rotation == other.rotation &&
      pivotX == other.pivotX &&
      pivotY == other.pivotY &&
      items == other.items &&
      extras == other.extras
  }

  override fun hashCode(): Int {
    var result = name.hashCode()
    // Fields are folded in declaration order with the 31 multiplier, so swapping two values such
    // as offsetX and offsetY changes the hash.
    result = result * 31 + offsetX.hashCode()
    result = result * 31 + offsetY.hashCode()
    result = result * 31 + scaleX.hashCode()
    result = result * 31 + scaleY.hashCode()
    result = result * 31 + rotation.hashCode()
    result = result * 31 + pivotX.hashCode()
    result = result * 31 + pivotY.hashCode()
    result = result * 31 + items.hashCode()
    return result * 31 + extras.hashCode()
  }

  /**
   * Each call builds a new iterator over this group.
   */
  override fun iterator(): Iterator<ShapeNode> = GroupIterator(this)
}
