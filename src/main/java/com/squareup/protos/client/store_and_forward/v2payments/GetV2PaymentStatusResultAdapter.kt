/*
 * Converts GetV2PaymentStatusResult messages to and from the protobuf wire format using the Wire
 * library. The id nested message goes under tag 1, the status enum under tag 2 and the
 * error_message string under tag 3. encodedSize, both encode methods and decode share this tag
 * mapping, so a change to any field or tag must be made in all four together. Bytes for unmapped
 * tags, and unrecognised status numbers, are kept in unknownFields and written after the known
 * fields. redact returns a copy with the nested id redacted and the unknown bytes dropped.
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
 * ProtoAdapter for [GetV2PaymentStatusResult] messages.
 *
 * @see GetV2PaymentStatusResult
 */
class GetV2PaymentStatusResultAdapter(
    encoding: FieldEncoding,
    type: KClass<*>?,
    typeUrl: String?,
    syntax: Syntax,
    identity: GetV2PaymentStatusResult?,
    sourceFile: String?
) : ProtoAdapter<GetV2PaymentStatusResult>(
    encoding, 
    type, 
    typeUrl, 
    syntax, 
    identity, 
    sourceFile
) {
  /**
   * Adds the length of the preserved unknown bytes to each field's tagged size; a null field
   * contributes zero, so a message with no known fields set sizes to just its unknown bytes.
   */
  override fun encodedSize(value: GetV2PaymentStatusResult): Int {
    var size = value.unknownFields.size
    size += IdPair.ADAPTER.encodedSizeWithTag(1, value.id)
    size += GetV2PaymentStatusResult.Status.ADAPTER.encodedSizeWithTag(2, value.status)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.error_message)
    return size
  }

  override fun encode(writer: ProtoWriter, value: GetV2PaymentStatusResult) {
    IdPair.ADAPTER.encodeWithTag(writer, 1, value.id)
    GetV2PaymentStatusResult.Status.ADAPTER.encodeWithTag(writer, 2, value.status)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_message)
    // Unknown bytes go last, after tags 1 to 3, matching the order the reverse encoder produces.
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter fills its buffer from the end backward, so writing unknowns, then 3, 2 and
   * 1 yields the same byte order as the forward encode above.
   */
  override fun encode(writer: ReverseProtoWriter, value: GetV2PaymentStatusResult) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_message)
    GetV2PaymentStatusResult.Status.ADAPTER.encodeWithTag(writer, 2, value.status)
    IdPair.ADAPTER.encodeWithTag(writer, 1, value.id)
  }

  override fun decode(reader: ProtoReader): GetV2PaymentStatusResult {
    var id: IdPair? = null
    var status: GetV2PaymentStatusResult.Status? = null
    var error_message: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> id = IdPair.ADAPTER.decode(reader)
        2 -> try {
          status = GetV2PaymentStatusResult.Status.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // An unrecognised status number, say 7, is stored as an unknown varint under tag 2 so
          // re-encoding keeps it; status keeps its earlier value, or null if none.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        3 -> error_message = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return GetV2PaymentStatusResult(
      id = id,
      status = status,
      error_message = error_message,
      unknownFields = unknownFields
    )
  }

  /**
   * status and error_message are copied unchanged; only id is redacted, using IdPair's own
   * adapter, and only when present.
   */
  override fun redact(value: GetV2PaymentStatusResult): GetV2PaymentStatusResult = value.copy(
    id = value.id?.let(IdPair.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
