/*
 * Serializes and parses the ExternalRefundDetails message in protobuf wire format for the Wire
 * runtime. encodedSize predicts the bytes the forward encode writes. The reverse encode writes the
 * same fields last-to-first so that its output bytes match. decode rebuilds the message and
 * collects any tags it does not know. redact keeps the three strings and drops only the
 * unknown-field bytes.
 */
package com.squareup.protos.connect.v2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class ExternalRefundDetailsAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: DestinationDetails.ExternalRefundDetails?,
  sourceFile: String?
) : ProtoAdapter<DestinationDetails.ExternalRefundDetails>(encoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: DestinationDetails.ExternalRefundDetails): Int {
    // The total starts from the raw length of the unknown fields. Each string adds a key, a length
    // prefix and its UTF-8 bytes, so type = "abc" adds 1 + 1 + 3 = 5, while a null string adds 0.
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.source)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.source_id)
    return size
  }

  override fun encode(writer: ProtoWriter, value: DestinationDetails.ExternalRefundDetails) {
    var message = value
    ProtoAdapter.STRING.encodeWithTag(writer, 1, message.type)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, message.source)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, message.source_id)
    writer.writeBytes(message.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: DestinationDetails.ExternalRefundDetails) {
    var message = value
    // ReverseProtoWriter fills its buffer from the end, so writing unknown fields first and tag 1
    // last gives the same byte order as the forward encode.
    writer.writeBytes(message.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, message.source_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, message.source)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, message.type)
  }

  override fun decode(reader: ProtoReader): DestinationDetails.ExternalRefundDetails {
    var type: String? = null
    var source: String? = null
    var source_id: String? = null
    // Each listed tag overwrites its variable, so a repeated tag keeps the later value. Any other
    // tag is read into the returned unknown-field bytes.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> type = ProtoAdapter.STRING.decode(reader)
        2 -> source = ProtoAdapter.STRING.decode(reader)
        3 -> source_id = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return DestinationDetails.ExternalRefundDetails(
      type = type,
      source = source,
      source_id = source_id,
      unknownFields = unknownFields
    )
  }

  override fun redact(value: DestinationDetails.ExternalRefundDetails): DestinationDetails.ExternalRefundDetails = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
