/*
 * Defines PinEntryOptions; its only implementation here is the stateless singleton None.
 */
package com.stripe.hardware.paymentcollection

interface PinEntryOptions {
  data object None : PinEntryOptions
}
