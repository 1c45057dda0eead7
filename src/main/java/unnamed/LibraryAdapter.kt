/*
 * Wire adapter that reads and writes Library messages, whose name and version are strings at tags
 * 1 and 2. The size, the forward encode and the reverse encode all describe one layout: name, then
 * version, then unknown bytes. Decode carries unrecognized tags through as unknownFields.
 */
package unnamed

import com.squareup.protos.unifiedeventing.messages.Library
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

internal class LibraryAdapter(
        fieldEncoding: FieldEncoding,
        type: KClass<*>?,
        typeUrl: String?,
        syntax: Syntax,
        identity: Library?,
        sourceFile: String?,
) :
        ProtoAdapter<Library>(
                fieldEncoding,
                type,
                typeUrl,
                syntax,
                identity,
                sourceFile
        ) {
    override fun encodedSize(`value`: Library): Int {
        var size = value.unknownFields.size + STRING.encodedSizeWithTag(1, value.name)
        size += STRING.encodedSizeWithTag(2, value.version)
        return size
    }

    override fun encode(writer: ProtoWriter, `value`: Library) {
        STRING.encodeWithTag(writer, 1, value.name)
        STRING.encodeWithTag(writer, 2, value.version)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * The steps run backwards because the reverse writer prepends, which gives the same bytes as
     * the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, `value`: Library) {
        writer.writeBytes(value.unknownFields)
        STRING.encodeWithTag(writer, 2, value.version)
        STRING.encodeWithTag(writer, 1, value.name)
    }

    /**
     * Absent fields stay null, and a repeated tag 1 or 2 keeps the last value read.
     */
    override fun decode(reader: ProtoReader): Library {
        var name: String? = null
        var version: String? = null
        val unknownFields =
                reader.forEachTag { tag ->
                    when (tag) {
                        1 -> name = STRING.decode(reader)
                        2 -> version = STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
        return Library(name = name, version = version, unknownFields = unknownFields)
    }

    /**
     * Only the unknown bytes are cleared; name and version are returned unchanged.
     */
    override fun redact(`value`: Library): Library = value.copy(unknownFields = ByteString.EMPTY)
}
