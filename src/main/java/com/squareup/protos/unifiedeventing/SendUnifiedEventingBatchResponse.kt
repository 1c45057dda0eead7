/*
 * Holds one unifiedeventing SendUnifiedEventingBatchResponse message in Wire's Android message
 * form: a repeated list of Error values, three counts that default to 0, an optional retry_batch
 * flag, and any unknown bytes. Values enter through the constructor or copy and leave through
 * newBuilder into SendUnifiedEventingBatchResponseBuilder. They are encoded and parceled through
 * the companion ADAPTER, which CREATOR wraps. equals, hashCode and toString cover the same six
 * values, and hashCode caches its result in the inherited hashCode field.
 */
package com.squareup.protos.unifiedeventing

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import unnamed.SendUnifiedEventingBatchResponseAdapter
import unnamed.SendUnifiedEventingBatchResponseBuilder

/**
 * Under proto3 the three counts are non-null and default to 0, so an absent count cannot be told
 * apart from an explicit 0. Only retry_batch stays nullable and can record absence.
 */
public class SendUnifiedEventingBatchResponse(
  errors: kotlin.collections.List<com.squareup.protos.unifiedeventing.messages.Error> =
      emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "successCount",
    schemaIndex = 1,
  )
  public val success_count: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "failureCount",
    schemaIndex = 2,
  )
  public val failure_count: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "invalidCount",
    schemaIndex = 3,
  )
  public val invalid_count: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "retryBatch",
    schemaIndex = 4,
  )
  public val retry_batch: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SendUnifiedEventingBatchResponse, SendUnifiedEventingBatchResponseBuilder>(ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.unifiedeventing.messages.Error#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The constructor list is passed through immutableCopyOf, so later changes to the caller's list
   * do not reach this message. This is why tag 1 is declared in the body rather than as a
   * constructor property.
   */
  public val errors: kotlin.collections.List<com.squareup.protos.unifiedeventing.messages.Error> =
      immutableCopyOf("errors", errors)

  /**
   * The first errors assignment is replaced by the next one. The builder ends up holding this
   * message's list, counts, flag and unknown bytes.
   */
  override fun newBuilder(): SendUnifiedEventingBatchResponseBuilder =
      SendUnifiedEventingBatchResponseBuilder().also {
      it.errors = emptyList()
      it.errors = errors
      it.successCount = success_count
      it.failureCount = failure_count
      it.invalidCount = invalid_count
      it.retryBatch = retry_batch

      it.addUnknownFields(unknownFields)

  }

  /**
   * Each argument defaults to the current value. Because copy goes back through the constructor, a
   * new errors list is wrapped again.
   */
  public fun copy(
    errors: kotlin.collections.List<com.squareup.protos.unifiedeventing.messages.Error> =
        this.errors,
    success_count: Int = this.success_count,
    failure_count: Int = this.failure_count,
    invalid_count: Int = this.invalid_count,
    retry_batch: Boolean? = this.retry_batch,
    unknownFields: ByteString = this.unknownFields,
  ): SendUnifiedEventingBatchResponse = SendUnifiedEventingBatchResponse(
      errors,
      success_count,
      failure_count,
      invalid_count,
      retry_batch,
      unknownFields
  )

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendUnifiedEventingBatchResponse) return false
    // Unknown fields are compared first and take part in equality, so messages that differ only in
    // unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (errors != other.errors) return false
    if (success_count != other.success_count) return false
    if (failure_count != other.failure_count) return false
    if (invalid_count != other.invalid_count) return false
    if (retry_batch != other.retry_batch) return false
    return true
  }

  public override fun hashCode(): Int {
    // A cached 0 means the hash has not been computed yet. A message whose hash really is 0 is
    // recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + errors.hashCode()
      result = result * 37 + success_count.hashCode()
      result = result * 37 + failure_count.hashCode()
      result = result * 37 + invalid_count.hashCode()
      // A null retry_batch contributes 0, because Kotlin's hashCode on a null value returns 0.
      result = result * 37 + retry_batch.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The counts are always printed, because they are never null. A default message prints as
   * SendUnifiedEventingBatchResponse{success_count=0, failure_count=0, invalid_count=0}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (errors.isNotEmpty()) result += """errors=$errors"""
    result += """success_count=$success_count"""
    result += """failure_count=$failure_count"""
    result += """invalid_count=$invalid_count"""
    if (retry_batch != null) result += """retry_batch=$retry_batch"""
    return result.joinToString(prefix = "SendUnifiedEventingBatchResponse{", separator = ", ",
        postfix = "}")
  }

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<SendUnifiedEventingBatchResponse> =
        SendUnifiedEventingBatchResponseAdapter(
      FieldEncoding.LENGTH_DELIMITED, SendUnifiedEventingBatchResponse::class,
      "type.googleapis.com/squareup.unifiedeventing.SendUnifiedEventingBatchResponse", Syntax.PROTO_3, null,
      "squareup/unifiedeventing/service.proto")

    /**
     * CREATOR reads ADAPTER while the companion is being initialized, so ADAPTER must stay
     * declared above it.
     */
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<SendUnifiedEventingBatchResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
