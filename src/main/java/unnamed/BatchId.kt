/*
 * Wraps a string id in a value type whose equality, hash and text form all come from that id
 * alone.
 */
package unnamed

class BatchId(val id: String) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BatchId) return false

    if (id != other.id) return false

    return true
  }

  override fun hashCode(): Int {
    return id.hashCode()
  }

  override fun toString(): String {
    return "BatchId(id=$id)"
  }
}
