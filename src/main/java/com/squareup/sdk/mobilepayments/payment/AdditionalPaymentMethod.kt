/*
 * Models the extra payment options, keyed and cash, each with a label and a callback that starts
 * it; each subclass fixes its Type tag.
 */
package com.squareup.sdk.mobilepayments.payment

sealed class AdditionalPaymentMethod(val label: Int, val type: Type) {
  enum class Type {
    KEYED,
    CASH,
  }

  class KeyedMethod(label: Int, val trigger: () -> Unit) : AdditionalPaymentMethod(
    label, Type.KEYED
  )

  class CashMethod(label: Int, val trigger: () -> Unit) : AdditionalPaymentMethod(
    label, Type.CASH
  )

  /**
   * Lists both Type values in their declaration order.
   */
  companion object {
    /**
     * All the types that the constructors of [AdditionalPaymentMethod] supports.
     */
    val allPaymentMethods: List<Type> = listOf(
      Type.KEYED,
      Type.CASH
    )
  }
}
