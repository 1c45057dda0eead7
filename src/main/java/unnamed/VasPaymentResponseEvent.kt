/*
 * Engine event named "PaymentEngine Received a VAS payment response" that carries a state string,
 * with equality and hashing by that string alone.
 */
package unnamed

internal class VasPaymentResponseEvent(val state: String) : BaseEngineEvent("PaymentEngine Received a VAS payment response") {
  override fun toString(): String = "VasPaymentResponseEvent(state=$state)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is VasPaymentResponseEvent) return false

    if (state != other.state) return false

    return true
  }

  override fun hashCode(): Int {
    return state.hashCode()
  }
}
