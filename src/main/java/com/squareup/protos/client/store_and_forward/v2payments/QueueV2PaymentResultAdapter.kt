/*
 * Converts QueueV2PaymentResult messages to and from the protobuf wire format using the Wire
 * library. The mapping is id (IdPair) on tag 1, status (enum) on tag 2 and error_message on tag 3.
 * The sizing, forward and reverse encoding, and decoding paths must agree on these tags. Fields
 * the adapter does not map, plus status values this build's enum lacks, survive a round trip
 * through unknownFields. The response adapter reaches this class through
 * QueueV2PaymentResult.ADAPTER, both to decode each list entry and to redact it.
 */
package com.squareup.protos.client.store_and_forward.v2payments

import com.squareup.protos.client.IdPair
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/**
 * ProtoAdapter for [QueueV2PaymentResult] messages.
 *
 * @see QueueV2PaymentResult
 */
class QueueV2PaymentResultAdapter(
    encoding: FieldEncoding,
    type: KClass<*>?,
    typeUrl: String?,
    syntax: Syntax,
    identity: QueueV2PaymentResult?,
    sourceFile: String?
) : ProtoAdapter<QueueV2PaymentResult>(
    encoding, 
    type, 
    typeUrl, 
    syntax, 
    identity, 
    sourceFile
) {
  /**
   * The total must equal the bytes encode writes, since Wire relies on it when this message is
   * nested as a length-delimited field.
   */
  override fun encodedSize(value: QueueV2PaymentResult): Int {
    var size = value.unknownFields.size
    size += IdPair.ADAPTER.encodedSizeWithTag(1, value.id)
    size += QueueV2PaymentResult.Status.ADAPTER.encodedSizeWithTag(2, value.status)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.error_message)
    return size
  }

  override fun encode(writer: ProtoWriter, value: QueueV2PaymentResult) {
    IdPair.ADAPTER.encodeWithTag(writer, 1, value.id)
    QueueV2PaymentResult.Status.ADAPTER.encodeWithTag(writer, 2, value.status)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_message)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Writes in reverse field order because the reverse writer prepends, giving the final layout 1,
   * 2, 3, unknowns.
   */
  override fun encode(writer: ReverseProtoWriter, value: QueueV2PaymentResult) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_message)
    QueueV2PaymentResult.Status.ADAPTER.encodeWithTag(writer, 2, value.status)
    IdPair.ADAPTER.encodeWithTag(writer, 1, value.id)
  }

  override fun decode(reader: ProtoReader): QueueV2PaymentResult {
    var id: IdPair? = null
    var status: QueueV2PaymentResult.Status? = null
    var error_message: String? = null
    // forEachTag returns the bytes collected by readUnknownField and addUnknownField; if a tag
    // repeats, the last value decoded wins for these singular fields.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> id = IdPair.ADAPTER.decode(reader)
        2 -> try {
          status = QueueV2PaymentResult.Status.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // Keeps an unknown enum number as a varint under tag 2 instead of failing the whole
          // decode.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        3 -> error_message = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return QueueV2PaymentResult(
      id = id,
      status = status,
      error_message = error_message,
      unknownFields = unknownFields
    )
  }

  /**
   * Drops unknown bytes, since their contents cannot be checked for sensitive data, and redacts
   * the nested id when present.
   */
  override fun redact(value: QueueV2PaymentResult): QueueV2PaymentResult = value.copy(
    id = value.id?.let(IdPair.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
