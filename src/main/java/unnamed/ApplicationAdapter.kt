/*
 * Serializes Application messages to and from the protobuf wire format through Wire's
 * ProtoAdapter. Both encode overloads produce the same bytes. The ProtoWriter path writes tags 3
 * to 17 in ascending order and then the preserved unknown fields, while the ReverseProtoWriter
 * path fills the buffer from the end and so lists the same steps backwards. encodedSize must add
 * up exactly what encode writes. decode keeps every field it cannot map, so decoding and then
 * encoding loses nothing.
 */
package unnamed

import com.squareup.protos.unifiedeventing.messages.Application
import com.squareup.protos.unifiedeventing.messages.BuildType
import com.squareup.protos.unifiedeventing.messages.Environment
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

public class ApplicationAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<Application>,
    typeUrl: String?,
    syntax: Syntax,
    identity: Application?,
    sourceFile: String?,
) : ProtoAdapter<Application>(
  fieldEncoding = fieldEncoding,
  type = type,
  typeUrl = typeUrl,
  syntax = syntax,
  identity = identity,
  sourceFile = sourceFile
) {

    override fun encode(writer: ReverseProtoWriter, value: Application) {
        // ReverseProtoWriter prepends, so unknown fields are written first to land last in the
        // output, and tag 17 comes before tag 3 so that tag 3 ends up first.
        writer.writeBytes(value.unknownFields)
        STRING.encodeWithTag(writer, 17, value.package_id)
        STRING.encodeWithTag(writer, 16, value.registry_name)
        STRING.encodeWithTag(writer, 15, value.engine)
        STRING.encodeWithTag(writer, 14, value.mode_id)
        STRING.encodeWithTag(writer, 13, value.user_agent)
        BOOL.encodeWithTag(writer, 12, value.is_super_pos)
        STRING.encodeWithTag(writer, 11, value.sq_app_id)
        // An enum equal to its UNKNOWN constant is left out entirely, the same check encodedSize
        // makes; a null value passed to encodeWithTag writes nothing, so unset strings, ints and
        // booleans cost no bytes.
        if (value.environment !== Environment.UNKNOWN_ENVIRONMENT) {
            Environment.ADAPTER.encodeWithTag(writer, 10, value.environment)
        }
        INT32.encodeWithTag(writer, 9, value.width_px)
        INT32.encodeWithTag(writer, 8, value.height_px)
        STRING.encodeWithTag(writer, 7, value.browser_version)
        STRING.encodeWithTag(writer, 6, value.browser_name)
        if (value.build_type !== BuildType.UNKNOWN_BUILD_TYPE) {
            BuildType.ADAPTER.encodeWithTag(writer, 5, value.build_type)
        }
        STRING.encodeWithTag(writer, 4, value.build_sha)
        STRING.encodeWithTag(writer, 3, value.public_version)
    }

    /**
     * Reads tag by tag until nextTag returns -1; fields never seen stay null, or the UNKNOWN
     * constant for the two enums, and a repeated tag overwrites the earlier value so the last one
     * wins.
     */
    override fun decode(reader: ProtoReader): Application {
        var publicVersion: String? = null
        var buildSha: String? = null
        var buildType: BuildType = BuildType.UNKNOWN_BUILD_TYPE
        var browserName: String? = null
        var browserVersion: String? = null
        var heightPx: Int? = null
        var widthPx: Int? = null
        var environment: Environment = Environment.UNKNOWN_ENVIRONMENT
        var sqAppId: String? = null
        var isSuperPos: Boolean? = null
        var userAgent: String? = null
        var modeId: String? = null
        var engine: String? = null
        var registryName: String? = null
        var packageId: String? = null
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields after
        // the loop, which returns the bytes gathered for unrecognised tags.
        val token: Long = reader.beginMessage()
        while (true) {
            when (val tag: Int = reader.nextTag()) {
                -1 -> break
                3 -> publicVersion = STRING.decode(reader)
                4 -> buildSha = STRING.decode(reader)
                5 ->
                    try { buildType = BuildType.ADAPTER.decode(reader) }
                    catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag,
                        FieldEncoding.VARINT, e.value.toLong()) }
                6 -> browserName = STRING.decode(reader)
                7 -> browserVersion = STRING.decode(reader)
                8 -> heightPx = INT32.decode(reader)
                9 -> widthPx = INT32.decode(reader)
                10 ->
                    try { environment = Environment.ADAPTER.decode(reader) }
                    catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag,
                        FieldEncoding.VARINT, e.value.toLong()) }
                11 -> sqAppId = STRING.decode(reader)
                12 -> isSuperPos = BOOL.decode(reader)
                13 -> userAgent = STRING.decode(reader)
                14 -> modeId = STRING.decode(reader)
                15 -> engine = STRING.decode(reader)
                16 -> registryName = STRING.decode(reader)
                17 -> packageId = STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        // Arguments are positional, so their order must match the Application constructor, with
        // the reader's unknown fields last.
        return Application(
          publicVersion,
          buildSha,
          buildType,
          browserName,
          browserVersion,
          heightPx,
          widthPx,
          environment,
          sqAppId,
          isSuperPos,
          userAgent,
          modeId,
          engine,
          registryName,
          packageId,
          reader.endMessageAndGetUnknownFields(token)
        )
    }

    override fun encode(writer: ProtoWriter, value: Application) {
        STRING.encodeWithTag(writer, 3, value.public_version)
        STRING.encodeWithTag(writer, 4, value.build_sha)
        if (value.build_type !== BuildType.UNKNOWN_BUILD_TYPE) {
            BuildType.ADAPTER.encodeWithTag(writer, 5, value.build_type)
        }
        STRING.encodeWithTag(writer, 6, value.browser_name)
        STRING.encodeWithTag(writer, 7, value.browser_version)
        INT32.encodeWithTag(writer, 8, value.height_px)
        INT32.encodeWithTag(writer, 9, value.width_px)
        if (value.environment !== Environment.UNKNOWN_ENVIRONMENT) {
            Environment.ADAPTER.encodeWithTag(writer, 10, value.environment)
        }
        STRING.encodeWithTag(writer, 11, value.sq_app_id)
        BOOL.encodeWithTag(writer, 12, value.is_super_pos)
        STRING.encodeWithTag(writer, 13, value.user_agent)
        STRING.encodeWithTag(writer, 14, value.mode_id)
        STRING.encodeWithTag(writer, 15, value.engine)
        STRING.encodeWithTag(writer, 16, value.registry_name)
        STRING.encodeWithTag(writer, 17, value.package_id)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * Sums key plus payload for each field encode would write, e.g. height_px = 100 adds 2 bytes:
     * key 8 shl 3 = 64 fits one varint byte and 100 another, while tag 17 needs a two-byte key
     * since 17 shl 3 = 136 exceeds 127.
     */
    override fun encodedSize(value: Application): Int {
        var size: Int = value.unknownFields.size
        size += STRING.encodedSizeWithTag(3, value.public_version)
        size += STRING.encodedSizeWithTag(4, value.build_sha)
        // Skipped on the same condition as in both encode methods; counting a field that is not
        // written would make the size disagree with the bytes.
        if (value.build_type !== BuildType.UNKNOWN_BUILD_TYPE) {
            size += BuildType.ADAPTER.encodedSizeWithTag(5, value.build_type)
        }
        size += STRING.encodedSizeWithTag(6, value.browser_name)
        size += STRING.encodedSizeWithTag(7, value.browser_version)
        size += INT32.encodedSizeWithTag(8, value.height_px)
        size += INT32.encodedSizeWithTag(9, value.width_px)
        if (value.environment !== Environment.UNKNOWN_ENVIRONMENT) {
            size += Environment.ADAPTER.encodedSizeWithTag(10, value.environment)
        }
        size += STRING.encodedSizeWithTag(11, value.sq_app_id)
        size += BOOL.encodedSizeWithTag(12, value.is_super_pos)
        size += STRING.encodedSizeWithTag(13, value.user_agent)
        size += STRING.encodedSizeWithTag(14, value.mode_id)
        size += STRING.encodedSizeWithTag(15, value.engine)
        size += STRING.encodedSizeWithTag(16, value.registry_name)
        size += STRING.encodedSizeWithTag(17, value.package_id)
        return size
    }

    /**
     * Only unknownFields are dropped; every declared field, user_agent and sq_app_id included, is
     * copied as is.
     */
    override fun redact(value: Application): Application = value.copy(
        unknownFields = ByteString.EMPTY
    )
}
