/*
 * Holds a proto3 reply made of an integer code, a text message and a retry flag, as an immutable
 * Android message. The companion ADAPTER does the wire encoding and decoding, and CREATOR builds
 * Parcelable support on that same adapter, so parceling goes through the proto bytes. equals,
 * hashCode and toString each cover unknownFields or the three fields in one fixed order. copy and
 * newBuilder give new objects and leave this one unchanged.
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

import unnamed.CdpIngestResponseAdapter
import unnamed.CdpIngestResponseBuilder

/**
 * With OMIT_IDENTITY on each field, a value equal to its default (0, "" or false) is left off the
 * wire, so after decoding an absent field cannot be told apart from one set to its default.
 */
public class CdpIngestResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "responseCode",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  public val response_code: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  public val message: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "retryBatch",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  public val retry_batch: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CdpIngestResponse, CdpIngestResponseBuilder>(ADAPTER, unknownFields) {
  /**
   * Fills a fresh builder from this message and appends its unknown fields; this message itself is
   * not modified.
   */
  public override fun newBuilder(): CdpIngestResponseBuilder = CdpIngestResponseBuilder().apply {
    message = ""
    status = response_code
    message = this@CdpIngestResponse.message
    accepted = retry_batch
    addUnknownFields(this@CdpIngestResponse.unknownFields)
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CdpIngestResponse) return false
    // Unknown fields are compared first, so two messages with equal known fields but different
    // preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (response_code != other.response_code) return false
    if (message != other.message) return false
    if (retry_batch != other.retry_batch) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a message
    // whose hash really is 0 recomputes on every call. Each step multiplies the running value by
    // 37 before adding the next field's hash, so the order of fields changes the result.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + response_code.hashCode()
      result = result * 37 + message.hashCode()
      result = result * 37 + retry_batch.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """response_code=$response_code"""
    result += """message=${sanitize(message)}"""
    result += """retry_batch=$retry_batch"""
    return result.joinToString(prefix = "CdpIngestResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    response_code: Int = this.response_code,
    message: String = this.message,
    retry_batch: Boolean = this.retry_batch,
    unknownFields: ByteString = this.unknownFields,
  ): CdpIngestResponse = CdpIngestResponse(response_code, message, retry_batch, unknownFields)

  public companion object {
    // Declared before CREATOR because companion properties initialize top to bottom and CREATOR is
    // built from this adapter.
    @JvmField
    public val ADAPTER: ProtoAdapter<CdpIngestResponse> = CdpIngestResponseAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      CdpIngestResponse::class,
      "type.googleapis.com/squareup.analyticsingestionproxy.CdpIngestResponse",
      Syntax.PROTO_3,
      null,
      "squareup/analyticsingestionproxy/service.proto"
    )

    @JvmField
    public val CREATOR: Parcelable.Creator<CdpIngestResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
