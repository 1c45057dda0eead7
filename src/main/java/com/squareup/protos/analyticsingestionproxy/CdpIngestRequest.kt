/*
 * Describes one CDP ingest call: a payload string, an optional batch id and an authorization
 * string. It is nested inside the analytics request as its cdpEvents field. Values are fixed at
 * construction, the companion ADAPTER encodes and decodes them, and newBuilder, equals, hashCode,
 * copy and toString all cover the same three fields plus unknownFields.
 */
package com.squareup.protos.analyticsingestionproxy

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.CdpIngestRequestAdapter
import unnamed.CdpIngestRequestBuilder

public class CdpIngestRequest(
  payload: String = "",
  xCdpBatchId: String? = null,
  authorization: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CdpIngestRequest, CdpIngestRequestBuilder>(ADAPTER, unknownFields) {
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
  /**
   * Non-null and marked OMIT_IDENTITY, so an empty string is left out of the encoding and reads
   * back as "".
   */
  public val payload: String = payload

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  /**
   * Unlike the other two strings, this one is nullable and has no OMIT_IDENTITY label. That keeps
   * null (absent) distinct from an empty string.
   */
  public val xCdpBatchId: String? = xCdpBatchId

  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
  public val authorization: String = authorization

  /**
   * The two non-null strings are set to "" first and then to this message's values, so the builder
   * ends up holding this message's strings.
   */
  override fun newBuilder(): CdpIngestRequestBuilder {
    val builder = CdpIngestRequestBuilder()
    // Builder defaults for the non-null string fields
    builder.payload = ""
    builder.authorization = ""
    builder.payload = this.payload
    builder.xCdpBatchId = this.xCdpBatchId
    builder.authorization = this.authorization
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CdpIngestRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (payload != other.payload) return false
    if (xCdpBatchId != other.xCdpBatchId) return false
    if (authorization != other.authorization) return false
    return true
  }

  /**
   * The hash is cached in the inherited field, with 0 treated as not yet computed. A null
   * xCdpBatchId adds 0 before the final multiply by 37, and the two non-null strings always
   * contribute their String hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + payload.hashCode()
      result = result * 37 + (xCdpBatchId?.hashCode() ?: 0)
      result = result * 37 + authorization.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Every value goes through sanitize before printing. payload and authorization always appear,
   * even when empty, while xCdpBatchId appears only when non-null.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """payload=${sanitize(payload)}"""
    if (xCdpBatchId != null) result += """xCdpBatchId=${sanitize(xCdpBatchId)}"""
    result += """authorization=${sanitize(authorization)}"""
    return result.joinToString(prefix = "CdpIngestRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    payload: String = this.payload,
    xCdpBatchId: String? = this.xCdpBatchId,
    authorization: String = this.authorization,
    unknownFields: ByteString = this.unknownFields
  ): CdpIngestRequest = CdpIngestRequest(payload, xCdpBatchId, authorization, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CdpIngestRequest> = CdpIngestRequestAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      CdpIngestRequest::class,
      "type.googleapis.com/squareup.analyticsingestionproxy.CdpIngestRequest",
      Syntax.PROTO_3,
      null,
      "squareup/analyticsingestionproxy/service.proto"
    )

    // This is built from ADAPTER, so ADAPTER must be declared first in the companion.
    @JvmField
    public val CREATOR: Parcelable.Creator<CdpIngestRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
