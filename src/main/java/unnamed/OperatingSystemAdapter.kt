/*
 * Decodes and encodes OperatingSystem protobuf messages with Wire: an enum name at tag 1 and four
 * optional strings at tags 2 to 5. Any other tag is kept as unknown fields. Both encode methods
 * and encodedSize skip the same default values, and encodedSize must match encode byte for byte,
 * so a change to one field rule belongs in all three.
 */
package unnamed

import com.squareup.protos.unifiedeventing.messages.OperatingSystem
import com.squareup.protos.unifiedeventing.messages.OperatingSystemName
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Wire adapter for [OperatingSystem] messages.
 */
class OperatingSystemAdapter(
    encoding: FieldEncoding,
    type: KClass<*>,
    typeUrl: String?,
    syntax: Syntax,
    emptyValue: OperatingSystem?,
    sourceFile: String?,
) : ProtoAdapter<OperatingSystem>(
    encoding,
    type,
    typeUrl,
    syntax,
    emptyValue,
    sourceFile,
) {
    override fun decode(reader: ProtoReader): OperatingSystem {
        // These are the defaults when a tag is absent: name stays UNKNOWN_OS and the strings stay
        // null. A tag seen twice keeps its last value.
        var name: OperatingSystemName = OperatingSystemName.UNKNOWN_OS
        var public_version: String? = null
        var build_id: String? = null
        var incremental_version: String? = null
        var security_version: String? = null
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                // An enum number with no matching OperatingSystemName constant is stored as a
                // varint unknown field, so re-encoding preserves it while name keeps its prior
                // value.
                1 -> try {
                    name = OperatingSystemName.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                2 -> public_version = ProtoAdapter.STRING.decode(reader)
                3 -> build_id = ProtoAdapter.STRING.decode(reader)
                4 -> incremental_version = ProtoAdapter.STRING.decode(reader)
                5 -> security_version = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        // unknownFields holds what forEachTag gathered through readUnknownField and
        // addUnknownField.
        return OperatingSystem(
            name = name,
            public_version = public_version,
            build_id = build_id,
            incremental_version = incremental_version,
            security_version = security_version,
            unknownFields = unknownFields
        )
    }

    override fun encode(writer: ProtoWriter, value: OperatingSystem) {
        // UNKNOWN_OS is the default and is not written. For example, a message with only
        // public_version set encodes just tag 2 plus any unknown fields.
        if (value.name != OperatingSystemName.UNKNOWN_OS) {
            OperatingSystemName.ADAPTER.encodeWithTag(writer, 1, value.name)
        }
        // Wire writes nothing for a null value, so unset strings take no bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.public_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.build_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.incremental_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.security_version)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * Starts from the kept unknown bytes and adds each field, skipping UNKNOWN_OS exactly as
     * encode does.
     */
    override fun encodedSize(value: OperatingSystem): Int {
        var size = value.unknownFields.size
        if (value.name != OperatingSystemName.UNKNOWN_OS) {
            size += OperatingSystemName.ADAPTER.encodedSizeWithTag(1, value.name)
        }
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.public_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.build_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.incremental_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.security_version)
        return size
    }

    /**
     * The reverse writer fills its buffer from the end, so fields go in last to first to give the
     * same byte order as the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, value: OperatingSystem) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.security_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.incremental_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.build_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.public_version)
        if (value.name != OperatingSystemName.UNKNOWN_OS) {
            OperatingSystemName.ADAPTER.encodeWithTag(writer, 1, value.name)
        }
    }

    /**
     * Only unknown fields are dropped; the version strings and build id stay.
     */
    override fun redact(value: OperatingSystem): OperatingSystem = value.copy(
            unknownFields = ByteString.EMPTY,
        )
}
