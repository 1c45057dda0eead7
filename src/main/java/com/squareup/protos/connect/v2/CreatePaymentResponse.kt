/*
 * Holds the answer to a create-payment request (a list of errors, an optional payment and an
 * optional encrypted_emv_data string), and its companion ADAPTER turns it into protobuf bytes and
 * back. Instances come from the constructor or copy, because newBuilder always throws. decode
 * gathers the fields tag by tag and ends in that same constructor. encode, encodedSize, equals,
 * hashCode and redact each cover the same three fields plus unknownFields, so a new field has to
 * be added to every one of them.
 */
package com.squareup.protos.connect.v2

import com.squareup.protos.connect.v2.resources.Error
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Response to a create-payment request: its errors, the payment and, for a chip or contactless card, Square's answer
 * to the card (encrypted_emv_data, Base64), which the reader takes. Written from its callers; the tree gives no field
 * numbers: errors and payment as the get response's (1, 2), encrypted_emv_data 3. It has no builder.
 */
class CreatePaymentResponse(
  errors: List<Error> = emptyList(),
  @field:WireField(tag = 2, adapter = "com.squareup.protos.connect.v2.Payment#ADAPTER", schemaIndex = 1)
  @JvmField
  val payment: Payment? = null,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", redacted = true, schemaIndex = 2)
  @JvmField
  val encrypted_emv_data: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CreatePaymentResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * errors is declared in the body instead of as a constructor val so that the plain constructor
   * parameter first goes through immutableCopyOf. Tag 1 and REPEATED here must match the adapter's
   * tag-1 handling.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  @JvmField
  val errors: List<Error> = immutableCopyOf("errors", errors)

  /**
   * Always throws, so a changed response has to come from copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("CreatePaymentResponse has no builder")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreatePaymentResponse) return false
    // unknownFields is compared too, so two responses with the same known fields but different
    // unread bytes are unequal.
    return unknownFields == other.unknownFields && errors == other.errors && payment == other.payment &&
        encrypted_emv_data == other.encrypted_emv_data
  }

  override fun hashCode(): Int {
    // hashCode is a cache inherited from Message, and 0 there means not yet computed, so a
    // response whose hash really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + errors.hashCode()
      // Kotlin's hashCode on null gives 0, and an empty list hashes to 1. For example,
      // unknown-bytes hash u with no errors, payment or string gives ((u*37 + 1)*37 + 0)*37 + 0.
      result = result * 37 + payment.hashCode()
      result = result * 37 + encrypted_emv_data.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (errors.isNotEmpty()) result += """errors=$errors"""
    if (payment != null) result += """payment=$payment"""
    // Only a block mark is printed, never the text, so logging a response leaves the card answer
    // out.
    if (encrypted_emv_data != null) result += """encrypted_emv_data=██"""
    return result.joinToString(prefix = "CreatePaymentResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    errors: List<Error> = this.errors,
    payment: Payment? = this.payment,
    encrypted_emv_data: String? = this.encrypted_emv_data,
    unknownFields: ByteString = this.unknownFields
  ): CreatePaymentResponse = CreatePaymentResponse(errors, payment, encrypted_emv_data, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CreatePaymentResponse> = object : ProtoAdapter<CreatePaymentResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      CreatePaymentResponse::class,
      "type.googleapis.com/squareup.connect.v2.CreatePaymentResponse",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_api.proto"
    ) {
      // Must equal the byte count encode writes; a null payment or string, or an empty list, adds
      // 0.
      override fun encodedSize(value: CreatePaymentResponse): Int = value.unknownFields.size +
          Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors) +
          Payment.ADAPTER.encodedSizeWithTag(2, value.payment) +
          ProtoAdapter.STRING.encodedSizeWithTag(3, value.encrypted_emv_data)

      override fun encode(writer: ProtoWriter, value: CreatePaymentResponse) {
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
        Payment.ADAPTER.encodeWithTag(writer, 2, value.payment)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.encrypted_emv_data)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CreatePaymentResponse) {
        // The reverse writer fills from the end, so it writes unknown bytes first and tag 1 last
        // to give the same layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.encrypted_emv_data)
        Payment.ADAPTER.encodeWithTag(writer, 2, value.payment)
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
      }

      override fun decode(reader: ProtoReader): CreatePaymentResponse {
        val errors = mutableListOf<Error>()
        var payment: Payment? = null
        var encrypted_emv_data: String? = null
        // forEachTag runs the block once for each field read and returns the bytes that
        // readUnknownField kept, and these become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> errors.add(Error.ADAPTER.decode(reader))
            // If a tag appears twice, the last value wins because the var is overwritten.
            2 -> payment = Payment.ADAPTER.decode(reader)
            3 -> encrypted_emv_data = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreatePaymentResponse(errors, payment, encrypted_emv_data, unknownFields)
      }

      // errors and payment are redacted through their own adapters, encrypted_emv_data is dropped,
      // and unknownFields are cleared.
      override fun redact(value: CreatePaymentResponse): CreatePaymentResponse = value.copy(
        errors = value.errors.redactElements(Error.ADAPTER),
        payment = value.payment?.let(Payment.ADAPTER::redact),
        encrypted_emv_data = null,
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
