/*
 * Wraps a single EmvEvent so that equality, hashing and printed text all defer to that event; two
 * wrappers are equal when their events are equal.
 */
package unnamed

class EmvCardreaderPaymentOutput(val event: EmvEvent) {

  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other !is EmvCardreaderPaymentOutput -> false
      else -> event == other.event
    }
  }

  override fun hashCode(): Int {
    return event.hashCode()
  }

  override fun toString(): String {
    return "EmvCardreaderPaymentOutput(event=$event)"
  }
}
