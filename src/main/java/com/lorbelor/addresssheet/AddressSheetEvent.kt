package com.lorbelor.addresssheet

/**
 * The address sheet's event to React. The tree's merged event class (unnamed.StripeEvent) carries it;
 * this holds the kinds it is sent for.
 */
class AddressSheetEvent {
  enum class EventType {
    OnSubmit,
    OnError,
  }
}
