/*
 * Describes an external payment as an immutable Wire protobuf message: three optional strings and
 * an optional Money fee, plus unknownFields for unrecognized wire bytes. The companion ADAPTER is
 * given to the superclass and handles encoding and Android parceling. The Money field takes part
 * in equality, hashing and printing through Money's own methods. Changed values come from copy,
 * which builds a new instance, or from newBuilder.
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
import unnamed.ExternalPaymentDetailsAdapter
import unnamed.ExternalPaymentDetailsBuilder

/**
 * Represents fields unique to external payments.
 */
public class ExternalPaymentDetails(
  /**
   * A description of the type of external payment.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  public val type: String? = null,
  /**
   * A description of the external payment source.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  public val source: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  public val source_id: String? = null,
  /**
   * The fee charged by the `source` for processing this payment.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 3
  )
  public val source_fee_money: Money? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ExternalPaymentDetails, ExternalPaymentDetailsBuilder>(ADAPTER, unknownFields) {
  /**
   * Fills a new builder with all four fields and the unknown fields. The Money reference is handed
   * over as is.
   */
  public override fun newBuilder(): ExternalPaymentDetailsBuilder {
    val builder = ExternalPaymentDetailsBuilder()
    builder.type = type
    builder.source = source
    builder.sourceId = source_id
    builder.sourceFeeMoney = source_fee_money
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are checked first, then each field in turn. source_fee_money is compared with
   * Money equals.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExternalPaymentDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (source != other.source) return false
    if (source_id != other.source_id) return false
    if (source_fee_money != other.source_fee_money) return false
    return true
  }

  /**
   * The result is cached in the superclass hashCode slot, where 0 means not yet computed, so a
   * real hash of 0 is recomputed on every call. Null fields add 0. For example, an unknown-field
   * hash of 1 with only type set to hash 2 gives 39, then 1443, 53391 and 1975467.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + source.hashCode()
      result = result * 37 + source_id.hashCode()
      result = result * 37 + source_fee_money.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * String fields pass through sanitize, while the fee is printed with Money toString. Null fields
   * are skipped, so an empty message prints as ExternalPaymentDetails{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (type != null) result += """type=${sanitize(type)}"""
    if (source != null) result += """source=${sanitize(source)}"""
    if (source_id != null) result += """source_id=${sanitize(source_id)}"""
    if (source_fee_money != null) result += """source_fee_money=$source_fee_money"""
    return result.joinToString(prefix = "ExternalPaymentDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps its current value. Passing null for a field clears it in the new
   * instance.
   */
  public fun copy(
    type: String? = this.type,
    source: String? = this.source,
    source_id: String? = this.source_id,
    source_fee_money: Money? = this.source_fee_money,
    unknownFields: ByteString = this.unknownFields
  ): ExternalPaymentDetails = ExternalPaymentDetails(type, source, source_id, source_fee_money,
      unknownFields)

  public companion object {
    // Codec set up with length-delimited encoding, proto2 syntax, this type URL and the source
    // proto path.
    @JvmField
    public val ADAPTER: ProtoAdapter<ExternalPaymentDetails> =
        ExternalPaymentDetailsAdapter(FieldEncoding.LENGTH_DELIMITED,
        ExternalPaymentDetails::class,
        "type.googleapis.com/squareup.connect.v2.ExternalPaymentDetails", Syntax.PROTO_2, null,
        "squareup/pago/external/payments_model.proto")

    // Parcelable creator built from ADAPTER, so Android parcels use the same protobuf encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<ExternalPaymentDetails> = AndroidMessage.newCreator(ADAPTER)

    // Serialization version constant, fixed at 0.
    private const val serialVersionUID: Long = 0L
  }
}
