/*
 * Converts CdpIngestResponse messages to and from protobuf bytes under proto3 rules. Each of
 * response_code, message and retry_batch is written only when it differs from its default of 0,
 * empty string or false, and decode starts from those same defaults. The same skip test appears in
 * encodedSize and in both encode methods, which keeps the size equal to the bytes written.
 */
package unnamed

import com.squareup.protos.analyticsingestionproxy.CdpIngestResponse
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

import kotlin.reflect.KClass

import okio.ByteString

/**
 * Adapter of CdpIngestResponse, from the message's own WireField tags: response_code (1, INT32),
 * message (2, STRING), retry_batch (3, BOOL); proto3, so a field holding its default is not written.
 */
internal class CdpIngestResponseAdapter(
    encoding: FieldEncoding,
    type: KClass<*>?,
    typeUrl: String?,
    syntax: Syntax,
    identity: CdpIngestResponse?,
    name: String?,
) : ProtoAdapter<CdpIngestResponse>(encoding, type, typeUrl, syntax, identity, name) {
    override fun encodedSize(value: CdpIngestResponse): Int {
        var size = value.unknownFields.size
        // Example: a response with code 0, an empty message and retry_batch false sizes to its
        // unknown bytes alone, so it encodes to nothing beyond them.
        if (value.response_code != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.response_code)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        if (value.retry_batch) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.retry_batch)
        return size
    }

    override fun encode(writer: ProtoWriter, value: CdpIngestResponse) {
        if (value.response_code != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.response_code)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.retry_batch) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.retry_batch)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * Prepends the fields, so unknown bytes come first and tags follow from 3 down to 1, giving
     * the same output as the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, value: CdpIngestResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.retry_batch) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.retry_batch)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.response_code != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.response_code)
    }

    /**
     * Redaction keeps all three fields and clears only the unknown fields.
     */
    override fun redact(value: CdpIngestResponse): CdpIngestResponse = value.copy(
        unknownFields = ByteString.EMPTY
    )

    override fun decode(reader: ProtoReader): CdpIngestResponse {
        // The locals start at the proto3 defaults, so a field missing from the bytes decodes to 0,
        // "" or false. Empty input yields a response holding only these defaults.
        var response_code = 0
        var message = ""
        var retry_batch = false
        val unknownFields = reader.forEachTag { tag -> when (tag) {
            1 -> response_code = ProtoAdapter.INT32.decode(reader)
            2 -> message = ProtoAdapter.STRING.decode(reader)
            3 -> retry_batch = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
        } }
        // Unknown tags collected by forEachTag go into the message, so they are written again on
        // encode.
        return CdpIngestResponse(response_code, message, retry_batch, unknownFields)
    }
}
