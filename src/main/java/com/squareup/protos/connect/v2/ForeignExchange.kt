/*
 * Holds a proto2 message pairing an optional Money amount (tag 1) with an optional exchange-rate
 * string (tag 2), and keeps any unrecognized wire data in unknownFields. Instances are read-only,
 * so changes go through newBuilder or copy, and both carry the unknown fields along. Encoding,
 * decoding and Parcel support all run through the companion ADAPTER. CREATOR is built from
 * ADAPTER, so ADAPTER must be initialized first, which the declaration order ensures.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.ForeignExchangeAdapter
import unnamed.ForeignExchangeBuilder

@Deprecated("")
class ForeignExchange(
    amount_money: Money? = null,
    exchange_rate: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ForeignExchange, ForeignExchangeBuilder>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
      schemaIndex = 0
  )
  val amount_money: Money? = amount_money

  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1
  )
  val exchange_rate: String? = exchange_rate

  override fun newBuilder(): ForeignExchangeBuilder {
    val builder = ForeignExchangeBuilder()
    builder.amount_money = amount_money
    builder.exchange_rate = exchange_rate
    // Copying unknownFields into the builder keeps unrecognized wire data when the message is
    // rebuilt and encoded again.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ForeignExchange) return false
    if (unknownFields != other.unknownFields) return false
    if (amount_money != other.amount_money) return false
    if (exchange_rate != other.exchange_rate) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cached value held by the Wire message base, and 0 means not yet computed. A
    // message whose real hash is 0 therefore recomputes it on every call. With both fields null
    // the result is the unknown-fields hash times 37 × 37 = 1369.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (amount_money?.hashCode() ?: 0)
      result = result * 37 + (exchange_rate?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (amount_money != null) result += """amount_money=$amount_money"""
    // sanitize escapes characters such as commas and braces, so a rate string cannot break the
    // comma-separated field list.
    if (exchange_rate != null) result += """exchange_rate=${sanitize(exchange_rate)}"""
    // Null fields are left out, so a message with neither field set prints as ForeignExchange{}.
    return result.joinToString(prefix = "ForeignExchange{", separator = ", ", postfix = "}")
  }

  fun copy(
    amount_money: Money? = this.amount_money,
    exchange_rate: String? = this.exchange_rate,
    unknownFields: ByteString = this.unknownFields
  ): ForeignExchange = ForeignExchange(amount_money, exchange_rate, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ForeignExchange> = ForeignExchangeAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        ForeignExchange::class,
        "type.googleapis.com/squareup.connect.v2.ForeignExchange",
        Syntax.PROTO_2,
        null,
        "squareup/pago/external/payments_model.proto"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<ForeignExchange> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
