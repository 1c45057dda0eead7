/*
 * Holds a nullable stack trace and kind, with equality over both fields.
 */
package unnamed

/**
 * An error with its stack trace and kind.
 */
public class Error(
  public val stack: String?,
  public val kind: String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Error) return false

    if (stack != other.stack) return false
    if (kind != other.kind) return false

    return true
  }

  override fun hashCode(): Int {
    // A null field adds 0, so an error with both fields null hashes to 0.
    var result = stack?.hashCode() ?: 0
    result = 31 * result + (kind?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "Error(stack=$stack, kind=$kind)"
}
