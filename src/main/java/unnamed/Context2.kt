/*
 * Wraps a map of extra properties and delegates equality and hashing to it, so contexts whose maps
 * hold the same entries are equal.
 */
package unnamed

/**
 * Context holding additional properties.
 */
public class Context2(
  public val additionalProperties: Map<String, Any?>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Context2) return false

    if (additionalProperties != other.additionalProperties) return false

    return true
  }

  override fun hashCode(): Int = additionalProperties.hashCode()

  override fun toString(): String =
      "Context(additionalProperties=$additionalProperties)"
}
