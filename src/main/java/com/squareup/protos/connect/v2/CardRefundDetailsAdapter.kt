/*
 * Encodes and decodes the card refund details nested in DestinationDetails: a Card message under
 * tag 1 and two strings under tags 2 and 3. All four methods use the same tags, so the size
 * estimate equals what either writer emits. decode accepts the fields in any order and sets aside
 * bytes under other tags as unknownFields. None of the fields is an enum, so decode needs no
 * fallback for unknown constants.
 */
package com.squareup.protos.connect.v2

import com.squareup.protos.connect.v2.resources.Card
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.reflect.KClass

class CardRefundDetailsAdapter(
  `fieldEncoding`: FieldEncoding, 
  `type`: KClass<*>, 
  `typeUrl`: String?, 
  `syntax`: Syntax, 
  `identity`: DestinationDetails.CardRefundDetails?, 
  `sourceFile`: String?, 
) : ProtoAdapter<DestinationDetails.CardRefundDetails>(`fieldEncoding`, `type`, typeUrl, `syntax`,
    `identity`, sourceFile) {
  /**
   * The result must match the bytes encode produces, because Wire uses it to size length prefixes
   * when this message is nested in another; a null field counts as zero.
   */
  override fun encodedSize(`value`: DestinationDetails.CardRefundDetails): Int {
    var size = value.unknownFields.size
    size += Card.ADAPTER.encodedSizeWithTag(1, value.card)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.entry_method)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.auth_result_code)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: DestinationDetails.CardRefundDetails) {
    Card.ADAPTER.encodeWithTag(writer, 1, value.card)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.entry_method)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.auth_result_code)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Reverse order (unknown bytes, then 3, 2, 1) because the reverse writer prepends, which gives
   * the same final layout as the forward encoder.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: DestinationDetails.CardRefundDetails) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.auth_result_code)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.entry_method)
    Card.ADAPTER.encodeWithTag(writer, 1, value.card)
  }

  override fun decode(reader: ProtoReader): DestinationDetails.CardRefundDetails {
    var card: Card? = null
    var entry_method: String? = null
    var auth_result_code: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // The card is decoded by Card's adapter; a second tag 1 in the input replaces the first
        // instead of merging with it.
        1 -> card = Card.ADAPTER.decode(reader)
        2 -> entry_method = ProtoAdapter.STRING.decode(reader)
        3 -> auth_result_code = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return DestinationDetails.CardRefundDetails(
      card = card,
      entry_method = entry_method,
      auth_result_code = auth_result_code,
      unknownFields = unknownFields
    )
  }

  /**
   * Only the nested card goes through its adapter's redact; entry_method and auth_result_code are
   * copied as they are, and the unknown bytes are emptied.
   */
  override fun redact(`value`: DestinationDetails.CardRefundDetails):
      DestinationDetails.CardRefundDetails = value.copy(
    card = value.card?.let(Card.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
