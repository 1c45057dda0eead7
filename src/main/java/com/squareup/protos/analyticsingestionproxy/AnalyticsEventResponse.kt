/*
 * Carries the proxy's reply to one upload, with one optional sub-response for each ingestion path:
 * event stream v1, event stream v2, CDP and unified eventing. Each is a public nullable field set
 * in the constructor, and null means that part of the reply is absent. The companion ADAPTER
 * encodes and decodes the message and is also passed to the superclass. newBuilder, equals,
 * hashCode, toString and copy all cover the same four fields plus unknownFields.
 */
package com.squareup.protos.analyticsingestionproxy

import android.os.Parcelable
import com.squareup.protos.sawmill.LogEventStreamResponse
import com.squareup.protos.sawmill.LogEventStreamV2Response
import com.squareup.protos.unifiedeventing.SendUnifiedEventingBatchResponse
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.AnalyticsEventResponseAdapter
import unnamed.AnalyticsEventResponseBuilder

public class AnalyticsEventResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.sawmill.LogEventStreamResponse#ADAPTER",
    jsonName = "es1Response",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField public val es1_response: LogEventStreamResponse? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.sawmill.LogEventStreamV2Response#ADAPTER",
    jsonName = "es2Response",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField public val es2_response: LogEventStreamV2Response? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.analyticsingestionproxy.CdpIngestResponse#ADAPTER",
    jsonName = "cdpIngestResponse",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField public val cdp_ingest_response: CdpIngestResponse? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.unifiedeventing.SendUnifiedEventingBatchResponse#ADAPTER",
    jsonName = "paeResponse",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  @JvmField public val pae_response: SendUnifiedEventingBatchResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AnalyticsEventResponse, AnalyticsEventResponseBuilder>(ADAPTER, unknownFields) {
  /**
   * Fields move to builder properties under their camelCase names, for example es1_response
   * becomes es1Response. Unknown fields are added last so they survive a rebuild.
   */
  override fun newBuilder(): AnalyticsEventResponseBuilder {
    val builder = AnalyticsEventResponseBuilder()
    builder.es1Response = es1_response
    builder.es2Response = es2_response
    builder.cdpIngestResponse = cdp_ingest_response
    builder.paeResponse = pae_response
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Message fields are compared with nullable equality, so a field that is null in both replies
   * counts as equal. unknownFields must match as well.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AnalyticsEventResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (es1_response != other.es1_response) return false
    if (es2_response != other.es2_response) return false
    if (cdp_ingest_response != other.cdp_ingest_response) return false
    if (pae_response != other.pae_response) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, and each
   * null field adds 0 before the next multiply by 37. A reply with every field null hashes to
   * u*37*37*37*37 (wrapping), where u is the unknownFields hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (es1_response?.hashCode() ?: 0)
      result = result * 37 + (es2_response?.hashCode() ?: 0)
      result = result * 37 + (cdp_ingest_response?.hashCode() ?: 0)
      result = result * 37 + (pae_response?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, under their snake_case names. A reply with just pae_response
   * prints as "AnalyticsEventResponse{pae_response=...}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (es1_response != null) result += """es1_response=$es1_response"""
    if (es2_response != null) result += """es2_response=$es2_response"""
    if (cdp_ingest_response != null) result += """cdp_ingest_response=$cdp_ingest_response"""
    if (pae_response != null) result += """pae_response=$pae_response"""
    return result.joinToString(prefix = "AnalyticsEventResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Any parameter not named keeps the current value. Passing null explicitly clears that
   * sub-response in the new message.
   */
  public fun copy(
    es1_response: LogEventStreamResponse? = this.es1_response,
    es2_response: LogEventStreamV2Response? = this.es2_response,
    cdp_ingest_response: CdpIngestResponse? = this.cdp_ingest_response,
    pae_response: SendUnifiedEventingBatchResponse? = this.pae_response,
    unknownFields: ByteString = this.unknownFields
  ): AnalyticsEventResponse = AnalyticsEventResponse(es1_response, es2_response,
      cdp_ingest_response, pae_response, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AnalyticsEventResponse> = AnalyticsEventResponseAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      AnalyticsEventResponse::class,
      "type.googleapis.com/squareup.analyticsingestionproxy.AnalyticsEventResponse",
      Syntax.PROTO_3,
      null,
      "squareup/analyticsingestionproxy/service.proto"
    ) as ProtoAdapter<AnalyticsEventResponse>

    // This depends on ADAPTER, declared just above, being set first during companion
    // initialisation. Parcels are converted through that adapter.
    @JvmField
    public val CREATOR: Parcelable.Creator<AnalyticsEventResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
