/*
 * Reads and writes SendUnifiedEventingBatchResponse in protobuf wire format through Wire's
 * ProtoAdapter, and also measures and redacts it. The fields are a repeated errors list (tag 1),
 * three Int32 counts (tags 2–4) that are written only when nonzero, and retry_batch (tag 5). The
 * two encoders, encodedSize and decode must all agree on tags and on the zero-omission rule. If
 * one changes alone, the sizes or the decoded values stop matching.
 */
package unnamed

import com.squareup.protos.unifiedeventing.SendUnifiedEventingBatchResponse
import com.squareup.protos.unifiedeventing.messages.Error
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import okio.ByteString
import kotlin.reflect.KClass

class SendUnifiedEventingBatchResponseAdapter(
    encoding: FieldEncoding,
    type: KClass<*>?,
    typeUrl: String?,
    syntax: Syntax,
    identity: SendUnifiedEventingBatchResponse?,
    sourceFile: String?,
) : ProtoAdapter<SendUnifiedEventingBatchResponse>(encoding, type, typeUrl, syntax, identity, sourceFile) {
    /**
     * ReverseProtoWriter fills its buffer from the end. Writing unknown fields first, then tags 5
     * down to 1, therefore yields the same byte order as the forward encoder below.
     */
    override fun encode(writer: ReverseProtoWriter, value: SendUnifiedEventingBatchResponse) {
        writer.writeBytes(value.unknownFields)
        // Unlike the counts, retry_batch has no default check, so false is still written. This
        // matches decode, which keeps it nullable instead of defaulting it.
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.retry_batch)
        // Zero counts are left out of the output, and decode turns an absent count back into 0.
        // For example, invalid_count = 0 writes no tag-4 bytes and still reads back as 0.
        if (value.invalid_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.invalid_count)
        if (value.failure_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.failure_count)
        if (value.success_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.success_count)
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
    }

    override fun encode(writer: ProtoWriter, value: SendUnifiedEventingBatchResponse) {
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
        if (value.success_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.success_count)
        if (value.failure_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.failure_count)
        if (value.invalid_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.invalid_count)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.retry_batch)
        writer.writeBytes(value.unknownFields)
    }

    override fun encodedSize(value: SendUnifiedEventingBatchResponse): Int {
        // The size starts with the unknown fields' length because both encoders copy those bytes
        // through unchanged.
        var size = value.unknownFields.size
        size += Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors)
        if (value.success_count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.success_count)
        if (value.failure_count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.failure_count)
        if (value.invalid_count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.invalid_count)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.retry_batch)
        return size
    }

    override fun decode(reader: ProtoReader): SendUnifiedEventingBatchResponse {
        var success_count: Int? = null
        var failure_count: Int? = null
        var invalid_count: Int? = null
        var retry_batch: Boolean? = null
        // Collects the tag-1 entries in the order they are read.
        val errors = ExceptionFactory.newArrayList<Error>(reader)
        val token = reader.beginMessage()
        while (true) {
            // nextTag returns -1 once the message's bytes are used up, and that ends the loop.
            val int = reader.nextTag()
            if (int != -1) when (int) {
                // Each tag-1 occurrence appends one Error, so repeated entries build up the list.
                1 -> errors.add(Error.ADAPTER.decode(reader))
                // If a count tag appears more than once, the last value read replaces the earlier
                // ones.
                2 -> success_count = ProtoAdapter.INT32.decode(reader)
                3 -> failure_count = ProtoAdapter.INT32.decode(reader)
                4 -> invalid_count = ProtoAdapter.INT32.decode(reader)
                5 -> retry_batch = ProtoAdapter.BOOL.decode(reader)
                else -> reader.readUnknownField(int)
            } else break
        }
        // Must be paired with the token returned by beginMessage. It returns the bytes of any tags
        // that readUnknownField skipped.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        // Counts that were absent become 0, while an absent retry_batch stays null.
        return SendUnifiedEventingBatchResponse(
                errors,
                success_count ?: 0,
                failure_count ?: 0,
                invalid_count ?: 0,
                retry_batch,
                unknownFields
        )
    }

    /**
     * Redacts each Error through its own adapter and drops unknown fields. The counts and
     * retry_batch are copied over unchanged.
     */
    override fun redact(value: SendUnifiedEventingBatchResponse): SendUnifiedEventingBatchResponse = value.copy(errors = value.errors.redactElements(Error.ADAPTER), unknownFields = ByteString.EMPTY)
}
