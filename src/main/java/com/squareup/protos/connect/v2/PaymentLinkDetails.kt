/*
 * Wraps one optional payment_url string (tag 1) and retained unknown field bytes in an immutable
 * proto2 message whose encoding and Android parceling go through the companion ADAPTER. Builder
 * conversion, copy, equality, hashing and printing each read both payment_url and unknownFields.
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
import unnamed.PaymentLinkDetailsAdapter
import unnamed.PaymentLinkDetailsBuilder

/**
 * Payment Link Details.
 *
 * Wire message `squareup.connect.v2.PaymentLinkDetails`, defined in
 * `squareup/pago/external/payments_model.proto`.
 */
class PaymentLinkDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  val payment_url: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PaymentLinkDetails, PaymentLinkDetailsBuilder>(ADAPTER, unknownFields) {
  /**
   * Carries unknownFields into the builder as well, so a message rebuilt without edits keeps the
   * bytes it was decoded with.
   */
  override fun newBuilder(): PaymentLinkDetailsBuilder {
    val a = PaymentLinkDetailsBuilder()
    a.payment_url = payment_url
    a.addUnknownFields(unknownFields)
    return a
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentLinkDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (payment_url != other.payment_url) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field after the first nonzero result. For example, an
   * unknown-field hash of 1 and a payment_url hash of 5 give 1 * 37 + 5 = 42, and a null
   * payment_url contributes 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (payment_url?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null payment_url adds nothing, giving PaymentLinkDetails{}; a set value is passed through
    // sanitize before printing.
    payment_url?.let { result += """payment_url=${sanitize(it)}""" }
    return result.joinToString(prefix = "PaymentLinkDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, so copy() with no arguments yields an equal
   * message.
   */
  fun copy(
    payment_url: String? = this.payment_url,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentLinkDetails = PaymentLinkDetails(payment_url, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentLinkDetails> = PaymentLinkDetailsAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        PaymentLinkDetails::class,
        "type.googleapis.com/squareup.connect.v2.PaymentLinkDetails",
        Syntax.PROTO_2,
        null,
        "squareup/pago/external/payments_model.proto"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<PaymentLinkDetails> = AndroidMessage.newCreator(ADAPTER)

    // Fixed at 0, because changing it would make previously Java-serialized forms fail to
    // deserialize.
    private const val serialVersionUID: Long = 0L
  }
}
