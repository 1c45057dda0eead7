/*
 * Encodes a MultiUserContext as tag 1, the default user context type enum, and tag 2, a repeated
 * UserContext written once per element, and decodes the same layout back, keeping unrecognised
 * data as unknown fields. The size method and both encode methods walk the same two fields. redact
 * keeps the enum, redacts every user context and drops the unknown bytes.
 */
package unnamed

import com.squareup.protos.feature.relay.flags.message.MultiUserContext
import com.squareup.protos.feature.relay.flags.message.UserContext
import com.squareup.protos.feature.relay.flags.message.UserContextType
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of MultiUserContext: fields in tag order, unknown fields kept on decode. */
public class MultiUserContextAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<MultiUserContext>(fieldEncoding, type, typeUrl, syntax, identity as MultiUserContext?, sourceFile) {
  override fun encodedSize(`value`: MultiUserContext): Int {
    var size = value.unknownFields.size
    size += UserContextType.ADAPTER.encodedSizeWithTag(1, value.default_type)
    // The repeated adapter sums one keyed entry per element, so an empty list adds 0 bytes.
    size += UserContext.ADAPTER.asRepeated().encodedSizeWithTag(2, value.user_contexts)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: MultiUserContext) {
    UserContextType.ADAPTER.encodeWithTag(writer, 1, value.default_type)
    UserContext.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.user_contexts)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: MultiUserContext) {
    writer.writeBytes(value.unknownFields)
    UserContext.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.user_contexts)
    UserContextType.ADAPTER.encodeWithTag(writer, 1, value.default_type)
  }

  override fun decode(reader: ProtoReader): MultiUserContext {
    var default_type: UserContextType? = null
    val user_contexts = mutableListOf<UserContext>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // An enum number this code doesn't know is not lost: it is re-added as an unknown varint
        // under tag 1, and default_type keeps its prior value, which is null if no earlier tag 1
        // was read.
        1 -> try {
          default_type = UserContextType.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        // Each occurrence of tag 2 appends one decoded element, so the list keeps wire order.
        2 -> user_contexts.add(UserContext.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return MultiUserContext(
      default_type = default_type,
      user_contexts = user_contexts,
      unknownFields = unknownFields,
    )
  }

  /**
   * copy carries default_type over unchanged; only the contexts and the unknown bytes are
   * replaced.
   */
  override fun redact(`value`: MultiUserContext): MultiUserContext = value.copy(
    user_contexts = value.user_contexts.redactElements(UserContext.ADAPTER),
    unknownFields = ByteString.EMPTY,
  )
}
