/*
 * Describes one way to pay (a type, nested support details and a vendor_id string) as a protobuf
 * message that can pass through an Android Parcel by way of CREATOR and ADAPTER. equals, hashCode
 * and toString reach into PaymentMethodSupportDetails through that class's own methods. As a
 * result, two PaymentMethods are equal only when their support details are. PaymentMethodType maps
 * wire numbers 0 to 7, and DO_NOT_USE (0) is the identity passed to its adapter.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A way to pay and whether it is supported. Fields as PaymentMethodAdapter tags them.
 */
public class PaymentMethod(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.PaymentMethod${'$'}PaymentMethodType#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  val type: PaymentMethod.PaymentMethodType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.PaymentMethodSupportDetails#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  val support_details: PaymentMethodSupportDetails? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  @JvmField
  val vendor_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PaymentMethod, PaymentMethodBuilder>(ADAPTER, unknownFields) {
  override fun newBuilder(): PaymentMethodBuilder {
    val builder = PaymentMethodBuilder()
    // Fields go into the builder under its own names: type into paymentMethodType, support_details
    // into supportDetails and vendor_id into token.
    builder.paymentMethodType = type
    builder.supportDetails = support_details
    builder.token = vendor_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentMethod) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    // Uses the nested message's equals, which also compares that message's unknown fields.
    if (support_details != other.support_details) return false
    if (vendor_id != other.vendor_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Null fields add 0. For example, type CARD_PRESENT alone gives ((u*37 + c)*37 + 0)*37 + 0,
      // where u is the unknown-bytes hash and c the constant's hash.
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (support_details?.hashCode() ?: 0)
      result = result * 37 + (vendor_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (type != null) result += """type=$type"""
    // The nested message prints through its own toString, for example
    // support_details=PaymentMethodSupportDetails{is_supported=true}.
    if (support_details != null) result += """support_details=$support_details"""
    if (vendor_id != null) result += """vendor_id=${sanitize(vendor_id)}"""
    return result.joinToString(prefix = "PaymentMethod{", separator = ", ", postfix = "}")
  }

  public fun copy(
    type: PaymentMethod.PaymentMethodType? = this.type,
    support_details: PaymentMethodSupportDetails? = this.support_details,
    vendor_id: String? = this.vendor_id,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentMethod = PaymentMethod(type, support_details, vendor_id, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PaymentMethod> = PaymentMethodAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentMethod::class,
      "type.googleapis.com/squareup.connect.v2.PaymentMethod",
      Syntax.PROTO_2,
      null,
      null,
    )

    @JvmField
    public val CREATOR: Parcelable.Creator<PaymentMethod> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Numbers as PaymentMethodTypeAdapter maps them.
   */
  public enum class PaymentMethodType(
    override val `value`: Int,
  ) : WireEnum {
    DO_NOT_USE(0),
    ACH(1),
    AFTERPAY(2),
    CASH_APP_PAY(3),
    CARD_PRESENT(4),
    CARD_NOT_PRESENT(5),
    GIFT_CARD(6),
    OPEN_BANKING(7),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<PaymentMethodType> = PaymentMethodTypeAdapter(PaymentMethodType::class, Syntax.PROTO_2, DO_NOT_USE) as ProtoAdapter<PaymentMethodType>

      @JvmStatic
      public fun fromValue(`value`: Int): PaymentMethodType? = when (value) {
        0 -> DO_NOT_USE
        1 -> ACH
        2 -> AFTERPAY
        3 -> CASH_APP_PAY
        4 -> CARD_PRESENT
        5 -> CARD_NOT_PRESENT
        6 -> GIFT_CARD
        7 -> OPEN_BANKING
        else -> null
      }
    }
  }
}
