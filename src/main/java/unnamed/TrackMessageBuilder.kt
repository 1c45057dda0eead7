package unnamed

import com.squareup.protos.unifiedeventing.messages.*
import com.squareup.wire.Message

/** Builder of [TrackMessage]: the fields that newBuilder() hands over, built back through the constructor. */
public class TrackMessageBuilder : Message.Builder<TrackMessage, TrackMessageBuilder>() {
  @JvmField
  var event_name: String = ""

  @JvmField
  var properties: String = ""

  override fun build(): TrackMessage = TrackMessage(
      event_name = event_name,
      properties = properties,
      unknownFields = buildUnknownFields(),
  )
}
