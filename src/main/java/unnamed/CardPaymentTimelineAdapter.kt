/*
 * Encodes and decodes CardPaymentTimeline protobuf messages with the Wire library: three string
 * timestamps at tags 1, 2 and 3, plus any unknown fields, which are kept. The decoder takes tags
 * in any order and keeps the bytes of tags it doesn't know. Forward encoding writes tags 1 to 3
 * and then the unknown bytes. Reverse encoding makes the same calls in the opposite order, because
 * a ReverseProtoWriter builds its output from the end. The size calculation adds up the same
 * parts, and redaction only removes the unknown bytes.
 */
package unnamed

import com.squareup.protos.connect.v2.CardPaymentTimeline
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

import kotlin.reflect.KClass

import okio.ByteString

internal class CardPaymentTimelineAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<CardPaymentTimeline>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: CardPaymentTimeline?,
  sourceFile: String?
) : ProtoAdapter<CardPaymentTimeline>(
  fieldEncoding,
  type,
  typeUrl,
  syntax,
  identity,
  sourceFile
) {
  /**
   * The unknown fields are written first here so that they end up last in the output, after tag 1,
   * 2 and 3, matching the forward encoder.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: CardPaymentTimeline) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.voided_at)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.captured_at)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.authorized_at)
  }

  override fun decode(reader: ProtoReader): com.squareup.protos.connect.v2.CardPaymentTimeline {
    var authorized_at: String? = null
    var captured_at: String? = null
    var voided_at: String? = null
    // forEachTag returns the raw bytes of every tag read through readUnknownField, so unrecognised
    // fields survive a decode-encode round trip.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> authorized_at = ProtoAdapter.STRING.decode(reader)
        2 -> captured_at = ProtoAdapter.STRING.decode(reader)
        3 -> voided_at = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Any tag that is absent from the input stays null in the message that is built here.
    return CardPaymentTimeline(
      authorized_at = authorized_at,
      captured_at = captured_at,
      voided_at = voided_at,
      unknownFields = unknownFields
    )
  }

  override fun encode(writer: ProtoWriter, `value`: CardPaymentTimeline) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.authorized_at)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.captured_at)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.voided_at)
    writer.writeBytes(value.unknownFields)
  }

  override fun encodedSize(`value`: CardPaymentTimeline): Int {
    var size = value.unknownFields.size + ProtoAdapter.STRING.encodedSizeWithTag(1,
        value.authorized_at) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.captured_at) +
        ProtoAdapter.STRING.encodedSizeWithTag(3, value.voided_at)
    return size
  }

  /**
   * The three timestamps are kept as they are, and only the preserved unknown bytes are removed.
   */
  override fun redact(`value`: CardPaymentTimeline): CardPaymentTimeline = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
