/*
 * Converts QueueV2PaymentsResponse messages to and from the protobuf wire format. batch_status is
 * an enum under tag 1, and queue_payment_result is a repeated list of QueueV2PaymentResult under
 * tag 3, with each entry handled by that message's own adapter. No field is mapped to tag 2, so
 * tag 2 data on input is kept in unknownFields along with any other unmapped tag. Unknown bytes
 * follow the known fields in both encoders. redact keeps batch_status and redacts every result
 * entry.
 */
package com.squareup.protos.client.store_and_forward.v2payments

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString

/**
 * ProtoAdapter for [QueueV2PaymentsResponse] messages.
 *
 * @see QueueV2PaymentsResponse
 */
class QueueV2PaymentsResponseAdapter(
    encoding: FieldEncoding,
    type: KClass<*>?,
    typeUrl: String?,
    syntax: Syntax,
    identity: QueueV2PaymentsResponse?,
    sourceFile: String?
) : ProtoAdapter<QueueV2PaymentsResponse>(
    encoding, 
    type, 
    typeUrl, 
    syntax, 
    identity, 
    sourceFile
) {
  override fun encodedSize(value: QueueV2PaymentsResponse): Int {
    var size = value.unknownFields.size
    size += QueueV2PaymentsResponse.BatchStatus.ADAPTER.encodedSizeWithTag(1, value.batch_status)
    // asRepeated sizes each list element as its own tag-3 record and sums them; an empty list adds
    // zero, so two results of 10 bytes each cost 2 × (1-byte tag + 1-byte length + 10).
    size += QueueV2PaymentResult.ADAPTER.asRepeated().encodedSizeWithTag(
        3, value.queue_payment_result)
    return size
  }

  override fun encode(writer: ProtoWriter, value: QueueV2PaymentsResponse) {
    QueueV2PaymentsResponse.BatchStatus.ADAPTER.encodeWithTag(writer, 1, value.batch_status)
    QueueV2PaymentResult.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.queue_payment_result)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: QueueV2PaymentsResponse) {
    writer.writeBytes(value.unknownFields)
    // The reverse writer prepends, so the list goes before batch_status here to end up after it;
    // the repeated adapter also handles element order, keeping entries in list order.
    QueueV2PaymentResult.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.queue_payment_result)
    QueueV2PaymentsResponse.BatchStatus.ADAPTER.encodeWithTag(writer, 1, value.batch_status)
  }

  override fun decode(reader: ProtoReader): QueueV2PaymentsResponse {
    var batch_status: QueueV2PaymentsResponse.BatchStatus? = null
    // One entry is appended per tag-3 record, in arrival order; if none arrive, the response gets
    // an empty list, not null.
    val queue_payment_result = mutableListOf<QueueV2PaymentResult>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> try {
          batch_status = QueueV2PaymentsResponse.BatchStatus.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // An unrecognised batch status number is kept as an unknown varint under tag 1, leaving
          // batch_status null unless an earlier record set it.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        3 -> queue_payment_result.add(QueueV2PaymentResult.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return QueueV2PaymentsResponse(
      batch_status = batch_status,
      queue_payment_result = queue_payment_result,
      unknownFields = unknownFields
    )
  }

  /**
   * Each list element is redacted through QueueV2PaymentResult.ADAPTER, which redacts its id;
   * batch_status is copied unchanged and unknown bytes are dropped.
   */
  override fun redact(value: QueueV2PaymentsResponse): QueueV2PaymentsResponse = value.copy(
    queue_payment_result = value.queue_payment_result.redactElements(QueueV2PaymentResult.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
