/*
 * Wire ProtoAdapter that encodes and decodes CdpIngestRequest by hand, with payload as tag 1,
 * xCdpBatchId as tag 2 and authorization as tag 3. encodedSize, both encode overloads and decode
 * share these tags and skip rules, so a change to one field has to be made in all four. Unknown
 * fields survive a decode and encode round trip.
 */
package unnamed

import com.squareup.protos.analyticsingestionproxy.CdpIngestRequest
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

import kotlin.reflect.KClass

import okio.ByteString

internal class CdpIngestRequestAdapter(
    encoding: FieldEncoding,
    type: KClass<*>?,
    typeUrl: String?,
    syntax: Syntax,
    identity: CdpIngestRequest?,
    name: String?,
) : ProtoAdapter<CdpIngestRequest>(encoding, type, typeUrl, syntax, identity, name) {
    override fun encodedSize(value: CdpIngestRequest): Int {
        var size = value.unknownFields.size
        // Empty payload and authorization are the proto3 default, so they are left out and cost no
        // bytes; decode restores them as empty strings.
        if (value.payload != "") {
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.payload)
        }
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.xCdpBatchId)
        if (value.authorization != "") {
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.authorization)
        }
        return size
    }

    override fun encode(writer: ProtoWriter, value: CdpIngestRequest) {
        if (value.payload != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payload)
        }
        // Tag 2 has no empty-string check, so an empty batch id is still written.
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.xCdpBatchId)
        if (value.authorization != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.authorization)
        }
        writer.writeBytes(value.unknownFields)
    }

    /**
     * A reverse writer fills its buffer from the end, so fields go in reversed order (unknown
     * fields, then 3, 2, 1) to produce the same byte layout as the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, value: CdpIngestRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.authorization != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.authorization)
        }
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.xCdpBatchId)
        if (value.payload != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payload)
        }
    }

    /**
     * Only unknown fields are dropped; payload, batch id and authorization are kept as they are.
     */
    override fun redact(value: CdpIngestRequest): CdpIngestRequest = value.copy(
        unknownFields = ByteString.EMPTY
    )

    override fun decode(reader: ProtoReader): CdpIngestRequest {
        var payload: String = ""
        var xCdpBatchId: String? = null
        var authorization: String = ""
        // If a tag repeats, the last value read wins; xCdpBatchId stays null when tag 2 is absent.
        val unknownFields = reader.forEachTag { tag -> when (tag) {
            1 -> payload = ProtoAdapter.STRING.decode(reader)
            2 -> xCdpBatchId = ProtoAdapter.STRING.decode(reader)
            3 -> authorization = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
        } }
        return CdpIngestRequest(
            payload = payload,
            xCdpBatchId = xCdpBatchId,
            authorization = authorization,
            unknownFields = unknownFields
        )
    }
}
