/*
 * Carries a TransactionResult.Result as a hardware listener event; toString, equals and hashCode
 * all delegate to that result.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.emv.TransactionResult

public class TransactionCompletedEvent(public val result: TransactionResult.Result) : HardwareListenerEvent() {
  override fun toString(): String = "TransactionCompletedEvent(result=$result)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Requiring the exact same runtime class keeps equals symmetric if a subclass is ever compared
    // against this type.
    if (other?.javaClass != javaClass) return false

    other as TransactionCompletedEvent

    if (result != other.result) return false

    return true
  }

  override fun hashCode(): Int = result.hashCode()
}
