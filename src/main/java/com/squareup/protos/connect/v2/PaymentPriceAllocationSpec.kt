/*
 * Represents an immutable proto2 message that pairs an optional party string, a repeated list of
 * price_selectors strings and an optional Money fee_calculation_amount, and keeps unknown field
 * bytes alongside. Encoding and parceling use the companion ADAPTER, which the superclass
 * constructor receives, and class loading initialises the companion before any instance exists.
 * PaymentFeesSpec holds these messages in its price_allocation_spec list.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.PaymentPriceAllocationSpecAdapter
import unnamed.PaymentPriceAllocationSpecBuilder

/**
 * Wire message `squareup.connect.v2.PaymentPriceAllocationSpec`, defined in
 * `squareup/fees/external/payment_price.proto`.
 */
class PaymentPriceAllocationSpec(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  val party: String? = null,
  price_selectors: List<String> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 2,
  )
  val fee_calculation_amount: Money? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PaymentPriceAllocationSpec, PaymentPriceAllocationSpecBuilder>(ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * The constructor argument goes through immutableCopyOf before it is stored, and copy reaches it
   * by the same constructor path.
   */
  val price_selectors: List<String> = immutableCopyOf("price_selectors", price_selectors)

  /**
   * The builder's properties have different names: party goes to label, price_selectors to
   * allocations and fee_calculation_amount to amount, so code that reads the builder must use
   * those names.
   */
  override fun newBuilder(): PaymentPriceAllocationSpecBuilder {
    val f = PaymentPriceAllocationSpecBuilder()
    f.allocations = kotlin.collections.emptyList()
    f.label = party
    f.allocations = price_selectors
    f.amount = fee_calculation_amount
    f.addUnknownFields(unknownFields)
    return f
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentPriceAllocationSpec) return false
    if (unknownFields != other.unknownFields) return false
    if (party != other.party) return false
    if (price_selectors != other.price_selectors) return false
    if (fee_calculation_amount != other.fee_calculation_amount) return false
    return true
  }

  /**
   * The three fields fold in with multiplier 37. For example, an unknown-field hash of 1, a party
   * hash of 2, a selectors hash of 3 and a null amount give ((1*37+2)*37+3)*37+0 = 1446*37 =
   * 53502.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (party?.hashCode() ?: 0)
      result = result * 37 + price_selectors.hashCode()
      result = result * 37 + (fee_calculation_amount?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    party?.let { result += """party=${sanitize(it)}""" }
    // Unlike party, the whole selector list is sanitized in one call, and fee_calculation_amount
    // prints through its own toString.
    if (price_selectors.isNotEmpty()) result += """price_selectors=${sanitize(price_selectors)}"""
    fee_calculation_amount?.let { result += """fee_calculation_amount=$it""" }
    return result.joinToString(
        prefix = "PaymentPriceAllocationSpec{",
        separator = ", ",
        postfix = "}",
    )
  }

  fun copy(
    party: String? = this.party,
    price_selectors: List<String> = this.price_selectors,
    fee_calculation_amount: Money? = this.fee_calculation_amount,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentPriceAllocationSpec =
      PaymentPriceAllocationSpec(party, price_selectors, fee_calculation_amount, unknownFields)

  companion object {
    // Created with LENGTH_DELIMITED encoding, the type URL and the proto file path, and shared by
    // every instance and by CREATOR.
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentPriceAllocationSpec> =
        PaymentPriceAllocationSpecAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        PaymentPriceAllocationSpec::class,
        "type.googleapis.com/squareup.connect.v2.PaymentPriceAllocationSpec",
        Syntax.PROTO_2,
        null,
        "squareup/fees/external/payment_price.proto"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<PaymentPriceAllocationSpec> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
