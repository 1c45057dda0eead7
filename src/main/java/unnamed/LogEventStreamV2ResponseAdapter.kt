/*
 * Converts LogEventStreamV2Response messages to and from the protobuf wire format with Wire. Tags
 * 1 to 3 carry the success, failure and invalid counts, tag 4 the repeated errors and tag 5
 * retry_batch. decode builds a message from a ProtoReader, and the two encode overloads write it
 * forward or backward. encodedSize must agree byte for byte with what encode writes, and redact
 * returns a stripped copy.
 */
package unnamed

import com.squareup.protos.sawmill.LogEventStreamV2Response
import com.squareup.protos.unifiedeventing.messages.Error
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString

class LogEventStreamV2ResponseAdapter(encoding: FieldEncoding, type: KClass<*>?, str: String?, syntax: Syntax, obj: Any?, str2: String?) : ProtoAdapter<LogEventStreamV2Response>(encoding, type, str, syntax, obj as LogEventStreamV2Response?, str2) {
    /**
     * Reads fields until nextTag returns -1. Each scalar keeps the last value seen, so a second
     * tag 1 overwrites the first, while every tag 4 entry is appended to the error list; fields
     * absent from the input stay null.
     */
    override fun decode(protoReader: ProtoReader): LogEventStreamV2Response {
        val arrayList = ExceptionFactory.newArrayList<Error>(protoReader)
        var num: Int? = null
        var num2: Int? = null
        var obj: Boolean? = null
        var num3: Int? = null
        val beginMessage = protoReader.beginMessage()
        while (true) {
            val nextTag = protoReader.nextTag()
            if (nextTag == -1) {
                // The positional order pairs tags 1, 2, 3, 4 and 5 with success_count,
                // failure_count, invalid_count, errors and retry_batch, the same fields encode
                // reads back.
                return LogEventStreamV2Response(num, num2, num3, arrayList, obj, protoReader.endMessageAndGetUnknownFields(beginMessage))
            }
            if (nextTag != 1) {
                if (nextTag != 2) {
                    if (nextTag != 3) {
                        if (nextTag != 4) {
                            if (nextTag != 5) {
                                // Unrecognized tags are kept by the reader and returned by
                                // endMessageAndGetUnknownFields, so they survive a decode and
                                // re-encode.
                                protoReader.readUnknownField(nextTag)
                            } else {
                                obj = ProtoAdapter.BOOL.decode(protoReader)
                            }
                        } else {
                            arrayList.add(Error.ADAPTER.decode(protoReader))
                        }
                    } else {
                        num3 = ProtoAdapter.INT32.decode(protoReader)
                    }
                } else {
                    num2 = ProtoAdapter.INT32.decode(protoReader)
                }
            } else {
                num = ProtoAdapter.INT32.decode(protoReader)
            }
        }
    }

    /**
     * Writes fields in tag order and appends unknown fields last; Wire's encodeWithTag writes
     * nothing for a null value, so absent fields cost no bytes.
     */
    override fun encode(protoWriter: ProtoWriter, logEventStreamV2Response: LogEventStreamV2Response) {
        val protoAdapter = ProtoAdapter.INT32
        protoAdapter.encodeWithTag(protoWriter, 1, logEventStreamV2Response.success_count)
        protoAdapter.encodeWithTag(protoWriter, 2, logEventStreamV2Response.failure_count)
        protoAdapter.encodeWithTag(protoWriter, 3, logEventStreamV2Response.invalid_count)
        Error.ADAPTER.asRepeated().encodeWithTag(protoWriter, 4, logEventStreamV2Response.errors)
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 5, logEventStreamV2Response.retry_batch)
        protoWriter.writeBytes(logEventStreamV2Response.unknownFields)
    }

    /**
     * ReverseProtoWriter fills its buffer from the end, so these steps run opposite to the forward
     * encode and the finished bytes still read tags 1 to 5, then unknown fields.
     */
    override fun encode(reverseProtoWriter: ReverseProtoWriter, logEventStreamV2Response: LogEventStreamV2Response) {
        reverseProtoWriter.writeBytes(logEventStreamV2Response.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 5, logEventStreamV2Response.retry_batch)
        Error.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 4, logEventStreamV2Response.errors)
        val protoAdapter = ProtoAdapter.INT32
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, logEventStreamV2Response.invalid_count)
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, logEventStreamV2Response.failure_count)
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, logEventStreamV2Response.success_count)
    }

    /**
     * Sums the unknown-field bytes and each field's tagged size; any field added to encode must be
     * added here too, or the size reported to enclosing messages will not match the bytes written.
     */
    override fun encodedSize(logEventStreamV2Response: LogEventStreamV2Response): Int {
        val size: Int = logEventStreamV2Response.unknownFields.size
        val protoAdapter = ProtoAdapter.INT32
        val encodedSizeWithTag: Int = size + protoAdapter.encodedSizeWithTag(1, logEventStreamV2Response.success_count) + protoAdapter.encodedSizeWithTag(2, logEventStreamV2Response.failure_count) + protoAdapter.encodedSizeWithTag(3, logEventStreamV2Response.invalid_count) + Error.ADAPTER.asRepeated().encodedSizeWithTag(4, logEventStreamV2Response.errors)
        val protoAdapter2 = ProtoAdapter.BOOL
        return encodedSizeWithTag + protoAdapter2.encodedSizeWithTag(5, logEventStreamV2Response.retry_batch)
    }

    /**
     * Keeps the counts and retry flag, redacts each error through Error.ADAPTER and drops unknown
     * fields, whose content cannot be inspected.
     */
    override fun redact(logEventStreamV2Response: LogEventStreamV2Response): LogEventStreamV2Response {
        return logEventStreamV2Response.copy(
            errors = logEventStreamV2Response.errors.redactElements(Error.ADAPTER),
            unknownFields = ByteString.EMPTY
        )
    }
}
