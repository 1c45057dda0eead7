/*
 * Turns a UnifiedEventingMessage into protobuf bytes and back, with eight fields at tags 1 to 8.
 * The four message fields (context, track, identify and group) go through their own ADAPTERs.
 * encodedSize, the forward encoder and the reverse encoder test the same conditions, so the size
 * reported matches the bytes written. Unknown tags are read into unknownFields on decode and
 * written back by both encoders.
 */
package unnamed

import com.squareup.protos.unifiedeventing.messages.Context
import com.squareup.protos.unifiedeventing.messages.GroupMessage
import com.squareup.protos.unifiedeventing.messages.IdentifyMessage
import com.squareup.protos.unifiedeventing.messages.TrackMessage
import com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of UnifiedEventingMessage: fields in tag order, unknown fields kept on decode. */
public class UnifiedEventingMessageAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<UnifiedEventingMessage>(fieldEncoding, type, typeUrl, syntax, identity as UnifiedEventingMessage?, sourceFile) {
  override fun encodedSize(`value`: UnifiedEventingMessage): Int {
    var size = value.unknownFields.size
    // message_id, timestamp and entity_type are skipped at their defaults ("" and 0L); a timestamp
    // of 1 adds a 1-byte tag and a 1-byte varint, 2 bytes in all.
    if (value.message_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.message_id)
    if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.timestamp)
    if (value.entity_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.entity_type)
    // entity_id, track, identify and group have no test here; Wire's encodedSizeWithTag counts a
    // null as 0 bytes, so an unset one adds nothing.
    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.entity_id)
    if (value.context != null) size += Context.ADAPTER.encodedSizeWithTag(5, value.context)
    size += TrackMessage.ADAPTER.encodedSizeWithTag(6, value.track)
    size += IdentifyMessage.ADAPTER.encodedSizeWithTag(7, value.identify)
    size += GroupMessage.ADAPTER.encodedSizeWithTag(8, value.group)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: UnifiedEventingMessage) {
    if (value.message_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message_id)
    if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timestamp)
    if (value.entity_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.entity_type)
    // Wire's encodeWithTag writes nothing for a null, which matches the 0 bytes that encodedSize
    // counts for it.
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.entity_id)
    if (value.context != null) Context.ADAPTER.encodeWithTag(writer, 5, value.context)
    TrackMessage.ADAPTER.encodeWithTag(writer, 6, value.track)
    IdentifyMessage.ADAPTER.encodeWithTag(writer, 7, value.identify)
    GroupMessage.ADAPTER.encodeWithTag(writer, 8, value.group)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: UnifiedEventingMessage) {
    writer.writeBytes(value.unknownFields)
    GroupMessage.ADAPTER.encodeWithTag(writer, 8, value.group)
    IdentifyMessage.ADAPTER.encodeWithTag(writer, 7, value.identify)
    TrackMessage.ADAPTER.encodeWithTag(writer, 6, value.track)
    if (value.context != null) Context.ADAPTER.encodeWithTag(writer, 5, value.context)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.entity_id)
    if (value.entity_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.entity_type)
    if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timestamp)
    if (value.message_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message_id)
  }

  override fun decode(reader: ProtoReader): UnifiedEventingMessage {
    // The three defaulted fields start at their defaults, so a message that omits them decodes to
    // "" and 0L, the values the encoders skip; the other five stay null when absent.
    var message_id: String = ""
    var timestamp: Long = 0L
    var entity_type: String = ""
    var entity_id: String? = null
    var context: Context? = null
    var track: TrackMessage? = null
    var identify: IdentifyMessage? = null
    var group: GroupMessage? = null
    // A field seen twice keeps the last value read; a nested message is replaced, not merged.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> message_id = ProtoAdapter.STRING.decode(reader)
        2 -> timestamp = ProtoAdapter.INT64.decode(reader)
        3 -> entity_type = ProtoAdapter.STRING.decode(reader)
        4 -> entity_id = ProtoAdapter.STRING.decode(reader)
        5 -> context = Context.ADAPTER.decode(reader)
        6 -> track = TrackMessage.ADAPTER.decode(reader)
        7 -> identify = IdentifyMessage.ADAPTER.decode(reader)
        8 -> group = GroupMessage.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return UnifiedEventingMessage(
      message_id = message_id,
      timestamp = timestamp,
      entity_type = entity_type,
      entity_id = entity_id,
      context = context,
      track = track,
      identify = identify,
      group = group,
      unknownFields = unknownFields,
    )
  }

  /**
   * Recurses into each nested message that is present, keeps the scalar fields as they are, and
   * drops this message's unknownFields.
   */
  override fun redact(`value`: UnifiedEventingMessage): UnifiedEventingMessage = value.copy(
    context = value.context?.let(Context.ADAPTER::redact),
    track = value.track?.let(TrackMessage.ADAPTER::redact),
    identify = value.identify?.let(IdentifyMessage.ADAPTER::redact),
    group = value.group?.let(GroupMessage.ADAPTER::redact),
    unknownFields = ByteString.EMPTY,
  )
}
