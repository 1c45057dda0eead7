/*
 * Holds a proto3 request message with one string field, fakedPaymentMethodName under tag 1, plus
 * the raw bytes of any fields this schema does not know. The companion ADAPTER does the wire work:
 * decode builds an instance from a ProtoReader, and the two encode overloads and encodedSize write
 * it back. newBuilder with Builder.build gives a mutable round trip, and copy gives an immutable
 * one. Both carry the unknown bytes, so nothing read from the wire is lost when the message is
 * sent again.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.ProtoHelpers2

/**
 * The empty string is the default for this field, so a message holding it does not write the field
 * at all and decodes back to the same empty value.
 */
class CotsSetEndToEndTestParametersRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val fakedPaymentMethodName: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CotsSetEndToEndTestParametersRequest, CotsSetEndToEndTestParametersRequest.Builder>(
    ADAPTER,
    unknownFields
) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.fakedPaymentMethodName = fakedPaymentMethodName
        // Without this, a message rebuilt from the builder would lose the fields this schema could
        // not read.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CotsSetEndToEndTestParametersRequest) return false
        // Unknown bytes take part in equality, so two messages with the same name but different
        // unread fields are not equal.
        return unknownFields == other.unknownFields &&
            fakedPaymentMethodName == other.fakedPaymentMethodName
    }

    // Computed once and cached in the message's hashCode field.
    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero means the hash has not been computed yet; a message whose real hash is zero is
        // recomputed on each call and gets the same result.
        if (result == 0) {
            result = unknownFields.hashCode()
            // The hash is the unknown bytes' hash times 37 plus the name's hash, covering the same
            // two values that equals compares.
            result = result * 37 + fakedPaymentMethodName.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        ProtoHelpers2.addField("fakedPaymentMethodName=", fakedPaymentMethodName, result)
        return result.joinToString(
            separator = ", ",
            prefix = "CotsSetEndToEndTestParametersRequest{",
            postfix = "}"
        )
    }

    fun copy(
        fakedPaymentMethodName: String = this.fakedPaymentMethodName,
        unknownFields: ByteString = this.unknownFields,
    ): CotsSetEndToEndTestParametersRequest =
        CotsSetEndToEndTestParametersRequest(fakedPaymentMethodName, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CotsSetEndToEndTestParametersRequest> =
            object : ProtoAdapter<CotsSetEndToEndTestParametersRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                CotsSetEndToEndTestParametersRequest::class,
                "type.googleapis.com/com.stripe.cots.aidlservice.CotsSetEndToEndTestParametersRequest",
                Syntax.PROTO_3,
                null,
                "com/stripe/cots/aidlservice/cots_aidl_service.proto"
            ) {
                override fun encodedSize(value: CotsSetEndToEndTestParametersRequest): Int {
                    var size = value.unknownFields.size
                    // For the name "abc" the field adds 5 bytes: one key byte for tag 1 as
                    // length-delimited, one length byte and three bytes of text.
                    if (value.fakedPaymentMethodName != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(1, value.fakedPaymentMethodName)
                    return size
                }

                override fun encode(
                    writer: ProtoWriter,
                    value: CotsSetEndToEndTestParametersRequest
                ) {
                    if (value.fakedPaymentMethodName != "") ProtoAdapter.STRING.encodeWithTag(
                        writer,
                        1,
                        value.fakedPaymentMethodName
                    )
                    // Unknown fields are written after the known field, so they stay at the end of
                    // the re-encoded output.
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(
                    writer: ReverseProtoWriter,
                    value: CotsSetEndToEndTestParametersRequest
                ) {
                    // ReverseProtoWriter fills from the back, so the unknown bytes are written
                    // first here to land after field 1, giving the same bytes as the forward
                    // encode.
                    writer.writeBytes(value.unknownFields)
                    if (value.fakedPaymentMethodName != "") ProtoAdapter.STRING.encodeWithTag(
                        writer,
                        1,
                        value.fakedPaymentMethodName
                    )
                }

                override fun decode(reader: ProtoReader): CotsSetEndToEndTestParametersRequest {
                    var fakedPaymentMethodName: String = ""
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // If tag 1 appears more than once, each read overwrites the last, so
                            // the final occurrence wins.
                            1 -> fakedPaymentMethodName = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return CotsSetEndToEndTestParametersRequest(
                        fakedPaymentMethodName = fakedPaymentMethodName,
                        unknownFields = unknownFields
                    )
                }

                // Only the unknown bytes are removed; the name is kept unchanged.
                override fun redact(value: CotsSetEndToEndTestParametersRequest): CotsSetEndToEndTestParametersRequest =
                    value.copy(unknownFields = ByteString.EMPTY)
            }
    }

    class Builder : Message.Builder<CotsSetEndToEndTestParametersRequest, Builder>() {
        @JvmField
        var fakedPaymentMethodName: String = ""

        /**
         * buildUnknownFields returns the bytes added through addUnknownFields, such as those that
         * newBuilder copied in.
         */
        override fun build(): CotsSetEndToEndTestParametersRequest {
            return CotsSetEndToEndTestParametersRequest(
                fakedPaymentMethodName = fakedPaymentMethodName,
                unknownFields = buildUnknownFields()
            )
        }
    }
}
