/*
 * Implements the reflection WildcardType from at most one upper and one lower bound, treating a
 * missing upper bound as Object.
 */
package unnamed

import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class WildcardTypeImpl2(
  private val upperBound: Type?,
  private val lowerBound: Type?
) : WildcardType, Type, Any() {

  override fun getUpperBounds(): Array<Type> = arrayOf(this.upperBound ?: Any::class.java)

  override fun getLowerBounds(): Array<Type> =
    this.lowerBound?.let { arrayOf(it) } ?: emptyArray()

  override fun getTypeName(): String =
    when {
      // A lower bound takes priority, so a lower bound of String prints ? super java.lang.String
      // whatever the upper bound is.
      this.lowerBound != null -> "? super ${this.lowerBound.typeName}"
      this.upperBound != null && this.upperBound != Any::class.java ->
          "? extends ${this.upperBound.typeName}"
      else -> "?"
    }

  override fun equals(other: Any?): Boolean {
    // Matches any WildcardType implementation whose bound arrays hold the same elements, not only
    // instances of this class.
    return other is WildcardType &&
        this.upperBounds.contentEquals(other.upperBounds) &&
        this.lowerBounds.contentEquals(other.lowerBounds)
  }

  override fun hashCode() = this.upperBounds.contentHashCode() xor this.lowerBounds.contentHashCode()

  override fun toString(): String {
    return this.typeName
  }

  companion object {
    val UNBOUNDED = WildcardTypeImpl2(null as Type?, null as Type?)
  }
}
