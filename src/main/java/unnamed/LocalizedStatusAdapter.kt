/*
 * Wire adapter for a status message with an optional boolean success flag at tag 1 and optional
 * title and description strings at tags 2 and 3. Decoding loops over tags until the reader signals
 * the end, storing unrecognised tags as unknown bytes. The forward encoder writes present fields
 * in tag order, then the unknown bytes; the reverse encoder does the opposite so the resulting
 * bytes match. encodedSize sums the same parts.
 */
package unnamed

import com.squareup.protos.connect.v2.LocalizedStatus
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class LocalizedStatusAdapter(fieldEncoding: FieldEncoding, type: KClass<*>?, typeUrl: String?, syntax: Syntax, identity: LocalizedStatus?, name: String?) : ProtoAdapter<LocalizedStatus>(fieldEncoding, type, typeUrl, syntax, identity, name) {

    override fun decode(reader: ProtoReader): LocalizedStatus {
        var success: Boolean? = null
        var title: String? = null
        var description: String? = null
        // The token ties this message's start to the endMessageAndGetUnknownFields call below.
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) {
                break
            }
            when (tag) {
                // A repeated tag overwrites the earlier value, so the last one in the stream wins.
                1 -> success = ProtoAdapter.BOOL.decode(reader)
                2 -> title = ProtoAdapter.STRING.decode(reader)
                3 -> description = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return LocalizedStatus(success, title, description, unknownFields)
    }

    override fun encode(writer: ProtoWriter, value: LocalizedStatus) {
        val success = value.success
        success?.let { ProtoAdapter.BOOL.encodeWithTag(writer, 1, success) }
        val title = value.title
        title?.let { ProtoAdapter.STRING.encodeWithTag(writer, 2, title) }
        val description = value.description
        description?.let { ProtoAdapter.STRING.encodeWithTag(writer, 3, description) }
        // Null fields are skipped, so an all-null value encodes as only its unknown bytes.
        writer.writeBytes(value.unknownFields)
    }

    /**
     * The reverse writer builds output from the end, hence unknown bytes first and tag 3 before
     * tag 1.
     */
    override fun encode(writer: ReverseProtoWriter, value: LocalizedStatus) {
        writer.writeBytes(value.unknownFields)
        val description = value.description
        description?.let { ProtoAdapter.STRING.encodeWithTag(writer, 3, description) }
        val title = value.title
        title?.let { ProtoAdapter.STRING.encodeWithTag(writer, 2, title) }
        val success = value.success
        success?.let { ProtoAdapter.BOOL.encodeWithTag(writer, 1, success) }
    }

    override fun encodedSize(value: LocalizedStatus): Int {
        var size = value.unknownFields.size
        // Null fields add 0 here, matching the encoders that skip them.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
        return size
    }

    override fun redact(value: LocalizedStatus): LocalizedStatus {
        // No field is treated as sensitive: the three fields stay, only unknown bytes are cleared.
        return value.copy(unknownFields = ByteString.EMPTY)
    }
}
