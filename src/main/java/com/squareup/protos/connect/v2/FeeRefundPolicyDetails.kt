/*
 * Carries one optional fee_refund_policy as a protobuf message that can also pass through an
 * Android Parcel. CREATOR is made from ADAPTER, so parcelling uses the adapter's encoding.
 * newBuilder and copy both start from the current field and unknownFields, and equals and hashCode
 * cover exactly those two. The nested FeeRefundPolicy enum declares no constants, so its fromValue
 * returns null for every number.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

/**
 * How the fees of a refunded payment are refunded. Fields as FeeRefundPolicyDetailsAdapter tags them.
 */
public class FeeRefundPolicyDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.FeeRefundPolicyDetails${'$'}FeeRefundPolicy#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  val fee_refund_policy: FeeRefundPolicyDetails.FeeRefundPolicy? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FeeRefundPolicyDetails, FeeRefundPolicyDetailsBuilder>(ADAPTER, unknownFields) {
  /**
   * The builder gets both the field and the unknown bytes, so nothing read from the wire is lost
   * on the way to it.
   */
  override fun newBuilder(): FeeRefundPolicyDetailsBuilder {
    val builder = FeeRefundPolicyDetailsBuilder()
    builder.feeRefundPolicy = fee_refund_policy
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FeeRefundPolicyDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (fee_refund_policy != other.fee_refund_policy) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode is the cached value, with 0 meaning unset. A null policy adds 0, so a message
    // without a policy hashes to 37 times the hash of its unknown bytes.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (fee_refund_policy?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (fee_refund_policy != null) result += """fee_refund_policy=$fee_refund_policy"""
    return result.joinToString(prefix = "FeeRefundPolicyDetails{", separator = ", ", postfix = "}")
  }

  public fun copy(
    fee_refund_policy: FeeRefundPolicyDetails.FeeRefundPolicy? = this.fee_refund_policy,
    unknownFields: ByteString = this.unknownFields,
  ): FeeRefundPolicyDetails = FeeRefundPolicyDetails(fee_refund_policy, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FeeRefundPolicyDetails> = FeeRefundPolicyDetailsAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      FeeRefundPolicyDetails::class,
      "type.googleapis.com/squareup.connect.v2.FeeRefundPolicyDetails",
      Syntax.PROTO_2,
      null,
      null,
    )

    // Parcels go through ADAPTER, so any change to the wire encoding also changes what is
    // parcelled.
    @JvmField
    public val CREATOR: Parcelable.Creator<FeeRefundPolicyDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * The fee refund policy. The tree names none of its constants, so it has none: every number decodes as unknown.
   */
  public enum class FeeRefundPolicy(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * The semicolon ends an empty entry list, which Kotlin needs before the companion object.
     */
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<FeeRefundPolicy> = object : EnumAdapter<FeeRefundPolicy>(FeeRefundPolicy::class, Syntax.PROTO_2, null) {
        // Defers to fromValue, so the adapter finds no constant for any number.
        override fun fromValue(`value`: Int): FeeRefundPolicy? = FeeRefundPolicy.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): FeeRefundPolicy? = when (value) {
        else -> null
      }
    }
  }
}
