/*
 * Holds one sawmill LogEventStreamV2Response message in Wire's Android message form: three
 * optional counts, a repeated list of Error values, an optional retry_batch flag, and any unknown
 * bytes. Values enter through the constructor or copy and leave through newBuilder into
 * LogEventStreamV2ResponseBuilder. They are encoded and parceled through the companion ADAPTER,
 * which CREATOR wraps. equals, hashCode and toString all cover the same six values, and hashCode
 * caches its result in the inherited hashCode field.
 */
package com.squareup.protos.sawmill

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import unnamed.LogEventStreamV2ResponseAdapter
import unnamed.LogEventStreamV2ResponseBuilder

/**
 * Under proto2 every scalar here is nullable, so null means the tag was absent and is distinct
 * from an explicit 0 or false.
 */
public class LogEventStreamV2Response(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 0,
  )
  public val success_count: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 1,
  )
  public val failure_count: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 2,
  )
  public val invalid_count: Int? = null,
  errors: kotlin.collections.List<com.squareup.protos.unifiedeventing.messages.Error>
      =
      emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 4,
  )
  public val retry_batch: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LogEventStreamV2Response, LogEventStreamV2ResponseBuilder>(ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.unifiedeventing.messages.Error#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  /**
   * The constructor parameter is passed through immutableCopyOf, so the list exposed here cannot
   * be changed by the caller's original list. Tag 4 is declared in the body rather than in the
   * constructor for this reason.
   */
  public val errors: kotlin.collections.List<com.squareup.protos.unifiedeventing.messages.Error> =
      immutableCopyOf("errors", errors)

  /**
   * Each message field is written into the builder property it is assigned to below, and then the
   * unknown bytes are appended so they stay with the builder.
   */
  override fun newBuilder(): LogEventStreamV2ResponseBuilder = LogEventStreamV2ResponseBuilder().also {
      it.items = emptyList()
      it.statusCode = success_count
      it.total = failure_count
      it.offset = invalid_count
      it.items = errors
      it.hasMore = retry_batch

      it.addUnknownFields(unknownFields)

  }

  /**
   * Each argument defaults to the current value. Because copy goes back through the constructor, a
   * replacement errors list is wrapped again.
   */
  public fun copy(
    success_count: Int? = this.success_count,
    failure_count: Int? = this.failure_count,
    invalid_count: Int? = this.invalid_count,
    errors: kotlin.collections.List<com.squareup.protos.unifiedeventing.messages.Error> =
        this.errors,
    retry_batch: Boolean? = this.retry_batch,
    unknownFields: ByteString = this.unknownFields,
  ): LogEventStreamV2Response = LogEventStreamV2Response(
      success_count,
      failure_count,
      invalid_count,
      errors,
      retry_batch,
      unknownFields
  )

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogEventStreamV2Response) return false
    // Unknown fields take part in equality, so two messages with the same known values but
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (success_count != other.success_count) return false
    if (failure_count != other.failure_count) return false
    if (invalid_count != other.invalid_count) return false
    if (errors != other.errors) return false
    if (retry_batch != other.retry_batch) return false
    return true
  }

  public override fun hashCode(): Int {
    // A cached value of 0 means the hash has not been computed yet. A message whose hash really is
    // 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null count contributes 0, because Kotlin's hashCode on a null value returns 0. For
      // example, with an unknownFields hash h and success_count 3, this step gives h*37+3.
      result = result * 37 + success_count.hashCode()
      result = result * 37 + failure_count.hashCode()
      result = result * 37 + invalid_count.hashCode()
      result = result * 37 + errors.hashCode()
      result = result * 37 + retry_batch.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty errors list are left out. A message with only success_count=3 prints
   * as LogEventStreamV2Response{success_count=3}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (success_count != null) result += """success_count=$success_count"""
    if (failure_count != null) result += """failure_count=$failure_count"""
    if (invalid_count != null) result += """invalid_count=$invalid_count"""
    if (errors.isNotEmpty()) result += """errors=$errors"""
    if (retry_batch != null) result += """retry_batch=$retry_batch"""
    return result.joinToString(prefix = "LogEventStreamV2Response{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<LogEventStreamV2Response> =
        LogEventStreamV2ResponseAdapter(
      FieldEncoding.LENGTH_DELIMITED, LogEventStreamV2Response::class,
      "type.googleapis.com/squareup.sawmill.LogEventStreamV2Response", Syntax.PROTO_2, null,
      "squareup/sawmill/service.proto")

    /**
     * CREATOR reads ADAPTER while the companion is being initialized, so ADAPTER must stay
     * declared above it.
     */
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<LogEventStreamV2Response> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
