/*
 * Holds a refund policy as an immutable proto2 message with one optional string,
 * default_refund_split under tag 1, plus unknown fields. ADAPTER does encoding and decoding, and
 * CREATOR layers Parcelable support on it.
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
import unnamed.RefundPolicyAdapter
import unnamed.RefundPolicyBuilder

public class RefundPolicy(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  @kotlin.jvm.JvmField
  public val default_refund_split: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RefundPolicy, RefundPolicyBuilder>(ADAPTER, unknownFields) {
  /**
   * The builder keeps the string in its field named text, and the unknown fields are carried over
   * with it.
   */
  override fun newBuilder(): RefundPolicyBuilder {
    val builder = RefundPolicyBuilder()
    builder.text = default_refund_split
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RefundPolicy) return false
    if (unknownFields != other.unknownFields) return false
    if (default_refund_split != other.default_refund_split) return false
    return true
  }

  /**
   * Computed once and cached in super.hashCode while that is 0. With unknown-field hash u and a
   * null string the result is u*37. A true result of 0 is recomputed each time.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (default_refund_split?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The value goes through sanitize before printing. A null value is omitted, giving
    // "RefundPolicy{}".
    if (default_refund_split != null) result +=
        """default_refund_split=${sanitize(default_refund_split)}"""
    return result.joinToString(prefix = "RefundPolicy{", separator = ", ", postfix = "}")
  }

  /**
   * Unchanged arguments default to this instance's values.
   */
  public fun copy(default_refund_split: String? = this.default_refund_split, unknownFields:
      ByteString = this.unknownFields): RefundPolicy = RefundPolicy(default_refund_split,
      unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<RefundPolicy> = RefundPolicyAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        RefundPolicy::class,
        "type.googleapis.com/squareup.connect.v2.RefundPolicy",
        Syntax.PROTO_2,
        null,
        "squareup/pago/external/payments_model.proto"
      )

    private const val serialVersionUID: Long = 0L

    // Depends on ADAPTER, so it must be declared after it.
    @JvmField
    public val CREATOR: Parcelable.Creator<RefundPolicy> = AndroidMessage.newCreator(ADAPTER)
  }
}
