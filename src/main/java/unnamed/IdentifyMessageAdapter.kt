/*
 * Converts IdentifyMessage to and from protobuf bytes, using one string field, traits, at tag 1.
 * decode, both encode overloads and encodedSize all treat the empty string as the default value.
 * Unknown tags are carried through in unknownFields.
 */
package unnamed

import com.squareup.protos.unifiedeventing.messages.IdentifyMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

public class IdentifyMessageAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>?,
    typeUrl: String?,
    syntax: Syntax,
    identity: IdentifyMessage?,
    name: String?
) : ProtoAdapter<IdentifyMessage>(fieldEncoding, type, typeUrl, syntax, identity, name) {
    public override fun decode(reader: ProtoReader): IdentifyMessage {
        // Starts empty, so a message without tag 1 decodes to "". If the tag repeats, the last
        // value is kept.
        var traits: kotlin.String = ""

        val token = reader.beginMessage()
        while (true) {
            when (val tag = reader.nextTag()) {
                -1 -> break
                1 -> traits = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }

        return IdentifyMessage(
            traits = traits,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
    }

    public override fun encode(writer: ProtoWriter, value: IdentifyMessage) {
        // An empty traits is not written, so decoding the result gives "" again.
        if (value.traits != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.traits)
        writer.writeBytes(value.unknownFields)
    }

    public override fun encode(writer: ReverseProtoWriter, value: IdentifyMessage) {
        writer.writeBytes(value.unknownFields)
        if (value.traits != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.traits)
    }

    /**
     * Must use the same empty check as encode, or the computed size would not match the bytes
     * written.
     */
    public override fun encodedSize(value: IdentifyMessage): Int =
        value.unknownFields.size + 
                (if (value.traits != "") ProtoAdapter.STRING.encodedSizeWithTag(1, value.traits) else 0)

    /**
     * Keeps traits and clears only the unknown fields.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun redact(value: IdentifyMessage): IdentifyMessage =
        value.copy(unknownFields = ByteString.EMPTY)
}
