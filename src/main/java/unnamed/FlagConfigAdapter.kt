/*
 * Reads and writes FlagConfig messages in the protobuf wire format, using two optional boolean
 * fields at tag 1 and tag 2. decode fills both fields from a ProtoReader, and both encode
 * overloads write them. encodedSize must agree with what encode writes, and redact removes only
 * the unknown fields.
 */
package unnamed

import com.squareup.protos.feature.relay.flags.message.FlagConfig
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class FlagConfigAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>?,
    typeUrl: String?,
    syntax: Syntax,
    identity: FlagConfig?,
    name: String?
    ): ProtoAdapter<FlagConfig>(fieldEncoding, type, typeUrl, syntax, identity, name) {
    public override fun decode(reader: ProtoReader): FlagConfig {
        // These stay null when the tag is absent, so an unset field round-trips as unset.
        var include_value_expiration_on_staleness: kotlin.Boolean? = null
        var include_value_cooldown_on_crash: kotlin.Boolean? = null

        val token = reader.beginMessage()
        while(true) {
            // A repeated tag overwrites the earlier value, so the last one wins. Unrecognized tags
            // are kept by readUnknownField and returned by endMessageAndGetUnknownFields.
            when(val tag = reader.nextTag()) {
                -1 -> break
                1 -> include_value_expiration_on_staleness = ProtoAdapter.BOOL.decode(reader)
                2 -> include_value_cooldown_on_crash = ProtoAdapter.BOOL.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }

        return FlagConfig(include_value_expiration_on_staleness = include_value_expiration_on_staleness,
            include_value_cooldown_on_crash = include_value_cooldown_on_crash,
            unknownFields = reader.endMessageAndGetUnknownFields(token))
    }

    public override fun encode(writer: ProtoWriter, value: FlagConfig) {
        // encodeWithTag writes nothing for a null value.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.include_value_expiration_on_staleness)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.include_value_cooldown_on_crash)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * ReverseProtoWriter fills from the end, so these steps run backwards to give the same bytes
     * as the forward encode: tag 1, then tag 2, then the unknown fields.
     */
    public override fun encode(writer: ReverseProtoWriter, value: FlagConfig) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.include_value_cooldown_on_crash)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.include_value_expiration_on_staleness)
    }

    public override fun encodedSize(value: FlagConfig): Int = value.unknownFields.size +
            ProtoAdapter.BOOL.encodedSizeWithTag(1, value.include_value_expiration_on_staleness) +
            ProtoAdapter.BOOL.encodedSizeWithTag(2, value.include_value_cooldown_on_crash)

    @Suppress("UNCHECKED_CAST")
    public override fun redact(value: FlagConfig): FlagConfig = value.copy(unknownFields =
            ByteString.EMPTY)
}
