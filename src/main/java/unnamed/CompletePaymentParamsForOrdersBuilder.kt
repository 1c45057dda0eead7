/*
 * Collects the two optional booleans of CompletePaymentParamsForOrders in public fields and turns
 * them, with any unknown fields added to the builder, back into a message.
 */
package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.Message

/** Builder of [CompletePaymentParamsForOrders]: the fields that newBuilder() hands over, built back through the constructor. */
public class CompletePaymentParamsForOrdersBuilder : Message.Builder<CompletePaymentParamsForOrders, CompletePaymentParamsForOrdersBuilder>() {
  @JvmField
  var always_complete_order_on_balance: Boolean? = null

  @JvmField
  var always_complete_single_checkout_payment_as_partial: Boolean? = null

  /**
   * Fields still null stay unset in the built message, and buildUnknownFields supplies whatever
   * unknown fields were added.
   */
  override fun build(): CompletePaymentParamsForOrders = CompletePaymentParamsForOrders(
      always_complete_order_on_balance = always_complete_order_on_balance,
      always_complete_single_checkout_payment_as_partial = always_complete_single_checkout_payment_as_partial,
      unknownFields = buildUnknownFields(),
  )
}
