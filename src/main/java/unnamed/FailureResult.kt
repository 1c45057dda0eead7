/*
 * A failed operation result that carries a message and prints it in toString as
 * Failure(message=...).
 */
package unnamed

data class FailureResult(val message: String) : OperationResult() {
  override fun toString(): String = "Failure(message=$message)"
}
