/*
 * Converts CardPresentOptions messages to and from protobuf bytes through Wire, covering one
 * boolean and four string fields. The size pass, the forward writer and the reverse writer all
 * walk tags 1 to 5 and must stay in step. The reverse writer walks them backwards so that both
 * writers yield the same bytes. decode fills each field from its tag and keeps unrecognised tags
 * as unknown fields. redact drops only those unknown fields.
 */
package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of [CardPresentOptions]: fields in tag order, unknown fields kept on decode. */
public class CardPresentOptionsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: CardPresentOptions?,
  sourceFile: String?,
) : ProtoAdapter<CardPresentOptions>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Unknown fields count byte for byte. Each set string adds a key, a length prefix and its body,
   * while a null field adds nothing.
   */
  override fun encodedSize(value: CardPresentOptions): Int {
    var size = value.unknownFields.size
    // A set flag, true or false, adds 2 bytes: a one-byte key for tag 1 and a one-byte value.
    size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_emv_capable_reader_present)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.chip_card_fallback_indicator)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.offline_store_and_forward_created_at)
    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.hardware_serial_number)
    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.reader_firmware_version)
    return size
  }

  /**
   * Follows the same tag sequence that encodedSize sums, and skips null fields.
   */
  override fun encode(writer: ProtoWriter, value: CardPresentOptions) {
    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_emv_capable_reader_present)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.chip_card_fallback_indicator)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.offline_store_and_forward_created_at)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.hardware_serial_number)
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reader_firmware_version)
    // Appended verbatim after the known fields, so tags that decode did not recognise survive a
    // round trip.
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: CardPresentOptions) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reader_firmware_version)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.hardware_serial_number)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.offline_store_and_forward_created_at)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.chip_card_fallback_indicator)
    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_emv_capable_reader_present)
  }

  /**
   * An empty input yields all five fields null and no unknown fields. If a tag repeats, the later
   * value overwrites the earlier one.
   */
  override fun decode(reader: ProtoReader): CardPresentOptions {
    var is_emv_capable_reader_present: Boolean? = null
    var chip_card_fallback_indicator: String? = null
    var offline_store_and_forward_created_at: String? = null
    var hardware_serial_number: String? = null
    var reader_firmware_version: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> is_emv_capable_reader_present = ProtoAdapter.BOOL.decode(reader)
        2 -> chip_card_fallback_indicator = ProtoAdapter.STRING.decode(reader)
        3 -> offline_store_and_forward_created_at = ProtoAdapter.STRING.decode(reader)
        4 -> hardware_serial_number = ProtoAdapter.STRING.decode(reader)
        5 -> reader_firmware_version = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return CardPresentOptions(
      is_emv_capable_reader_present = is_emv_capable_reader_present,
      chip_card_fallback_indicator = chip_card_fallback_indicator,
      offline_store_and_forward_created_at = offline_store_and_forward_created_at,
      hardware_serial_number = hardware_serial_number,
      reader_firmware_version = reader_firmware_version,
      unknownFields = unknownFields,
    )
  }

  /**
   * Leaves all five fields as they are, hardware_serial_number included, and only empties the
   * unknown fields.
   */
  override fun redact(value: CardPresentOptions): CardPresentOptions {
    return value.copy(
      unknownFields = ByteString.EMPTY,
    )
  }
}
