/*
 * Converts ServerCompleted messages to and from the protobuf wire format: two strings at tags 1
 * and 3 and two enums at tags 2 and 4. encodedSize, both encode methods and decode have to agree
 * on these four tags. Decoding does not fail on an enum number the enum type does not define.
 * Instead it moves the raw number into the unknown fields, so the enum field stays null but the
 * value survives a later re-encode.
 */
package com.squareup.protos.common.tender

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class ServerCompletedAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String,
  syntax: Syntax,
  identity: ServerCompleted?,
  sourceFile: String,
) : ProtoAdapter<ServerCompleted>(
  encoding,
  type,
  typeUrl,
  syntax,
  identity,
  sourceFile
) {
  /**
   * Unknown bytes, including any enum numbers that decode could not map, are counted first by
   * their raw length, then each known field by its tag and payload.
   */
  override fun encodedSize(`value`: ServerCompleted): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.preauth_idempotency_key)
    size += ServerCompleted.ServerCompletedBrand.ADAPTER.encodedSizeWithTag(2, value.brand)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.transaction_id)
    size += ServerCompleted.ServerCompletedVersion.ADAPTER.encodedSizeWithTag(4,
        value.server_completed_version)
    return size
  }

  /**
   * Known fields go out in ascending tag order and the unknown bytes come last, so a re-encoded
   * unmapped enum ends up after the known fields rather than at its original position.
   */
  override fun encode(writer: ProtoWriter, `value`: ServerCompleted) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.preauth_idempotency_key)
    ServerCompleted.ServerCompletedBrand.ADAPTER.encodeWithTag(writer, 2, value.brand)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.transaction_id)
    ServerCompleted.ServerCompletedVersion.ADAPTER.encodeWithTag(writer, 4,
        value.server_completed_version)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer fills its buffer from the end, so fields go in reverse tag order.
  override fun encode(writer: ReverseProtoWriter, `value`: ServerCompleted) {
    // Written first so that, read front to back, the unknown bytes end up after the known fields,
    // as in the forward encoder.
    writer.writeBytes(value.unknownFields)
    ServerCompleted.ServerCompletedVersion.ADAPTER.encodeWithTag(writer, 4,
        value.server_completed_version)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.transaction_id)
    ServerCompleted.ServerCompletedBrand.ADAPTER.encodeWithTag(writer, 2, value.brand)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.preauth_idempotency_key)
  }

  override fun decode(reader: ProtoReader): ServerCompleted {
    // Fields start as null, so an absent tag gives null rather than a default value.
    var preauth_idempotency_key: String? = null
    var brand: ServerCompleted.ServerCompletedBrand? = null
    var transaction_id: String? = null
    var server_completed_version: ServerCompleted.ServerCompletedVersion? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> preauth_idempotency_key = ProtoAdapter.STRING.decode(reader)
        // Enum values this build does not know are kept as unknown varint fields.
        2 -> try {
          brand = ServerCompleted.ServerCompletedBrand.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // e.value holds the number read from the wire, stored as a VARINT under the same tag; a
          // brand number 99 that is unmapped here is written back later as tag 2 with value 99
          // instead of being lost.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        3 -> transaction_id = ProtoAdapter.STRING.decode(reader)
        // Same fallback as tag 2, applied to the version enum at tag 4.
        4 -> try {
          server_completed_version =
              ServerCompleted.ServerCompletedVersion.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    return ServerCompleted(
      preauth_idempotency_key = preauth_idempotency_key,
      brand = brand,
      transaction_id = transaction_id,
      server_completed_version = server_completed_version,
      unknownFields = unknownFields
    )
  }

  /**
   * Only the unknown bytes are cleared; all four known fields are copied through unchanged.
   */
  override fun redact(`value`: ServerCompleted): ServerCompleted = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
