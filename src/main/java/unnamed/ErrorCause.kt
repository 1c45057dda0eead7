/*
 * Pairs an error message with an optional type and stack and a RUM error source.
 */
package unnamed

import com.datadog.android.rum.model.ErrorEvent

data class ErrorCause(
  val message: String,
  val type: String?,
  val stack: String?,
  val source: ErrorEvent.ErrorSource
) {
  /**
   * Labels the output Cause, not ErrorCause.
   */
  override fun toString(): String =
    "Cause(message=$message, type=$type, stack=$stack, source=$source)"
}
