/*
 * Reads and writes FlagConfigResponse in the protobuf wire format. decode walks the input tag by
 * tag, and a repeated tag 1 or 2 keeps the last value seen. encode writes the two INT32 fields and
 * then the kept unknown bytes. The reverse writer emits the same pieces back to front, so its
 * output has the same order. encodedSize sums those same three parts.
 */
package unnamed

import com.squareup.protos.feature.relay.flags.v2.message.FlagConfigResponse
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Adapter for FlagConfigResponse, from the message's own WireField tags: flag_value_expiration_hours
 * (1, INT32) and flag_value_cooldown_hours (2, INT32). Other tags are kept as unknown fields.
 */
class FlagConfigResponseAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>?,
    typeUrl: String?,
    syntax: Syntax,
    identity: FlagConfigResponse?,
    name: String?
    ): ProtoAdapter<FlagConfigResponse>(fieldEncoding, type, typeUrl, syntax, identity, name) {
    public override fun decode(reader: ProtoReader): FlagConfigResponse {
        // A field missing from the input stays null, and encodeWithTag later writes nothing for a
        // null value.
        var flag_value_expiration_hours: Int? = null
        var flag_value_cooldown_hours: Int? = null
        // forEachTag returns the bytes of every tag passed to readUnknownField, so unrecognised
        // fields survive a decode and re-encode.
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                1 -> flag_value_expiration_hours = ProtoAdapter.INT32.decode(reader)
                2 -> flag_value_cooldown_hours = ProtoAdapter.INT32.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return FlagConfigResponse(flag_value_expiration_hours, flag_value_cooldown_hours, unknownFields)
    }

    public override fun encode(writer: ProtoWriter, value: FlagConfigResponse) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.flag_value_expiration_hours)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.flag_value_cooldown_hours)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * ReverseProtoWriter fills its buffer from the end, so writing unknown fields first and tag 1
     * last still yields tag 1, tag 2, then unknown fields.
     */
    public override fun encode(writer: ReverseProtoWriter, value: FlagConfigResponse) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.flag_value_cooldown_hours)
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.flag_value_expiration_hours)
    }

    public override fun encodedSize(value: FlagConfigResponse): Int = value.unknownFields.size +
            ProtoAdapter.INT32.encodedSizeWithTag(1, value.flag_value_expiration_hours) +
            ProtoAdapter.INT32.encodedSizeWithTag(2, value.flag_value_cooldown_hours)

    /**
     * Redaction drops only the unknown fields and keeps both hour counts.
     */
    public override fun redact(value: FlagConfigResponse): FlagConfigResponse =
            value.copy(unknownFields = ByteString.EMPTY)
}
