/*
 * Wire adapter for a message with three optional fields: a status enum at tag 1, a device flags
 * response at tag 2 and an authorized flags response at tag 3. Decoding reads tags until the end
 * of the message, keeping unrecognised fields as unknown bytes. The forward encoder writes the
 * present fields in tag order and then the unknown bytes; the reverse encoder writes the same
 * pieces back to front, giving identical bytes. encodedSize counts the same pieces, and redact
 * passes the nested messages through their own adapters.
 */
package unnamed

import com.squareup.protos.feature.relay.flags.message.Status
import com.squareup.protos.feature.relay.flags.v2.message.AuthorizedFlagsResponse
import com.squareup.protos.feature.relay.flags.v2.message.DeviceFlagsResponse
import com.squareup.protos.feature.relay.flags.v2.message.GetAllFlagsV2Response
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class GetAllFlagsV2ResponseAdapter(fieldEncoding: FieldEncoding, type: KClass<*>?, typeUrl: String?, syntax: Syntax, identity: GetAllFlagsV2Response?, name: String?) : ProtoAdapter<GetAllFlagsV2Response>(fieldEncoding, type, typeUrl, syntax, identity, name) {

    override fun decode(reader: ProtoReader): GetAllFlagsV2Response {
        var status: Status? = null
        var deviceFlagsResponse: DeviceFlagsResponse? = null
        var authorizedFlagsResponse: AuthorizedFlagsResponse? = null
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields so the
        // reader closes the right nesting level.
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) {
                break
            }
            when (tag) {
                // A status number with no enum constant is stored as an unknown varint field, so
                // it survives a decode and re-encode instead of being lost.
                1 -> try {
                    status = Status.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                // If a tag repeats, the later decoded message replaces the earlier one.
                2 -> deviceFlagsResponse = DeviceFlagsResponse.ADAPTER.decode(reader)
                3 -> authorizedFlagsResponse = AuthorizedFlagsResponse.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        // Unknown fields gathered by readUnknownField and addUnknownField come back here as one
        // ByteString.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return GetAllFlagsV2Response(status, deviceFlagsResponse, authorizedFlagsResponse, unknownFields)
    }

    override fun encode(writer: ProtoWriter, value: GetAllFlagsV2Response) {
        val status = value.status
        status?.let { Status.ADAPTER.encodeWithTag(writer, 1, status) }
        val deviceFlagsResponse = value.device_flags_response
        deviceFlagsResponse?.let { DeviceFlagsResponse.ADAPTER.encodeWithTag(writer, 2, deviceFlagsResponse) }
        val authorizedFlagsResponse = value.authorized_flags_response
        authorizedFlagsResponse?.let { AuthorizedFlagsResponse.ADAPTER.encodeWithTag(writer, 3, authorizedFlagsResponse) }
        // Unknown bytes go last, after every known field.
        writer.writeBytes(value.unknownFields)
    }

    /**
     * ReverseProtoWriter fills its output from the end, so unknown bytes are written first and the
     * fields in descending tag order to give the forward layout.
     */
    override fun encode(writer: ReverseProtoWriter, value: GetAllFlagsV2Response) {
        writer.writeBytes(value.unknownFields)
        val authorizedFlagsResponse = value.authorized_flags_response
        authorizedFlagsResponse?.let { AuthorizedFlagsResponse.ADAPTER.encodeWithTag(writer, 3, authorizedFlagsResponse) }
        val deviceFlagsResponse = value.device_flags_response
        deviceFlagsResponse?.let { DeviceFlagsResponse.ADAPTER.encodeWithTag(writer, 2, deviceFlagsResponse) }
        val status = value.status
        status?.let { Status.ADAPTER.encodeWithTag(writer, 1, status) }
    }

    override fun encodedSize(value: GetAllFlagsV2Response): Int {
        // encodedSizeWithTag adds 0 for a null value, so absent fields cost nothing.
        var size = value.unknownFields.size
        size += Status.ADAPTER.encodedSizeWithTag(1, value.status)
        size += DeviceFlagsResponse.ADAPTER.encodedSizeWithTag(2, value.device_flags_response)
        size += AuthorizedFlagsResponse.ADAPTER.encodedSizeWithTag(3, value.authorized_flags_response)
        return size
    }

    override fun redact(value: GetAllFlagsV2Response): GetAllFlagsV2Response {
        // Status is kept as is, nested messages are redacted by their adapters, and unknown bytes
        // are dropped.
        return value.copy(device_flags_response = value.device_flags_response?.let { DeviceFlagsResponse.ADAPTER.redact(it) }, authorized_flags_response = value.authorized_flags_response?.let { AuthorizedFlagsResponse.ADAPTER.redact(it) }, unknownFields = ByteString.EMPTY)
    }
}
