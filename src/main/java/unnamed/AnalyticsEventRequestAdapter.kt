/*
 * Serializes and parses AnalyticsEventRequest, which batches three repeated event lists (tags 1, 2
 * and 4) and one optional CDP ingest request (tag 3). Each field is delegated to its message's own
 * ADAPTER. Lists go through asRepeated(), which writes one tagged entry per element. encodedSize
 * and the forward encode walk tags 1 to 4 and then append the unknown bytes. decode rebuilds the
 * lists in wire order, and redact hands every nested message to its adapter's redact.
 */
package unnamed

import com.squareup.protos.analyticsingestionproxy.AnalyticsEventRequest
import com.squareup.protos.analyticsingestionproxy.CdpIngestRequest
import com.squareup.protos.eventstream.v1.Event
import com.squareup.protos.sawmill.EventstreamV2Event
import com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of AnalyticsEventRequest: fields in tag order, unknown fields kept on decode. */
public class AnalyticsEventRequestAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<AnalyticsEventRequest>(fieldEncoding, type, typeUrl, syntax, identity as AnalyticsEventRequest?, sourceFile) {
  override fun encodedSize(`value`: AnalyticsEventRequest): Int {
    var size = value.unknownFields.size
    // asRepeated sizes each element under its own tag 1, so three V2 events add three tagged
    // entries and an empty list adds zero.
    size += EventstreamV2Event.ADAPTER.asRepeated().encodedSizeWithTag(1, value.eventStreamV2Events)
    size += Event.ADAPTER.asRepeated().encodedSizeWithTag(2, value.eventStreamV1Events)
    // cdpEvents is a single optional message; when it is null it adds nothing here and writes
    // nothing in encode.
    size += CdpIngestRequest.ADAPTER.encodedSizeWithTag(3, value.cdpEvents)
    size += UnifiedEventingMessage.ADAPTER.asRepeated().encodedSizeWithTag(4, value.paeEvents)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: AnalyticsEventRequest) {
    EventstreamV2Event.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.eventStreamV2Events)
    Event.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.eventStreamV1Events)
    CdpIngestRequest.ADAPTER.encodeWithTag(writer, 3, value.cdpEvents)
    UnifiedEventingMessage.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.paeEvents)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: AnalyticsEventRequest) {
    writer.writeBytes(value.unknownFields)
    UnifiedEventingMessage.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.paeEvents)
    CdpIngestRequest.ADAPTER.encodeWithTag(writer, 3, value.cdpEvents)
    Event.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.eventStreamV1Events)
    EventstreamV2Event.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.eventStreamV2Events)
  }

  override fun decode(reader: ProtoReader): AnalyticsEventRequest {
    // The repeated fields start as empty lists, so a message with no such tags decodes to empty
    // lists rather than null.
    val eventStreamV2Events = mutableListOf<EventstreamV2Event>()
    val eventStreamV1Events = mutableListOf<Event>()
    var cdpEvents: CdpIngestRequest? = null
    val paeEvents = mutableListOf<UnifiedEventingMessage>()
    // forEachTag opens the message, feeds each tag to this block until the end, and returns the
    // bytes of every tag sent to readUnknownField.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> eventStreamV2Events.add(EventstreamV2Event.ADAPTER.decode(reader))
        2 -> eventStreamV1Events.add(Event.ADAPTER.decode(reader))
        // Tag 3 is not a list: if it arrives twice, the second decoded request replaces the first.
        3 -> cdpEvents = CdpIngestRequest.ADAPTER.decode(reader)
        4 -> paeEvents.add(UnifiedEventingMessage.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return AnalyticsEventRequest(
      eventStreamV2Events = eventStreamV2Events,
      eventStreamV1Events = eventStreamV1Events,
      cdpEvents = cdpEvents,
      paeEvents = paeEvents,
      unknownFields = unknownFields,
    )
  }

  /**
   * copy keeps the message otherwise intact. redactElements runs each list element through its
   * adapter's redact, cdpEvents is redacted only when present, and the unknown bytes are emptied.
   */
  override fun redact(`value`: AnalyticsEventRequest): AnalyticsEventRequest = value.copy(
    eventStreamV2Events = value.eventStreamV2Events.redactElements(EventstreamV2Event.ADAPTER),
    eventStreamV1Events = value.eventStreamV1Events.redactElements(Event.ADAPTER),
    cdpEvents = value.cdpEvents?.let(CdpIngestRequest.ADAPTER::redact),
    paeEvents = value.paeEvents.redactElements(UnifiedEventingMessage.ADAPTER),
    unknownFields = ByteString.EMPTY,
  )
}
