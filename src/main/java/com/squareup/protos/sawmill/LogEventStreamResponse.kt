/*
 * Holds the reply to a log event stream call: an optional success count, an optional failure count
 * and an optional retry_batch flag, plus any unknown fields kept from decoding. The fields are
 * read-only, so copy and newBuilder are how changed values are derived. ADAPTER encodes the
 * message as proto2, and CREATOR parcels it on Android through that same adapter.
 */
package com.squareup.protos.sawmill

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.LogEventStreamResponseAdapter
import unnamed.LogEventStreamResponseBuilder

class LogEventStreamResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 0
  )
  @JvmField
  val success_count: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 1
  )
  @JvmField
  val failure_count: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 2
  )
  @JvmField
  val retry_batch: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LogEventStreamResponse, LogEventStreamResponseBuilder>(ADAPTER, unknownFields) {
  /**
   * Builder properties have different names: success_count goes into eventCount, failure_count
   * into sequenceNumber and retry_batch into done.
   */
  override fun newBuilder(): LogEventStreamResponseBuilder {
    val builder = LogEventStreamResponseBuilder()
    builder.eventCount = success_count
    builder.sequenceNumber = failure_count
    builder.done = retry_batch
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two responses with the same counts but different
   * unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogEventStreamResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (success_count != other.success_count) return false
    if (failure_count != other.failure_count) return false
    if (retry_batch != other.retry_batch) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning not yet computed, so a hash that works
    // out to 0 is recomputed on each call. The value is
    // ((unknown*37+success)*37+failure)*37+retry, with each null field counting as 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (success_count?.hashCode() ?: 0)
      result = result * 37 + (failure_count?.hashCode() ?: 0)
      result = result * 37 + (retry_batch?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Null fields and unknown fields are left out. For example, success_count=3 and
    // retry_batch=true give LogEventStreamResponse{success_count=3, retry_batch=true}, and a
    // response with every field null gives LogEventStreamResponse{}.
    val result = mutableListOf<String>()
    if (success_count != null) result += """success_count=$success_count"""
    if (failure_count != null) result += """failure_count=$failure_count"""
    if (retry_batch != null) result += """retry_batch=$retry_batch"""
    return result.joinToString(prefix = "LogEventStreamResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    success_count: Int? = this.success_count,
    failure_count: Int? = this.failure_count,
    retry_batch: Boolean? = this.retry_batch,
    unknownFields: ByteString = this.unknownFields
  ): LogEventStreamResponse = LogEventStreamResponse(success_count, failure_count, retry_batch, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<LogEventStreamResponse> = LogEventStreamResponseAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      LogEventStreamResponse::class,
      "type.googleapis.com/squareup.sawmill.LogEventStreamResponse",
      Syntax.PROTO_2,
      null,
      "squareup/sawmill/service.proto"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<LogEventStreamResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
