/*
 * Wraps a string id as a value: equality, hash and text form all depend only on id.
 */
package unnamed

class Action2(val id: String) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Action2) return false

    if (id != other.id) return false

    return true
  }

  override fun hashCode(): Int {
    return id.hashCode()
  }

  override fun toString(): String {
    return "Action(id=$id)"
  }
}
