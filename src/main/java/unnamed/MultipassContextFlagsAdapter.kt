/*
 * Reads and writes MultipassContextFlags in the protobuf wire format, with field 1 as the default
 * user context enum and field 2 as the flag groups message. Size, forward encoding and reverse
 * encoding all cover these two fields plus any unknown bytes kept from decoding, so a decode
 * followed by an encode keeps fields this adapter does not know.
 */
package unnamed

import com.squareup.protos.feature.relay.flags.v2.message.DefaultUserContextType
import com.squareup.protos.feature.relay.flags.v2.message.FlagGroups
import com.squareup.protos.feature.relay.flags.v2.message.MultipassContextFlags
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

internal class MultipassContextFlagsAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>?,
    typeUrl: String?,
    syntax: Syntax,
    identity: MultipassContextFlags?,
    sourceFile: String?
  ) : ProtoAdapter<MultipassContextFlags>(
    fieldEncoding, 
    type, 
    typeUrl, 
    syntax, 
    identity, 
    sourceFile
  ) {
  override fun encodedSize(value: MultipassContextFlags): Int {
    // Unknown bytes count toward the size, and a null field adds nothing to it.
    var size = value.unknownFields.size
    size += DefaultUserContextType.ADAPTER.encodedSizeWithTag(
          1, value.default_user_context)
    size += FlagGroups.ADAPTER.encodedSizeWithTag(
          2, value.flag_groups)
    return size
  }

  override fun encode(writer: ProtoWriter, value: MultipassContextFlags) {
    DefaultUserContextType.ADAPTER.encodeWithTag(writer, 1, 
        value.default_user_context)
    FlagGroups.ADAPTER.encodeWithTag(writer, 2, 
        value.flag_groups)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * A reverse writer builds output back to front, so unknown bytes go first and field 1 goes last
   * to give the same byte order as the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, value: MultipassContextFlags) {
    writer.writeBytes(value.unknownFields)
    FlagGroups.ADAPTER.encodeWithTag(writer, 2, 
        value.flag_groups)
    DefaultUserContextType.ADAPTER.encodeWithTag(writer, 1, 
        value.default_user_context)
  }

  override fun decode(reader: ProtoReader): MultipassContextFlags {
    var default_user_context: DefaultUserContextType? = null
    var flag_groups: FlagGroups? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // An enum number with no matching constant is kept as a varint unknown field instead of
        // failing the whole decode.
        1 -> try {
          default_user_context = DefaultUserContextType.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        // A repeated tag 2 overwrites the earlier value instead of merging with it.
        2 -> flag_groups = FlagGroups.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return MultipassContextFlags(
      default_user_context = default_user_context,
      flag_groups = flag_groups,
      unknownFields = unknownFields
    )
  }

  /**
   * The default user context is copied unchanged; only the flag groups are redacted, through their
   * own adapter, and the unknown bytes are dropped.
   */
  override fun redact(value: MultipassContextFlags): MultipassContextFlags = value.copy(
    flag_groups = value.flag_groups?.let(FlagGroups.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
