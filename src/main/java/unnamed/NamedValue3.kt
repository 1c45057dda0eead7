/*
 * Immutable pair of a type string and an optional value with equality on both; toString prints it
 * as AttributeTypeAndValue.
 */
package unnamed

public class NamedValue3(type: String, value: Any?) {
  @JvmField
  public val type: String

  @JvmField
  public val value: Any?

  public override fun equals(other: Any?): Boolean = if (this === other) {
    true
  } else if (other !is NamedValue3) {
    false
  } else if (!(type == other.type)) {
    false
  } else if (!(value == other.value)) {
    false
  } else {
    true
  }

  public override fun hashCode(): Int {
    var result = type.hashCode()
    // A null value hashes as 0, matching equals, which treats two null values as equal.
    result = result * 31 + (value?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String = "AttributeTypeAndValue(type=${type}, value=${value})"

  init {
    this.type = type
    this.value = value
  }
}
