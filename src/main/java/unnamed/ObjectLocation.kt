/*
 * Value type pairing a group number with an optional data offset, compared field by field.
 */
package unnamed

class ObjectLocation(
  val group: Int,
  val dataOffset: Int?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ObjectLocation) return false

    if (group != other.group) return false
    if (dataOffset != other.dataOffset) return false

    return true
  }

  override fun hashCode(): Int {
    var result = group
    // A null offset hashes like 0, but equals still tells the two apart.
    result = 31 * result + (dataOffset ?: 0)
    return result
  }

  override fun toString(): String {
    return "ObjectLocation(group=$group, dataOffset=$dataOffset)"
  }
}
