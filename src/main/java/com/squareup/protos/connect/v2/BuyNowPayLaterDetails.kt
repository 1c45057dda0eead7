/*
 * Carries buy-now-pay-later details for a payment as an immutable Wire protobuf message. It holds
 * a brand string, optional Afterpay and Clearpay sub-messages, a repeated list of Error messages,
 * and any unrecognized tags in unknownFields. The shared ADAPTER handles wire encoding and also
 * backs CREATOR for parceling. newBuilder maps the fields onto differently named builder
 * properties, while copy rebuilds through the constructor, so errors passes through
 * immutableCopyOf again.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.BuyNowPayLaterDetailsAdapter
import unnamed.BuyNowPayLaterDetailsBuilder

class BuyNowPayLaterDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  val brand: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.AfterpayDetails#ADAPTER",
    schemaIndex = 1
  )
  val afterpay_details: AfterpayDetails? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.connect.v2.ClearpayDetails#ADAPTER",
    schemaIndex = 2
  )
  val clearpay_details: ClearpayDetails? = null,
  errors: List<Error> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BuyNowPayLaterDetails, BuyNowPayLaterDetailsBuilder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3
  )
  /**
   * The constructor argument goes through Wire's immutableCopyOf under the field name "errors"
   * before it is stored. The type is non-null and defaults to an empty list, so a message with no
   * errors holds an empty list rather than null.
   */
  val errors: List<Error> = immutableCopyOf("errors", errors)

  override fun newBuilder(): BuyNowPayLaterDetailsBuilder {
    val newBuilder = BuyNowPayLaterDetailsBuilder()
    newBuilder.items = emptyList()
    // The builder's property names differ from the message's: label receives brand, afterpay and
    // clearpay receive the two detail messages, and items receives errors.
    newBuilder.label = brand
    newBuilder.afterpay = afterpay_details
    newBuilder.clearpay = clearpay_details
    newBuilder.items = errors
    newBuilder.addUnknownFields(unknownFields)
    return newBuilder
  }

  override operator fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BuyNowPayLaterDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (afterpay_details != other.afterpay_details) return false
    if (clearpay_details != other.clearpay_details) return false
    if (errors != other.errors) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (brand?.hashCode() ?: 0)
      result = result * 37 + (afterpay_details?.hashCode() ?: 0)
      result = result * 37 + (clearpay_details?.hashCode() ?: 0)
      // errors is hashed as a whole list, so an empty list adds 1 (the standard empty-list hash)
      // instead of 0, and the order of the errors changes the result.
      result = result * 37 + errors.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (brand != null) result += """brand=${sanitize(brand)}"""
    // Nested messages print through their own toString, so any masking they apply carries through.
    // errors appears only when the list is non-empty.
    if (afterpay_details != null) result += """afterpay_details=$afterpay_details"""
    if (clearpay_details != null) result += """clearpay_details=$clearpay_details"""
    if (errors.isNotEmpty()) result += """errors=$errors"""
    return result.joinToString(prefix = "BuyNowPayLaterDetails{", separator = ", ", postfix = "}")
  }

  fun copy(
    brand: String? = this.brand,
    afterpay_details: AfterpayDetails? = this.afterpay_details,
    clearpay_details: ClearpayDetails? = this.clearpay_details,
    errors: List<Error> = this.errors,
    unknownFields: ByteString = this.unknownFields
  ): BuyNowPayLaterDetails = BuyNowPayLaterDetails(brand, afterpay_details, clearpay_details, errors,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BuyNowPayLaterDetails> = BuyNowPayLaterDetailsAdapter(FieldEncoding.LENGTH_DELIMITED,
        BuyNowPayLaterDetails::class, "type.googleapis.com/squareup.connect.v2.BuyNowPayLaterDetails",
        Syntax.PROTO_2, null, "squareup/pago/external/payments_model.proto")

    @JvmField
    val CREATOR: Parcelable.Creator<BuyNowPayLaterDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
