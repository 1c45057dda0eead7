/*
 * Carries two optional flags as an immutable proto2 Wire message that is also an Android
 * Parcelable. Each flag is a nullable Boolean, so unset, false and true stay distinct through
 * equals, hashCode, toString and copy. The companion ADAPTER encodes and decodes the message, and
 * CompletePaymentRequest names it for its tag 5 field. CREATOR reuses the same adapter for
 * parcels, and newBuilder hands the values to a mutable builder.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.CompletePaymentParamsForOrdersAdapter
import unnamed.CompletePaymentParamsForOrdersBuilder

class CompletePaymentParamsForOrders(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 0
  )
  @JvmField
  val always_complete_order_on_balance: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 1
  )
  @JvmField
  val always_complete_single_checkout_payment_as_partial: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CompletePaymentParamsForOrders, CompletePaymentParamsForOrdersBuilder>(ADAPTER,
    unknownFields) {
  /**
   * Copies both flags, nulls included, plus the unknown fields into a new builder, leaving this
   * instance untouched.
   */
  public override fun newBuilder(): CompletePaymentParamsForOrdersBuilder {
    val builder = CompletePaymentParamsForOrdersBuilder()
    builder.always_complete_order_on_balance = always_complete_order_on_balance
    builder.always_complete_single_checkout_payment_as_partial =
        always_complete_single_checkout_payment_as_partial
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CompletePaymentParamsForOrders) return false
    // Unknown fields are compared first. Null is not equal to false, so an unset flag and an
    // explicit false make the two messages unequal.
    if (unknownFields != other.unknownFields) return false
    if (always_complete_order_on_balance != other.always_complete_order_on_balance) return false
    if (always_complete_single_checkout_payment_as_partial != other.always_complete_single_checkout_payment_as_partial) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is computed once and cached in super.hashCode. Boolean hashes follow Java: 1231 for
    // true, 1237 for false and 0 for null. So with unknown-fields hash u, the first flag true and
    // the second unset, the result is (u*37+1231)*37.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + always_complete_order_on_balance.hashCode()
      result = result * 37 +
          always_complete_single_checkout_payment_as_partial.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set flags are printed. With just the first flag true the output is
    // CompletePaymentParamsForOrders{always_complete_order_on_balance=true}, and with neither set
    // it is CompletePaymentParamsForOrders{}.
    if (always_complete_order_on_balance != null) result +=
        """always_complete_order_on_balance=$always_complete_order_on_balance"""
    if (always_complete_single_checkout_payment_as_partial != null) result +=
        """always_complete_single_checkout_payment_as_partial=$always_complete_single_checkout_payment_as_partial"""
    return result.joinToString(prefix = "CompletePaymentParamsForOrders{", separator = ", ",
        postfix = "}")
  }

  /**
   * Each argument defaults to the current value. So copy(always_complete_order_on_balance = false)
   * changes only that flag and keeps the other flag and the unknown fields.
   */
  public fun copy(
    always_complete_order_on_balance: Boolean? = this.always_complete_order_on_balance,
    always_complete_single_checkout_payment_as_partial: Boolean? =
        this.always_complete_single_checkout_payment_as_partial,
    unknownFields: ByteString = this.unknownFields
  ): CompletePaymentParamsForOrders = CompletePaymentParamsForOrders(
      always_complete_order_on_balance, always_complete_single_checkout_payment_as_partial,
      unknownFields)

  public companion object {
    // Declared before CREATOR, which wraps this adapter, so the declaration order matters while
    // the companion is initialized.
    @JvmField
    public val ADAPTER: ProtoAdapter<CompletePaymentParamsForOrders> =
        CompletePaymentParamsForOrdersAdapter(FieldEncoding.LENGTH_DELIMITED,
        CompletePaymentParamsForOrders::class,
        "type.googleapis.com/squareup.connect.v2.CompletePaymentParamsForOrders", Syntax.PROTO_2,
        null, "squareup/pago/external/payments_api.proto")

    @JvmField
    public val CREATOR: Parcelable.Creator<CompletePaymentParamsForOrders> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
