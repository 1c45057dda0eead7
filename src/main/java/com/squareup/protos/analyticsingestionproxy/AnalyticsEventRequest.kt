/*
 * Holds one batch of analytics events for upload, in four groups: two repeated event-stream lists,
 * an optional CDP ingest request, and a repeated list of unified-eventing messages. Values go in
 * through the constructor or copy and are encoded and decoded by the companion ADAPTER, which the
 * superclass also receives. newBuilder hands the same values to a mutable builder. equals,
 * hashCode and toString all cover the same five values, unknownFields included, so two requests
 * that decode the same are equal and share a hash.
 */
package com.squareup.protos.analyticsingestionproxy

import android.os.Parcelable
import com.squareup.protos.eventstream.v1.Event
import com.squareup.protos.sawmill.EventstreamV2Event
import com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import unnamed.AnalyticsEventRequestAdapter
import unnamed.AnalyticsEventRequestBuilder

/**
 * A request to the Analytics Ingestion Proxy to send when sending analytic events
 */
public class AnalyticsEventRequest(
  eventStreamV2Events: List<EventstreamV2Event> = emptyList(),
  eventStreamV1Events: List<Event> = emptyList(),
  cdpEvents: CdpIngestRequest? = null,
  paeEvents: List<UnifiedEventingMessage> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AnalyticsEventRequest, AnalyticsEventRequestBuilder>(ADAPTER, unknownFields) {
  /**
   * `EventstreamV2Event` events to be uploaded.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.sawmill.EventstreamV2Event#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Tag 1, repeated. Like the other two lists, it is stored through immutableCopyOf under its
   * field name, not assigned straight from the argument. An empty list means no events of this
   * kind.
   */
  public val eventStreamV2Events: List<EventstreamV2Event> =
      immutableCopyOf("eventStreamV2Events", eventStreamV2Events)

  /**
   * `EventstreamV1Event` events to be uploaded.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.eventstream.v1.Event#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val eventStreamV1Events: List<Event> = immutableCopyOf("eventStreamV1Events",
      eventStreamV1Events)

  /**
   * `CdpIngestRequest` events to be uploaded
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.analyticsingestionproxy.CdpIngestRequest#ADAPTER",
    schemaIndex = 2,
  )
  /**
   * Tag 3 is a single nested message, not a list, so it is assigned directly; null means the field
   * is absent and adds nothing to the encoding.
   */
  public val cdpEvents: CdpIngestRequest? = cdpEvents

  /**
   * Tag 4, repeated, holding unified-eventing messages; it is the fourth group in equals, hashCode
   * and toString.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  public val paeEvents: List<UnifiedEventingMessage> = immutableCopyOf("paeEvents", paeEvents)

  /**
   * The builder's property names differ from this class's: eventStreamV2Events goes to events,
   * eventStreamV1Events to sessions, cdpEvents to cdpRequest and paeEvents to logs. Unknown fields
   * are carried over, so a rebuilt message keeps tags this schema does not know.
   */
  override fun newBuilder(): AnalyticsEventRequestBuilder {
    val builder = AnalyticsEventRequestBuilder()
    builder.events = eventStreamV2Events
    builder.sessions = eventStreamV1Events
    builder.cdpRequest = cdpEvents
    builder.logs = paeEvents
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Identity is checked first as a shortcut. After that, every field must match, and unknownFields
   * must match too, so messages that differ only in unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AnalyticsEventRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (eventStreamV2Events != other.eventStreamV2Events) return false
    if (eventStreamV1Events != other.eventStreamV1Events) return false
    if (cdpEvents != other.cdpEvents) return false
    if (paeEvents != other.paeEvents) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means not yet computed. A result
   * that really is 0 is therefore recomputed on each call. Each step multiplies by 37 and wraps on
   * Int overflow. With every list empty (hash 1) and cdpEvents null (0), the result is
   * (((u*37+1)*37+1)*37+0)*37+1, where u is the unknownFields hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + eventStreamV2Events.hashCode()
      result = result * 37 + eventStreamV1Events.hashCode()
      result = result * 37 + (cdpEvents?.hashCode() ?: 0)
      result = result * 37 + paeEvents.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Empty lists and a null cdpEvents are left out. A request holding only cdpEvents prints as
   * "AnalyticsEventRequest{cdpEvents=...}", and an empty one prints as "AnalyticsEventRequest{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (eventStreamV2Events.isNotEmpty()) {
      result += """eventStreamV2Events=$eventStreamV2Events"""
    }
    if (eventStreamV1Events.isNotEmpty()) {
      result += """eventStreamV1Events=$eventStreamV1Events"""
    }
    if (cdpEvents != null) result += """cdpEvents=$cdpEvents"""
    if (paeEvents.isNotEmpty()) {
      result += """paeEvents=$paeEvents"""
    }
    return result.joinToString(prefix = "AnalyticsEventRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers name only what changes. The result is
   * a new message built through the primary constructor.
   */
  public fun copy(
    eventStreamV2Events: List<EventstreamV2Event> = this.eventStreamV2Events,
    eventStreamV1Events: List<Event> = this.eventStreamV1Events,
    cdpEvents: CdpIngestRequest? = this.cdpEvents,
    paeEvents: List<UnifiedEventingMessage> = this.paeEvents,
    unknownFields: ByteString = this.unknownFields
  ): AnalyticsEventRequest = AnalyticsEventRequest(eventStreamV2Events, eventStreamV1Events,
      cdpEvents, paeEvents, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AnalyticsEventRequest> = AnalyticsEventRequestAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      AnalyticsEventRequest::class,
      "type.googleapis.com/squareup.analyticsingestionproxy.AnalyticsEventRequest",
      Syntax.PROTO_3,
      null,
      "squareup/analyticsingestionproxy/service.proto"
    )

    // This uses ADAPTER while the companion is initialised, so ADAPTER must stay declared above
    // it. Parcels are written and read through that proto adapter.
    @JvmField
    public val CREATOR: Parcelable.Creator<AnalyticsEventRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
