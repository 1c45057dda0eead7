/*
 * Wraps a TippingSelectionModel as a user interaction event, with equality and hashing based only
 * on that model.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.tipping.TippingSelectionModel

public class TippingSelectionEvent(public val model: TippingSelectionModel) :
  UserInteractionEvent() {
  override fun toString(): String = "TippingSelectionEvent(model=$model)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing runtime classes instead of using an is check means a subclass instance never
    // equals this class.
    if (other?.javaClass != javaClass) return false

    other as TippingSelectionEvent

    if (model != other.model) return false

    return true
  }

  override fun hashCode(): Int = model.hashCode()
}
