/*
 * Serializes and parses AppAttestSigningData, whose one known field is an optional
 * AppAttestAssertion that the assertion's own ADAPTER handles. Any other tag is kept as unknown
 * bytes on decode and written back after the assertion on encode.
 */
package unnamed

import com.squareup.protos.cash.security.mri.api.v1.AppAttestAssertion
import com.squareup.protos.cash.security.mri.api.v1.AppAttestSigningData
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Wire adapter for [AppAttestSigningData]: its one field, assertion, on tag 1 as the message's
 * WireField names it.
 */
class AppAttestSigningDataAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: AppAttestSigningData?,
  sourceFile: String?,
) : ProtoAdapter<AppAttestSigningData>(encoding, type, typeUrl, syntax, identity, sourceFile) {
    /**
     * The reverse writer prepends, so writing the unknown bytes first leaves them after the
     * assertion in the output, the same layout the forward encode gives.
     */
    override fun encode(writer: ReverseProtoWriter, msg: AppAttestSigningData) {
        writer.writeBytes(msg.unknownFields)
        AppAttestAssertion.ADAPTER.encodeWithTag(writer, 1, msg.assertion)
    }

    override fun decode(reader: ProtoReader): AppAttestSigningData {
        var assertion: AppAttestAssertion? = null
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                // A repeated tag 1 replaces the earlier assertion instead of merging with it.
                1 -> assertion = AppAttestAssertion.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return AppAttestSigningData(
            assertion = assertion,
            unknownFields = unknownFields
        )
    }

    override fun encode(writer: ProtoWriter, msg: AppAttestSigningData) {
        AppAttestAssertion.ADAPTER.encodeWithTag(writer, 1, msg.assertion)
        writer.writeBytes(msg.unknownFields)
    }

    /**
     * A null assertion sizes to zero, so an empty message measures only its unknown bytes.
     */
    override fun encodedSize(msg: AppAttestSigningData): Int = msg.unknownFields.size +
        AppAttestAssertion.ADAPTER.encodedSizeWithTag(1, msg.assertion)

    /**
     * The assertion is redacted by its own adapter only when present; the unknown fields are
     * dropped.
     */
    override fun redact(msg: AppAttestSigningData): AppAttestSigningData = msg.copy(
        assertion = msg.assertion?.let(AppAttestAssertion.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
    )
}
