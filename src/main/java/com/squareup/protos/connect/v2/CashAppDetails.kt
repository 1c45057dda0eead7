/*
 * Carries three optional buyer strings as an immutable Wire protobuf message usable as an Android
 * Parcelable. buyer_full_name and buyer_cashtag are marked redacted, and toString honours this by
 * printing a placeholder instead of their values. The companion ADAPTER encodes and decodes the
 * message and is passed to AndroidMessage with the unknown field bytes. CREATOR reuses that
 * adapter for Parcels.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.CashAppDetailsAdapter
import unnamed.CashAppDetailsBuilder

public class CashAppDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    redacted = true,
  )
  @JvmField public val buyer_full_name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  @JvmField public val buyer_country_code: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
    redacted = true,
  )
  @JvmField public val buyer_cashtag: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CashAppDetails, CashAppDetailsBuilder>(ADAPTER, unknownFields) {
  /**
   * Each parameter defaults to the current value, so only the named arguments change, and passing
   * null explicitly clears that field.
   */
  public fun copy(
    buyer_full_name: String? = this.buyer_full_name,
    buyer_country_code: String? = this.buyer_country_code,
    buyer_cashtag: String? = this.buyer_cashtag,
    unknownFields: ByteString = this.unknownFields,
  ): CashAppDetails = CashAppDetails(buyer_full_name, buyer_country_code, buyer_cashtag, unknownFields)

  /**
   * Copies buyer_full_name into the builder's account_id, buyer_country_code into display_name and
   * buyer_cashtag into cashtag, then carries over the unknown bytes.
   */
  public override fun newBuilder(): CashAppDetailsBuilder {
    val builder = CashAppDetailsBuilder()
    builder.account_id = buyer_full_name
    builder.display_name = buyer_country_code
    builder.cashtag = buyer_cashtag
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppDetails) return false
    // Unknown field bytes take part in equality, so two messages with identical known fields but
    // different preserved extra bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (buyer_full_name != other.buyer_full_name) return false
    if (buyer_country_code != other.buyer_country_code) return false
    if (buyer_cashtag != other.buyer_cashtag) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (buyer_full_name?.hashCode() ?: 0)
      result = result * 37 + (buyer_country_code?.hashCode() ?: 0)
      result = result * 37 + (buyer_cashtag?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear, joined by ", ", and with no field set the output is
   * CashAppDetails{}. Redacted fields show only ██, so their presence is visible but not their
   * content.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (buyer_full_name != null) result += """buyer_full_name=██"""
    if (buyer_country_code != null) result +=
        """buyer_country_code=${sanitize(buyer_country_code)}"""
    if (buyer_cashtag != null) result += """buyer_cashtag=██"""
    return result.joinToString(prefix = "CashAppDetails{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<CashAppDetails> =
        CashAppDetailsAdapter(FieldEncoding.LENGTH_DELIMITED, CashAppDetails::class, "type.googleapis.com/squareup.connect.v2.CashAppDetails", Syntax.PROTO_2, null, "squareup/pago/external/payments_model.proto")

    @JvmField
    public val CREATOR: Parcelable.Creator<CashAppDetails> = AndroidMessage.newCreator(ADAPTER)
  }
}
