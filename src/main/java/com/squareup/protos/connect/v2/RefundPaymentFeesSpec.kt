/*
 * Holds an immutable Android-parcelable protobuf message made of a repeated list of price
 * allocation specs plus any unrecognized wire bytes. Encoding and decoding go through the
 * companion ADAPTER, which the constructor hands to the superclass. equals and hashCode both cover
 * the list and the unknown fields, and hashCode caches its result.
 */
package com.squareup.protos.connect.v2

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import unnamed.RefundPaymentFeesSpecAdapter
import unnamed.RefundPaymentFeesSpecBuilder

class RefundPaymentFeesSpec(
  price_allocation_spec: List<PaymentPriceAllocationSpec> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RefundPaymentFeesSpec, RefundPaymentFeesSpecBuilder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.PaymentPriceAllocationSpec#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * The constructor argument is copied into an immutable list, so later changes to the caller's
   * list do not reach this message.
   */
  @JvmField
  val price_allocation_spec: List<PaymentPriceAllocationSpec> =
      immutableCopyOf("price_allocation_spec", price_allocation_spec)

  fun copy(
    price_allocation_spec: List<PaymentPriceAllocationSpec> = this.price_allocation_spec,
    unknownFields: ByteString = this.unknownFields
  )
      = RefundPaymentFeesSpec(price_allocation_spec, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RefundPaymentFeesSpec) return false
    if (unknownFields != other.unknownFields) return false
    if (price_allocation_spec != other.price_allocation_spec) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited field holds 0 until the hash is computed, so a message whose real hash is 0
    // recomputes on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Multiplier 37 mixes the parts: an unknown-fields hash of 5 and a list hash of 2 give 5 *
      // 37 + 2 = 187.
      result = result * 37 + price_allocation_spec.hashCode()
      hashCode = result
    }
    return result
  }

  override fun newBuilder() = RefundPaymentFeesSpecBuilder().also {
    it.fees = emptyList()
    it.fees = price_allocation_spec
    // Carrying the unknown bytes into the builder lets a rebuilt message re-encode them.
    it.addUnknownFields(unknownFields)
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no specs prints as RefundPaymentFeesSpec{}.
    if (price_allocation_spec.isNotEmpty()) result += "price_allocation_spec=$price_allocation_spec"
    return result.joinToString(separator = ", ", prefix = "RefundPaymentFeesSpec{", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RefundPaymentFeesSpec> = RefundPaymentFeesSpecAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      RefundPaymentFeesSpec::class, 
      "type.googleapis.com/squareup.connect.v2.RefundPaymentFeesSpec", 
      Syntax.PROTO_2, 
      null, 
      "squareup/fees/external/payment_price.proto"
    )

    private const val serialVersionUID: Long = 0L

    /**
     * Android uses this to rebuild the message from a Parcel by decoding it with ADAPTER.
     */
    @JvmField
    @Suppress("PRIVATE")
    val CREATOR = AndroidMessage.newCreator(ADAPTER)
  }
}
