/*
 * Wraps an optional Cash App customer as a single-field Wire protobuf message (tag 1), plus any
 * unrecognized tags in unknownFields. ADAPTER does the encoding and decoding and is reused by
 * CREATOR for Android parceling. newBuilder and copy both keep unknownFields, so round-tripping
 * never drops them.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.BuyerDetailsAdapter
import unnamed.BuyerDetailsBuilder

class BuyerDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.CashAppCustomer#ADAPTER",
    schemaIndex = 0
  )
  val cash_app_customer: CashAppCustomer? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BuyerDetails, BuyerDetailsBuilder>(ADAPTER, unknownFields) {
  override fun newBuilder(): BuyerDetailsBuilder {
    val newBuilder = BuyerDetailsBuilder()
    newBuilder.cash_app_customer = cash_app_customer
    newBuilder.addUnknownFields(unknownFields)
    return newBuilder
  }

  override operator fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BuyerDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (cash_app_customer != other.cash_app_customer) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // A cached value of 0 triggers computation. With cash_app_customer null, the result is just
    // unknownFields' hash times 37.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (cash_app_customer?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The customer prints through its own toString, and an instance with no customer prints as
    // BuyerDetails{}.
    if (cash_app_customer != null) result += """cash_app_customer=$cash_app_customer"""
    return result.joinToString(prefix = "BuyerDetails{", separator = ", ", postfix = "}")
  }

  fun copy(
    cash_app_customer: CashAppCustomer? = this.cash_app_customer,
    unknownFields: ByteString = this.unknownFields
  ): BuyerDetails = BuyerDetails(cash_app_customer, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BuyerDetails> = BuyerDetailsAdapter(FieldEncoding.LENGTH_DELIMITED,
        BuyerDetails::class, "type.googleapis.com/squareup.connect.v2.BuyerDetails", Syntax.PROTO_2, null,
        "squareup/pago/external/payments_model.proto")

    // CREATOR decodes parcels through ADAPTER, so it depends on ADAPTER being initialized first in
    // this companion.
    @JvmField
    val CREATOR: Parcelable.Creator<BuyerDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
