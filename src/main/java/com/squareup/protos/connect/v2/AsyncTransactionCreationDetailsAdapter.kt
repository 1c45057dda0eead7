/*
 * Serializes AsyncTransactionCreationDetails, whose tag 1 is an enum and whose tags 2 and 3 are
 * nested messages handled by their own adapters. The size, forward and reverse encoders walk the
 * same three tags so their outputs agree byte for byte. decode collects fields in whatever order
 * they arrive into local variables and then builds one message. Bytes under unrecognized tags, and
 * enum numbers outside the known set, end up in unknownFields.
 */
package com.squareup.protos.connect.v2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.reflect.KClass

class AsyncTransactionCreationDetailsAdapter(
  `fieldEncoding`: FieldEncoding, 
  `type`: KClass<*>, 
  `typeUrl`: String?, 
  `syntax`: Syntax, 
  `identity`: AsyncTransactionCreationDetails?, 
  `sourceFile`: String?, 
) : ProtoAdapter<AsyncTransactionCreationDetails>(`fieldEncoding`, `type`, typeUrl, `syntax`,
    `identity`, sourceFile) {
  /**
   * The total is the unknown byte count plus, for each non-null field, the tag, any length prefix
   * and the payload as computed by that field's adapter.
   */
  override fun encodedSize(`value`: AsyncTransactionCreationDetails): Int {
    var size = value.unknownFields.size
    size += AsyncTransactionCreationDetails.Type.ADAPTER.encodedSizeWithTag(1, value.type)
    size += ItemizationData.ADAPTER.encodedSizeWithTag(2, value.itemization_data)
    size += ThirdPartyTerminalCreationDetails.ADAPTER.encodedSizeWithTag(3,
        value.third_party_terminal_creation_details)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: AsyncTransactionCreationDetails) {
    AsyncTransactionCreationDetails.Type.ADAPTER.encodeWithTag(writer, 1, value.type)
    ItemizationData.ADAPTER.encodeWithTag(writer, 2, value.itemization_data)
    ThirdPartyTerminalCreationDetails.ADAPTER.encodeWithTag(writer, 3,
        value.third_party_terminal_creation_details)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Written back to front as unknown bytes, then tag 3, 2, 1, so the finished buffer reads 1, 2,
   * 3, unknown, the same order as the forward encoder.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: AsyncTransactionCreationDetails) {
    writer.writeBytes(value.unknownFields)
    ThirdPartyTerminalCreationDetails.ADAPTER.encodeWithTag(writer, 3,
        value.third_party_terminal_creation_details)
    ItemizationData.ADAPTER.encodeWithTag(writer, 2, value.itemization_data)
    AsyncTransactionCreationDetails.Type.ADAPTER.encodeWithTag(writer, 1, value.type)
  }

  /**
   * Each local starts null and stays null if its tag never appears; if a tag repeats in the input,
   * the later value replaces the earlier one.
   */
  override fun decode(reader: ProtoReader): AsyncTransactionCreationDetails {
    var type: AsyncTransactionCreationDetails.Type? = null
    var itemization_data: ItemizationData? = null
    var third_party_terminal_creation_details: ThirdPartyTerminalCreationDetails? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // An unrecognized enum number becomes a VARINT unknown field, which leaves type null but
        // keeps the number for re-encoding.
        1 -> try {
          type = AsyncTransactionCreationDetails.Type.ADAPTER.decode(reader)
        } catch (e: EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        2 -> itemization_data = ItemizationData.ADAPTER.decode(reader)
        3 -> third_party_terminal_creation_details =
            ThirdPartyTerminalCreationDetails.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return AsyncTransactionCreationDetails(
      type = type,
      itemization_data = itemization_data,
      third_party_terminal_creation_details = third_party_terminal_creation_details,
      unknownFields = unknownFields
    )
  }

  /**
   * Both nested messages are redacted through their own adapters, and the unknown bytes are
   * cleared; the type enum is kept as it is. A null nested field stays null because let is skipped
   * for it.
   */
  override fun redact(`value`: AsyncTransactionCreationDetails): AsyncTransactionCreationDetails =
      value.copy(
    itemization_data = value.itemization_data?.let(ItemizationData.ADAPTER::redact),
    third_party_terminal_creation_details =
        value.third_party_terminal_creation_details?.let(ThirdPartyTerminalCreationDetails.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
