/*
 * Value holder for a session's id, type and optional replay flag. Equality, hashing and the text
 * form all use these three fields, so two sessions with the same values behave as the same map
 * key.
 */
package unnamed

import com.datadog.android.rum.model.ActionEvent.ActionEventSessionType

class ActionEventSession(
  val id: String,
  val type: ActionEventSessionType,
  val hasReplay: Boolean?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is ActionEventSession) return false

    if (id != other.id) return false
    if (type != other.type) return false
    if (hasReplay != other.hasReplay) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + type.hashCode()
    // A null hasReplay adds 0, which differs from the Boolean hashes of both true and false.
    result = 31 * result + (hasReplay?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return buildString {
      append("ActionEventSession(")
      append("id=$id, ")
      append("type=$type, ")
      append("hasReplay=$hasReplay")
      append(")")
    }
  }
}
