/*
 * An upload status carrying a list of flags. Two instances are equal when their lists are equal
 * element by element.
 */
package unnamed

class SuccessWithFlags(val flags: List<*>) : UploadStatus() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SuccessWithFlags) return false

    if (flags != other.flags) return false

    return true
  }

  override fun hashCode(): Int {
    return flags.hashCode()
  }

  override fun toString(): String {
    // The text form uses the name Success.
    return "Success(flags=$flags)"
  }
}
