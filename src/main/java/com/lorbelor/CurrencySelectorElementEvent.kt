package com.lorbelor

/**
 * The currency selector element's event to React. The tree's merged event class (unnamed.StripeEvent)
 * carries it; this holds the kind it is sent for.
 */
class CurrencySelectorElementEvent {
  enum class EventType {
    OnHeightChange,
  }
}
