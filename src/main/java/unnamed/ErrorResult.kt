/*
 * Failure result that holds only a message. Two instances are equal exactly when their messages
 * are equal, and hashCode follows the message.
 */
package unnamed

class ErrorResult(
  val message: String,
) : OperationResult() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ErrorResult) return false
    if (message != other.message) return false
    return true
  }

  override fun hashCode(): Int = message.hashCode()

  override fun toString(): String = "Error($message)"
}
