/*
 * Reads and writes the AppAttestAssertion protobuf message with Wire, where tag 1 is the string
 * key_identifier and tag 2 is the byte payload. Any tag the adapter does not recognize is kept as
 * unknown bytes, so it survives a decode and re-encode. The two encode methods must produce
 * identical bytes, and encodedSize must add up exactly what they write.
 */
package unnamed

import com.squareup.protos.cash.security.mri.api.v1.AppAttestAssertion
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Wire adapter for [AppAttestAssertion].
 */
class AppAttestAssertionAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: AppAttestAssertion?,
  sourceFile: String?,
) : ProtoAdapter<AppAttestAssertion>(encoding, type, typeUrl, syntax, identity, sourceFile) {
    /**
     * Pieces are written last to first (unknown fields, then tag 2, then tag 1) because
     * ReverseProtoWriter places each write in front of the previous one. The final byte order is
     * therefore tag 1, tag 2, unknown fields, the same as the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, msg: AppAttestAssertion) {
        writer.writeBytes(msg.unknownFields)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, msg.payload)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, msg.key_identifier)
    }

    override fun decode(reader: ProtoReader): AppAttestAssertion {
        var key_identifier: String? = null
        var payload: ByteString? = null
        // A field absent from the input stays null, which encode then skips. If a tag appears
        // twice, the last value read wins because each match overwrites the variable.
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                1 -> key_identifier = ProtoAdapter.STRING.decode(reader)
                2 -> payload = ProtoAdapter.BYTES.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return AppAttestAssertion(
            key_identifier = key_identifier,
            payload = payload,
            unknownFields = unknownFields
        )
    }

    override fun encode(writer: ProtoWriter, msg: AppAttestAssertion) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, msg.key_identifier)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, msg.payload)
        writer.writeBytes(msg.unknownFields)
    }

    override fun encodedSize(msg: AppAttestAssertion): Int = msg.unknownFields.size +
        ProtoAdapter.STRING.encodedSizeWithTag(1, msg.key_identifier) +
        ProtoAdapter.BYTES.encodedSizeWithTag(2, msg.payload)

    /**
     * Redaction drops only the unknown fields, so key_identifier and payload are kept unchanged.
     */
    override fun redact(msg: AppAttestAssertion): AppAttestAssertion = msg.copy(
        unknownFields = ByteString.EMPTY
    )
}
