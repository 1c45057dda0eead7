/*
 * Records whether a payment method is supported and, through the UnsupportedReason enum, why not.
 * It is a protobuf message that can be parcelled on Android via CREATOR, which wraps ADAPTER.
 * is_supported is a nullable Boolean, so unset, true and false are three separate states, and
 * equals, hashCode and toString all keep them apart. UnsupportedReason declares no constants, so
 * its fromValue returns null for every number.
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
 * Whether a payment method is supported, and why not. Fields as PaymentMethodSupportDetailsAdapter tags them.
 */
public class PaymentMethodSupportDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 0,
  )
  @JvmField
  val is_supported: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.PaymentMethodSupportDetails${'$'}UnsupportedReason#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  val unsupported_reason: PaymentMethodSupportDetails.UnsupportedReason? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PaymentMethodSupportDetails, PaymentMethodSupportDetailsBuilder>(ADAPTER, unknownFields) {
  override fun newBuilder(): PaymentMethodSupportDetailsBuilder {
    val builder = PaymentMethodSupportDetailsBuilder()
    // Both fields go into the builder unchanged, nulls included, together with the unknown bytes.
    builder.supported = is_supported
    builder.unsupportedReason = unsupported_reason
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentMethodSupportDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (is_supported != other.is_supported) return false
    if (unsupported_reason != other.unsupported_reason) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // On the JVM, true hashes to 1231 and false to 1237, while null adds 0, so the three states
      // of is_supported give different contributions.
      result = result * 37 + (is_supported?.hashCode() ?: 0)
      result = result * 37 + (unsupported_reason?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A false value prints as is_supported=false; only null is left out.
    if (is_supported != null) result += """is_supported=$is_supported"""
    if (unsupported_reason != null) result += """unsupported_reason=$unsupported_reason"""
    return result.joinToString(prefix = "PaymentMethodSupportDetails{", separator = ", ", postfix = "}")
  }

  /**
   * copy(is_supported = false) keeps the current reason and unknown bytes and changes only the
   * flag.
   */
  public fun copy(
    is_supported: Boolean? = this.is_supported,
    unsupported_reason: PaymentMethodSupportDetails.UnsupportedReason? = this.unsupported_reason,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentMethodSupportDetails = PaymentMethodSupportDetails(is_supported, unsupported_reason, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PaymentMethodSupportDetails> = PaymentMethodSupportDetailsAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentMethodSupportDetails::class,
      "type.googleapis.com/squareup.connect.v2.PaymentMethodSupportDetails",
      Syntax.PROTO_2,
      null,
      null,
    )

    @JvmField
    public val CREATOR: Parcelable.Creator<PaymentMethodSupportDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Why a payment method is not supported. The tree names none of its constants, so it has none: every number decodes as unknown.
   */
  public enum class UnsupportedReason(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * Empty entry list; the semicolon lets the companion object follow.
     */
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<UnsupportedReason> = object : EnumAdapter<UnsupportedReason>(UnsupportedReason::class, Syntax.PROTO_2, null) {
        override fun fromValue(`value`: Int): UnsupportedReason? = UnsupportedReason.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): UnsupportedReason? = when (value) {
        else -> null
      }
    }
  }
}
