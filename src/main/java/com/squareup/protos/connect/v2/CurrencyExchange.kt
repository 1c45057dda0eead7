/*
 * Pairs an optional Money amount with an optional exchange rate carried as a string, and keeps
 * unrecognised wire bytes in unknownFields. The companion ADAPTER handles proto2 encoding and is
 * passed to AndroidMessage by the constructor, while CREATOR wraps the same adapter for Parcelable
 * use. equals, hashCode, toString, copy and newBuilder each cover both fields plus unknownFields,
 * so a new field has to be added to all of them.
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
import unnamed.CurrencyExchangeAdapter
import unnamed.CurrencyExchangeBuilder

public class CurrencyExchange(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 0
  )
  @JvmField public val amount_money: Money? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  @JvmField public val exchange_rate: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CurrencyExchange, CurrencyExchangeBuilder>(ADAPTER, unknownFields) {
  /**
   * Returns a fresh builder preloaded with both field values and the unknown bytes, so edits to
   * the builder leave this instance unchanged.
   */
  public override fun newBuilder(): CurrencyExchangeBuilder {
    val builder = CurrencyExchangeBuilder()
    builder.amount = amount_money
    builder.currency_code = exchange_rate
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CurrencyExchange) return false
    // Retained unknown bytes are part of identity, and a null field equals only another null
    // field.
    if (unknownFields != other.unknownFields) return false
    if (amount_money != other.amount_money) return false
    if (exchange_rate != other.exchange_rate) return false
    return true
  }

  /**
   * Cached in super.hashCode after the first nonzero result, and each absent field contributes 0;
   * with both fields null and an unknownFields hash of 5 the result is 5*37*37 = 6845.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (amount_money?.hashCode() ?: 0)
      result = result * 37 + (exchange_rate?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    amount_money?.let { result += """amount_money=$it""" }
    // exchange_rate is a raw string, so it goes through sanitize, while amount_money relies on
    // Money's own toString; fields that are not set are omitted.
    exchange_rate?.let { result += """exchange_rate=${sanitize(it)}""" }
    return result.joinToString(prefix = "CurrencyExchange{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values and an explicit null clears a field; a new instance
   * is always returned.
   */
  public fun copy(
    amount_money: Money? = this.amount_money,
    exchange_rate: String? = this.exchange_rate,
    unknownFields: ByteString = this.unknownFields,
  ): CurrencyExchange = CurrencyExchange(amount_money, exchange_rate, unknownFields)

  public companion object {
    // Built with length-delimited encoding, this message's type URL, proto2 syntax, a null
    // argument and the path of the .proto file that defines the message.
    @JvmField
    public val ADAPTER: ProtoAdapter<CurrencyExchange> =
        CurrencyExchangeAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      CurrencyExchange::class, 
      "type.googleapis.com/squareup.connect.v2.CurrencyExchange", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_model.proto"
    )

    // Must stay after ADAPTER, because newCreator reads it while the companion initialises.
    @JvmField
    public val CREATOR: Parcelable.Creator<CurrencyExchange> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
