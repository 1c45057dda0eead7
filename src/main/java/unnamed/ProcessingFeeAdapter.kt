/*
 * Serializes, parses, sizes and redacts ProcessingFee messages for the Wire protobuf runtime, with
 * effective_at as field 1, type as field 2 and amount_money as field 3. Both encoders write the
 * same three tagged fields plus the message's unknown field bytes: the forward writer writes them
 * in tag order, and the reverse writer writes them in the opposite order. Decode reads tags until
 * the end marker and rebuilds the message, keeping any unrecognized fields as raw bytes.
 * encodedSize must add up exactly the pieces the encoders write.
 */
package unnamed

import com.squareup.protos.connect.v2.ProcessingFee
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.reflect.KClass

class ProcessingFeeAdapter(
    fieldEncoding: FieldEncoding,
    kClass: KClass<*>?,
    typeUrl: String?,
    syntax: Syntax,
    identity: Any?,
    sourceFile: String?
) : ProtoAdapter<Any>(fieldEncoding, kClass, typeUrl, syntax, identity, sourceFile) {

    // The reverse writer emits fields from last to first.
    override fun encode(writer: ReverseProtoWriter, value: Any) {
        val fee = value as ProcessingFee
        // Unknown fields are written first here so that, once the output is reversed, they land
        // after field 3, as in the forward encoder.
        writer.writeBytes(fee.unknownFields)
        Money.ADAPTER.encodeWithTag(writer, 3, fee.amount_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, fee.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, fee.effective_at)
    }

    override fun decode(reader: ProtoReader): Any {
        val beginMessage = reader.beginMessage()
        var effectiveAt: String? = null
        var type: String? = null
        var amountMoney: Money? = null
        while (true) {
            val nextTag = reader.nextTag()
            // A tag of -1 marks the end of this message, and any field that never appeared stays
            // null in the result.
            if (nextTag == -1) {
                return ProcessingFee(effectiveAt, type, amountMoney, reader.endMessageAndGetUnknownFields(beginMessage))
            }
            if (nextTag == 1) {
                effectiveAt = ProtoAdapter.STRING.decode(reader)
            } else if (nextTag == 2) {
                type = ProtoAdapter.STRING.decode(reader)
            } else if (nextTag != 3) {
                reader.readUnknownField(nextTag)
            } else {
                amountMoney = Money.ADAPTER.decode(reader)
            }
        }
    }

    override fun encode(writer: ProtoWriter, value: Any) {
        val fee = value as ProcessingFee
        ProtoAdapter.STRING.encodeWithTag(writer, 1, fee.effective_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, fee.type)
        Money.ADAPTER.encodeWithTag(writer, 3, fee.amount_money)
        writer.writeBytes(fee.unknownFields)
    }

    override fun encodedSize(value: Any): Int {
        val fee = value as ProcessingFee
        return fee.unknownFields.size +
            ProtoAdapter.STRING.encodedSizeWithTag(1, fee.effective_at) +
            ProtoAdapter.STRING.encodedSizeWithTag(2, fee.type) +
            Money.ADAPTER.encodedSizeWithTag(3, fee.amount_money)
    }

    /**
     * Only the money amount goes through redaction and the unknown fields are dropped, while
     * effective_at and type are copied unchanged.
     */
    override fun redact(value: Any): Any {
        val fee = value as ProcessingFee
        val amountMoney = fee.amount_money
        return fee.copy(
            amount_money = if (amountMoney != null) Money.ADAPTER.redact(amountMoney) else null,
            unknownFields = ByteString.EMPTY
        )
    }
}
