/*
 * Reads and writes BooleanFlagResponse messages with the Wire runtime, mapping status, flag key,
 * boolean value, flag config and evaluation metadata to tags 1 to 5. The ReverseProtoWriter path
 * writes the fields from tag 5 down to tag 1, with unknown fields first, because that writer fills
 * its buffer from the end. Its output therefore has the same byte order as the forward ProtoWriter
 * path. encodedSize must add up exactly the fields that encode writes. decode gathers fields into
 * locals and builds the message once at the end, and redact strips unknown fields and redacts the
 * nested messages.
 */
package unnamed

import com.squareup.protos.feature.relay.flags.message.Status
import com.squareup.protos.feature.relay.flags.v2.message.BooleanFlagResponse
import com.squareup.protos.feature.relay.flags.v2.message.EvaluationMetadata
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
 * All arguments pass straight to ProtoAdapter, but the fifth is cast to BooleanFlagResponse?, so a
 * non-null value of another type throws ClassCastException at construction.
 */
internal class BooleanFlagResponseAdapter(error: FieldEncoding, errorMessage: KClass<*>, errorMessageDetail: String, data: Syntax, dataIterator: Any?, cursor: String) : ProtoAdapter<BooleanFlagResponse>(error, errorMessage, errorMessageDetail, data, dataIterator as BooleanFlagResponse?, cursor) {
    override fun encode(writer: ReverseProtoWriter, response: BooleanFlagResponse) {
        writer.writeBytes(response.unknownFields)
        EvaluationMetadata.ADAPTER.encodeWithTag(writer, 5, response.evaluation_metadata)
        FlagConfigResponse.ADAPTER.encodeWithTag(writer, 4, response.flag_config)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, response.value_)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, response.flag_key)
        Status.ADAPTER.encodeWithTag(writer, 1, response.status)
    }

    override fun decode(reader: ProtoReader): BooleanFlagResponse {
        var status: Status? = null
        var flagKey: String? = null
        var flagValue: Boolean? = null
        var flagConfig: FlagConfigResponse? = null
        var evaluationMetadata: EvaluationMetadata? = null
        val startTime = reader.beginMessage()
        while (true) {
            var tag = reader.nextTag()
            // A tag of -1 marks the end of this message's bytes, which ends the loop.
            if (tag == -1) break
            when (tag) {
                1 -> {
                    try {
                        // If the enum number is unknown, status stays null, but the raw number is
                        // kept as a varint unknown field, so re-encoding does not lose it.
                        status = Status.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }

                }
                2 -> flagKey = ProtoAdapter.STRING.decode(reader)
                3 -> flagValue = ProtoAdapter.BOOL.decode(reader)
                4 -> flagConfig = FlagConfigResponse.ADAPTER.decode(reader)
                5 -> evaluationMetadata = EvaluationMetadata.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        // This collects every field routed to readUnknownField or addUnknownField, including
        // unrecognised status numbers.
        val it = reader.endMessageAndGetUnknownFields(startTime)
        // Fields absent from the input stay null, and a repeated tag keeps the last value read.
        return BooleanFlagResponse(status, flagKey, flagValue, flagConfig, evaluationMetadata, it)
    }

    override fun encode(writer: ProtoWriter, response: BooleanFlagResponse) {
        Status.ADAPTER.encodeWithTag(writer, 1, response.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, response.flag_key)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, response.value_)
        FlagConfigResponse.ADAPTER.encodeWithTag(writer, 4, response.flag_config)
        EvaluationMetadata.ADAPTER.encodeWithTag(writer, 5, response.evaluation_metadata)
        // Unknown fields go after the known ones, which is the same final order the reverse writer
        // produces.
        writer.writeBytes(response.unknownFields)
    }

    override fun encodedSize(response: BooleanFlagResponse): Int {
        // The size starts from the raw unknown bytes, and each call below adds the tag, length and
        // value bytes for one field.
        var size = response.unknownFields.size
        size += Status.ADAPTER.encodedSizeWithTag(1, response.status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, response.flag_key)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, response.value_)
        size += FlagConfigResponse.ADAPTER.encodedSizeWithTag(4, response.flag_config)
        return size + EvaluationMetadata.ADAPTER.encodedSizeWithTag(5, response.evaluation_metadata)
    }

    override fun redact(response: BooleanFlagResponse): BooleanFlagResponse {
        val flag_config: FlagConfigResponse? = response.flag_config
        // A null flag_config stays null, and a present one is redacted by its own adapter.
        val copy = flag_config?.let { FlagConfigResponse.ADAPTER.redact(it) }
        val evaluation_metadata: EvaluationMetadata? = response.evaluation_metadata
        // Status, flag key and value are carried over unchanged, while unknown fields are replaced
        // by empty bytes so the redacted copy holds none of them.
        return response.copy(
            flag_config = copy,
            evaluation_metadata = evaluation_metadata?.let { EvaluationMetadata.ADAPTER.redact(it) },
            unknownFields = ByteString.EMPTY
        )
    }
}
