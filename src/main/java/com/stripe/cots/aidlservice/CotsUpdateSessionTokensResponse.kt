/*
 * Defines a protobuf message with no declared fields, whose only content is unknownFields. decode
 * routes every tag to readUnknownField, and both encode methods write those bytes back unchanged.
 * The builder and copy only move those bytes around, and redact clears them.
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

public class CotsUpdateSessionTokensResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CotsUpdateSessionTokensResponse,
    CotsUpdateSessionTokensResponse.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CotsUpdateSessionTokensResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike the messages with fields, this hash is not cached; it is simply the hash of the unknown
   * bytes.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The list is always empty, so the output is always CotsUpdateSessionTokensResponse{} and
    // unknown bytes are never shown.
    return result.joinToString(prefix = "CotsUpdateSessionTokensResponse{", separator = ", ",
        postfix = "}")
  }

  public fun copy(unknownFields: ByteString = this.unknownFields): CotsUpdateSessionTokensResponse
      = CotsUpdateSessionTokensResponse(unknownFields)

  public class Builder : Message.Builder<CotsUpdateSessionTokensResponse, Builder>() {
    public override fun build(): CotsUpdateSessionTokensResponse = CotsUpdateSessionTokensResponse(
      unknownFields = buildUnknownFields()
      )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CotsUpdateSessionTokensResponse> = object :
        ProtoAdapter<CotsUpdateSessionTokensResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CotsUpdateSessionTokensResponse::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.CotsUpdateSessionTokensResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/cots_aidl_service.proto"
    ) {
      public override fun encodedSize(value: CotsUpdateSessionTokensResponse): Int {
        // The size equals the length of the unknown bytes, so a message decoded from an empty
        // buffer encodes to zero bytes.
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, value: CotsUpdateSessionTokensResponse) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: CotsUpdateSessionTokensResponse)
          {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): CotsUpdateSessionTokensResponse {
        // Every tag, whatever its number, is stored as unknown, so fields from a newer schema are
        // kept and re-encoded rather than lost.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return CotsUpdateSessionTokensResponse(
          unknownFields = unknownFields
        )
      }

      // After redaction the message holds nothing and is equal to a freshly constructed one.
      public override fun redact(value: CotsUpdateSessionTokensResponse):
          CotsUpdateSessionTokensResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private val serialVersionUID: Long = 0L
  }
}
