/*
 * fm4 value wrapping a string, equal by that string and printed as String(string=...).
 */
package unnamed

internal data class StringValue(private val string: String) : fm4 {
  override fun equals(other: Any?): Boolean {
    return other is StringValue && string == other.string
  }

  override fun hashCode(): Int {
    return string.hashCode()
  }

  override fun toString(): String {
    return "String(string=$string)"
  }
}
