/*
 * Holds a proto3 response message with no declared fields, so its whole content is the raw bytes
 * of any fields the sender included. ADAPTER decodes every tag into those bytes and writes them
 * back unchanged, so a decode followed by a re-encode keeps them intact. Equality and the hash
 * depend on those bytes alone.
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

class CotsSetEndToEndTestParametersResponse(unknownFields: ByteString = ByteString.EMPTY) :
    Message<CotsSetEndToEndTestParametersResponse, CotsSetEndToEndTestParametersResponse.Builder>(
        ADAPTER,
        unknownFields
    ) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CotsSetEndToEndTestParametersResponse) return false
        return unknownFields == other.unknownFields
    }

    /**
     * The hash is recomputed on each call from the same unknown bytes that equals compares, so
     * equal messages hash alike.
     */
    override fun hashCode() = unknownFields.hashCode()

    /**
     * The text is fixed and leaves out the unknown bytes, so two unequal responses print the same.
     */
    override fun toString() = "CotsSetEndToEndTestParametersResponse{}"

    fun copy(unknownFields: ByteString = this.unknownFields): CotsSetEndToEndTestParametersResponse =
        CotsSetEndToEndTestParametersResponse(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CotsSetEndToEndTestParametersResponse> =
            object :
                ProtoAdapter<CotsSetEndToEndTestParametersResponse>(
                    FieldEncoding.LENGTH_DELIMITED,
                    CotsSetEndToEndTestParametersResponse::class,
                    "type.googleapis.com/com.stripe.cots.aidlservice.CotsSetEndToEndTestParametersResponse",
                    Syntax.PROTO_3,
                    null,
                    "com/stripe/cots/aidlservice/cots_aidl_service.proto"
                ) {
                // A response with no unknown bytes encodes to zero bytes.
                override fun encodedSize(value: CotsSetEndToEndTestParametersResponse): Int =
                    value.unknownFields.size

                override fun encode(
                    writer: ProtoWriter,
                    value: CotsSetEndToEndTestParametersResponse
                ) {
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(
                    writer: ReverseProtoWriter,
                    value: CotsSetEndToEndTestParametersResponse
                ) {
                    // With a single block of bytes the reverse writer needs no reordering, so both
                    // encode overloads give the same output.
                    writer.writeBytes(value.unknownFields)
                }

                override fun decode(reader: ProtoReader): CotsSetEndToEndTestParametersResponse {
                    // Every tag, whatever its number, goes to readUnknownField, so all content
                    // read is kept as unknown bytes.
                    val unknownFields = reader.forEachTag(reader::readUnknownField)
                    return CotsSetEndToEndTestParametersResponse(unknownFields = unknownFields)
                }

                // Redacting drops all content and leaves an empty response.
                override fun redact(value: CotsSetEndToEndTestParametersResponse):
                    CotsSetEndToEndTestParametersResponse = value.copy(unknownFields = ByteString.EMPTY)
            }
    }

    class Builder :
        Message.Builder<CotsSetEndToEndTestParametersResponse, Builder>() {
        override fun build(): CotsSetEndToEndTestParametersResponse {
            // Returns the bytes added through addUnknownFields, or an empty response if nothing
            // was added.
            return CotsSetEndToEndTestParametersResponse(buildUnknownFields())
        }
    }
}
