/*
 * Holds a decoded reply to a queued batch: an optional status at tag 1 and a list of per-payment
 * results at tag 3, each field read and written by its own adapter. Instances are immutable;
 * newBuilder hands the fields to a builder for editing, and copy makes a new instance with chosen
 * fields replaced. Equality and the cached hash include unknown fields, so two replies that differ
 * only in bytes this code could not read are not equal.
 */
package com.squareup.protos.client.store_and_forward.v2payments

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * The server's answer to a batch of queued offline payments. Fields as QueueV2PaymentsResponseAdapter tags them.
 */
public class QueueV2PaymentsResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentsResponse${'$'}BatchStatus#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  val batch_status: QueueV2PaymentsResponse.BatchStatus? = null,
  queue_payment_result: List<QueueV2PaymentResult> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<QueueV2PaymentsResponse, QueueV2PaymentsResponseBuilder>(ADAPTER, unknownFields) {
  /**
   * Stored through Wire's immutableCopyOf, so the list can't be changed through this object; the
   * constructor parameter of the same name only feeds this property.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentResult#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  @JvmField
  val queue_payment_result: List<QueueV2PaymentResult> = immutableCopyOf("queue_payment_result", queue_payment_result)

  override fun newBuilder(): QueueV2PaymentsResponseBuilder {
    val builder = QueueV2PaymentsResponseBuilder()
    builder.batchStatus = batch_status
    // The builder names this list payments.
    builder.payments = queue_payment_result
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QueueV2PaymentsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (batch_status != other.batch_status) return false
    if (queue_payment_result != other.queue_payment_result) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed; a hash that truly comes
    // out 0 is simply recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null status adds 0, so with no status the result is unknownFields.hashCode() * 37 * 37
      // plus the list's hash.
      result = result * 37 + (batch_status?.hashCode() ?: 0)
      result = result * 37 + queue_payment_result.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (batch_status != null) result += """batch_status=$batch_status"""
    // With neither field set, the text is QueueV2PaymentsResponse{}.
    if (queue_payment_result.isNotEmpty()) result += """queue_payment_result=$queue_payment_result"""
    return result.joinToString(prefix = "QueueV2PaymentsResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    batch_status: QueueV2PaymentsResponse.BatchStatus? = this.batch_status,
    queue_payment_result: List<QueueV2PaymentResult> = this.queue_payment_result,
    unknownFields: ByteString = this.unknownFields,
  ): QueueV2PaymentsResponse = QueueV2PaymentsResponse(batch_status, queue_payment_result, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<QueueV2PaymentsResponse> = QueueV2PaymentsResponseAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      QueueV2PaymentsResponse::class,
      "type.googleapis.com/squareup.client.store_and_forward.v2payments.QueueV2PaymentsResponse",
      Syntax.PROTO_2,
      null,
      null,
    )

    @JvmField
    public val CREATOR: Parcelable.Creator<QueueV2PaymentsResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Whether the batch was taken. Numbers as BatchStatusAdapter maps them.
   */
  public enum class BatchStatus(
    override val `value`: Int,
  ) : WireEnum {
    SUCCESS(0),
    FAILURE(1),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<BatchStatus> = BatchStatusAdapter(BatchStatus::class, Syntax.PROTO_2, SUCCESS) as ProtoAdapter<BatchStatus>

      @JvmStatic
      public fun fromValue(`value`: Int): BatchStatus? = when (value) {
        0 -> SUCCESS
        1 -> FAILURE
        else -> null
      }
    }
  }
}
