/*
 * Wraps a string id with equality and hashing on that id, and prints itself as View(id=...).
 */
package unnamed

public class ViewId(
  public val id: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ViewId) return false

    if (id != other.id) return false

    return true
  }

  override fun hashCode(): Int {
    return id.hashCode()
  }

  override fun toString(): String {
    return "View(id=$id)"
  }
}
