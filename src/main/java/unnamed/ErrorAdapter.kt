/*
 * Serializes and parses Error messages with four fields: message_id as tag 1, type as tag 2,
 * reason as tag 3 and retryable as tag 4. A field holding its default (empty string or false) is
 * left out when writing and comes back as that default when reading. Unknown fields are kept
 * through encode and decode, and redact removes them. The two encode methods write the same bytes,
 * and encodedSize must agree with them.
 */
package unnamed

import com.squareup.protos.unifiedeventing.messages.Error
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.reflect.KClass

class ErrorAdapter(fieldEncoding: FieldEncoding, kClass: KClass<*>?, typeUrl: String?, syntax: Syntax, identity: Error?, sourceFile: String?) : ProtoAdapter<Error>(fieldEncoding, kClass, typeUrl, syntax, identity, sourceFile) {
    /**
     * ReverseProtoWriter fills its output from the end, so the steps run backwards: unknown bytes
     * first, then tag 4 down to tag 1. The finished bytes read tags 1, 2, 3, 4 followed by the
     * unknown fields, the same as the forward encode.
     */
    override fun encode(reverseProtoWriter: ReverseProtoWriter, error: Error) {
        reverseProtoWriter.writeBytes(error.unknownFields)
        if (error.retryable) {
            ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 4, error.retryable)
        }
        if (error.reason != "") {
            ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 3, error.reason)
        }
        if (error.type != "") {
            ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 2, error.type)
        }
        if (error.message_id != "") {
            ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, error.message_id)
        }
    }

    /**
     * All fields start at their defaults, so a missing tag yields "" or false. If a tag appears
     * twice, the last value wins. nextTag returns -1 when the message ends.
     */
    override fun decode(reader: ProtoReader): Error {
        val token = reader.beginMessage()
        var messageId = ""
        var reason = ""
        var retryable = false
        var type = ""
        while (true) {
            val nextTag = reader.nextTag()
            if (nextTag == -1) {
                break
            } else if (nextTag == 1) {
                messageId = ProtoAdapter.STRING.decode(reader)
            } else if (nextTag == 2) {
                type = ProtoAdapter.STRING.decode(reader)
            } else if (nextTag == 3) {
                reason = ProtoAdapter.STRING.decode(reader)
            } else if (nextTag != 4) {
                reader.readUnknownField(nextTag)
            } else {
                retryable = ProtoAdapter.BOOL.decode(reader)
            }
        }
        return Error(messageId, type, reason, retryable, reader.endMessageAndGetUnknownFields(token))
    }

    override fun encode(protoWriter: ProtoWriter, error: Error) {
        if (error.message_id != "") {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, error.message_id)
        }
        if (error.type != "") {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, error.type)
        }
        if (error.reason != "") {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, error.reason)
        }
        if (error.retryable) {
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 4, error.retryable)
        }
        protoWriter.writeBytes(error.unknownFields)
    }

    /**
     * Must skip exactly the same default values as encode; otherwise the declared size would not
     * match the bytes written. For example, message_id "ab" with the other fields at their
     * defaults and no unknown fields needs 1 key byte, 1 length byte and 2 data bytes, giving 4.
     * retryable set to true adds 2 more.
     */
    override fun encodedSize(error: Error): Int {
        var encodedSizeWithTag = error.unknownFields.size
        if (error.message_id != "") {
            encodedSizeWithTag += ProtoAdapter.STRING.encodedSizeWithTag(1, error.message_id)
        }
        if (error.type != "") {
            encodedSizeWithTag += ProtoAdapter.STRING.encodedSizeWithTag(2, error.type)
        }
        if (error.reason != "") {
            encodedSizeWithTag += ProtoAdapter.STRING.encodedSizeWithTag(3, error.reason)
        }
        return if (error.retryable) {
            encodedSizeWithTag + ProtoAdapter.BOOL.encodedSizeWithTag(4, error.retryable)
        } else encodedSizeWithTag
    }

    /**
     * Only the unknown fields are removed; all four declared fields are kept.
     */
    override fun redact(error: Error): Error {
        return error.copy(error.message_id, error.type, error.reason, error.retryable, ByteString.EMPTY)
    }
}
