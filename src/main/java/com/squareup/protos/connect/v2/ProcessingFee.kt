/*
 * Records a fee as an optional effective_at string, an optional type string and an optional Money
 * amount in an immutable Wire message that Android can parcel. ADAPTER encodes and decodes it and
 * is passed to the superclass, and CREATOR parcels through the same adapter. Equality, hashing and
 * toString each cover the three fields plus retained unknown fields.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import unnamed.ProcessingFeeAdapter
import unnamed.ProcessingFeeBuilder

/**
 * This constitutes a fee amount that was charged to the seller for processing
 * the payment.
 */
public class ProcessingFee(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  public val effective_at: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  public val type: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 2,
  )
  public val amount_money: Money? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ProcessingFee, ProcessingFeeBuilder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): ProcessingFeeBuilder {
    val builder = ProcessingFeeBuilder()
    // Field names shift on the way to the builder: effective_at becomes name, type becomes
    // description and amount_money becomes amount. unknownFields are then re-attached so that
    // unmodeled tags stay with the builder.
    builder.name = effective_at
    builder.description = type
    builder.amount = amount_money
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProcessingFee) return false
    // Unknown fields are compared first, so two fees with identical declared fields can still be
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (effective_at != other.effective_at) return false
    if (type != other.type) return false
    if (amount_money != other.amount_money) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached in super.hashCode, with zero meaning not yet computed. With hash h for
    // unknownFields and only type set to hash t, the result is (h*37*37 + t)*37.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (effective_at?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (amount_money?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (effective_at != null) result += """effective_at=${sanitize(effective_at)}"""
    if (type != null) result += """type=${sanitize(type)}"""
    // The Money value prints through its own toString, while the two strings pass through
    // sanitize.
    if (amount_money != null) result += """amount_money=$amount_money"""
    return result.joinToString(prefix = "ProcessingFee{", separator = ", ", postfix = "}")
  }

  /**
   * Calling this with no arguments yields a new instance equal to this one.
   */
  public fun copy(
    effective_at: String? = this.effective_at,
    type: String? = this.type,
    amount_money: Money? = this.amount_money,
    unknownFields: ByteString = this.unknownFields,
  ): ProcessingFee = ProcessingFee(effective_at, type, amount_money, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProcessingFee> = ProcessingFeeAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ProcessingFee::class,
      "type.googleapis.com/squareup.connect.v2.ProcessingFee",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_model.proto"
    ) as ProtoAdapter<ProcessingFee>

    // Must stay after ADAPTER because it reads ADAPTER while the companion initializes in
    // declaration order.
    @JvmField
    public val CREATOR: Parcelable.Creator<ProcessingFee> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: kotlin.Long = 0L
  }
}
