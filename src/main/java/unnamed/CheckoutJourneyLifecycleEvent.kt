/*
 * A stateless marker event: every instance equals every other, prints the same fixed name and
 * shares one hash code.
 */
package unnamed

class CheckoutJourneyLifecycleEvent {
  override fun toString(): String = "Event(name=checkout_journey.lifecycle)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    return other is CheckoutJourneyLifecycleEvent
  }

  override fun hashCode(): Int {
    return -867898365
  }
}
