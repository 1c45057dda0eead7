/*
 * Wire proto3 message with no declared fields. Its only state is the unknown fields it keeps from
 * decoding, which equals, hashCode, the builder and the adapter all pass through unchanged.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

import okio.ByteString

class CotsChargeAttemptChangedResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CotsChargeAttemptChangedResponse, CotsChargeAttemptChangedResponse.Builder>(ADAPTER,
    unknownFields) {
  fun copy(unknownFields: ByteString = this.unknownFields): CotsChargeAttemptChangedResponse =
      CotsChargeAttemptChangedResponse(unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CotsChargeAttemptChangedResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike messages with fields, this hash is not cached; it is computed directly from the unknown
   * fields each time.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun toString(): String {
    // Fixed text: unknown fields never appear, so two unequal instances can print the same.
    return "CotsChargeAttemptChangedResponse{}"
  }

  class Builder : Message.Builder<CotsChargeAttemptChangedResponse, Builder>() {
    override fun build(): CotsChargeAttemptChangedResponse {
      return CotsChargeAttemptChangedResponse(
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @kotlin.jvm.JvmField
    val ADAPTER: ProtoAdapter<CotsChargeAttemptChangedResponse> = object :
        ProtoAdapter<CotsChargeAttemptChangedResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      CotsChargeAttemptChangedResponse::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.CotsChargeAttemptChangedResponse",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/cots_aidl_service.proto"
    ) {
      override fun encodedSize(value: CotsChargeAttemptChangedResponse): Int {
        // The size is just the unknown bytes, so a default instance encodes to zero bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: CotsChargeAttemptChangedResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CotsChargeAttemptChangedResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CotsChargeAttemptChangedResponse {
        // Every tag counts as unknown and is kept, so re-encoding reproduces the bytes that were
        // read.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return CotsChargeAttemptChangedResponse(
          unknownFields = unknownFields
        )
      }

      // Redaction leaves only empty unknown fields, so the result equals a default-constructed
      // instance.
      override fun redact(value: CotsChargeAttemptChangedResponse): CotsChargeAttemptChangedResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
    private const val serialVersionUID: Long = 0L
  }
}
