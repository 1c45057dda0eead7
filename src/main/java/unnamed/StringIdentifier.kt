/*
 * LabeledValue wrapping a string; getValue returns it, and equality and hashing use only that
 * string.
 */
package unnamed

class StringIdentifier(@JvmField val value: String) : LabeledValue() {
  override fun getValue(): Any = value

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StringIdentifier) return false
    return value == other.value
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }
}
