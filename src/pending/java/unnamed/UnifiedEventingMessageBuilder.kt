package unnamed

import com.squareup.protos.unifiedeventing.messages.*
import com.squareup.wire.Message

/** Builder of [UnifiedEventingMessage]: the fields that newBuilder() hands over, built back through the constructor. */
public class UnifiedEventingMessageBuilder : Message.Builder<UnifiedEventingMessage, UnifiedEventingMessageBuilder>() {
  @JvmField
  var message_id: String = ""

  @JvmField
  var timestamp: Long = 0L

  @JvmField
  var entity_type: String = ""

  @JvmField
  var entity_id: String? = null

  @JvmField
  var context: Context? = null

  @JvmField
  var track: TrackMessage? = null

  @JvmField
  var identify: IdentifyMessage? = null

  @JvmField
  var group: GroupMessage? = null

  override fun build(): UnifiedEventingMessage = UnifiedEventingMessage(
      message_id = message_id,
      timestamp = timestamp,
      entity_type = entity_type,
      entity_id = entity_id,
      context = context,
      track = track,
      identify = identify,
      group = group,
      unknownFields = buildUnknownFields(),
  )
}
