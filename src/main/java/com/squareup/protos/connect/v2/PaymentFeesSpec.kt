/*
 * Holds an immutable proto2 message with a repeated list of PaymentPriceAllocationSpec entries, an
 * optional square_fee_payer string and any unknown field bytes. Encoding, decoding and Android
 * parceling all go through the shared ADAPTER in the companion. The constructor stores the list
 * through immutableCopyOf. newBuilder, copy, equals, hashCode and toString each read the same
 * three values, so a new field has to be added to every one of them.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.PaymentFeesSpecAdapter
import unnamed.PaymentFeesSpecBuilder

/**
 * Wire message `squareup.connect.v2.PaymentFeesSpec`, defined in
 * `squareup/fees/external/payment_price.proto`.
 */
class PaymentFeesSpec(
  price_allocation_spec: List<PaymentPriceAllocationSpec> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  val square_fee_payer: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PaymentFeesSpec, PaymentFeesSpecBuilder>(ADAPTER, unknownFields) {
  /** Any number of [PaymentPriceAllocationSpec]s. */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.PaymentPriceAllocationSpec#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stored through immutableCopyOf from the constructor argument, and copy calls the constructor,
   * so its list is stored the same way; tag 1 with the REPEATED label marks a repeated field on
   * the wire.
   */
  val price_allocation_spec: List<PaymentPriceAllocationSpec> =
      immutableCopyOf("price_allocation_spec", price_allocation_spec)

  override fun newBuilder(): PaymentFeesSpecBuilder {
    val pz = PaymentFeesSpecBuilder()
    pz.price_allocation_spec = kotlin.collections.emptyList()
    pz.price_allocation_spec = price_allocation_spec
    pz.square_fee_payer = square_fee_payer
    pz.addUnknownFields(unknownFields)
    return pz
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentFeesSpec) return false
    // Unknown fields count here, so two messages whose known fields match but whose retained
    // unknown bytes differ are not equal.
    if (unknownFields != other.unknownFields) return false
    if (price_allocation_spec != other.price_allocation_spec) return false
    if (square_fee_payer != other.square_fee_payer) return false
    return true
  }

  override fun hashCode(): Int {
    // The value is cached in the inherited hashCode field. A computed result of 0 cannot be told
    // apart from "not yet cached", so it is recomputed on every call, and the Int arithmetic wraps
    // on overflow.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + price_allocation_spec.hashCode()
      result = result * 37 + (square_fee_payer?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists and a null square_fee_payer are left out, so a default instance prints
    // PaymentFeesSpec{}; list elements print through their own toString without sanitize.
    if (price_allocation_spec.isNotEmpty()) result +=
        "price_allocation_spec=$price_allocation_spec"
    square_fee_payer?.let { result += """square_fee_payer=${sanitize(it)}""" }
    return result.joinToString(
        prefix = "PaymentFeesSpec{",
        separator = ", ",
        postfix = "}",
    )
  }

  fun copy(
    price_allocation_spec: List<PaymentPriceAllocationSpec> = this.price_allocation_spec,
    square_fee_payer: String? = this.square_fee_payer,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentFeesSpec = PaymentFeesSpec(price_allocation_spec, square_fee_payer, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentFeesSpec> = PaymentFeesSpecAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        PaymentFeesSpec::class,
        "type.googleapis.com/squareup.connect.v2.PaymentFeesSpec",
        Syntax.PROTO_2,
        null,
        "squareup/fees/external/payment_price.proto"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<PaymentFeesSpec> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
