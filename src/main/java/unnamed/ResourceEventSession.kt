/*
 * A value holder for a session's id, type and optional replay flag. Equality and hash use all
 * three fields, and a null replay flag counts as a value of its own.
 */
package unnamed

import com.datadog.android.rum.model.ResourceEvent.ResourceEventSessionType

public class ResourceEventSession(
  id: String,
  type: ResourceEventSessionType,
  hasReplay: Boolean?
) {
  public val id: String = id

  public val type: ResourceEventSessionType = type

  public val hasReplay: Boolean? = hasReplay
  /**
   * Combines the fields with the multiplier 31, and a null hasReplay adds 0. For example, with
   * hashes 5 and 7 for id and type and a null flag, the result is (5*31+7)*31+0 = 5022.
   */
  public override fun hashCode(): Int {
    var result = this.id.hashCode()
    result = 31 * result + this.type.hashCode()
    result = 31 * result + (this.hasReplay?.hashCode() ?: 0)
    return result
  }

  public override fun equals(other: Any?): Boolean = when { this === other -> true
      other !is ResourceEventSession -> false
      !this.id.equals(other.id) -> false
      !this.type.equals(other.type) -> false
      this.hasReplay != other.hasReplay -> false
      else -> true
  }

  public override fun toString(): String {
    val builder: StringBuilder = StringBuilder().apply {
        append("ResourceEventSession(")
        append("id=")
        append(id)
        append(", ")
        append("type=")
        append(this@ResourceEventSession.type)
        append(", ")
        append("hasReplay=")
    }
    // The builder stops after "hasReplay=", and finish gets the flag and the closing ")" to
    // complete the string.
    return FloatHashHelper.finish(builder, hasReplay, ")")
  }
}
