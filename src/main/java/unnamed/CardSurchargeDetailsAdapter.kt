/*
 * Converts CardSurchargeDetails, a message with two Money fields, to and from the protobuf wire
 * format for Wire. Tag 1 is the card surcharge and tag 2 the additional amount. encodedSize, both
 * encode methods and decode must all use these same tag numbers, so a change to a tag has to be
 * made in all four. Redact strips whatever the Money adapter marks as redacted.
 */
package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of [CardSurchargeDetails]: fields in tag order, unknown fields kept on decode. */
public class CardSurchargeDetailsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: CardSurchargeDetails?,
  sourceFile: String?,
) : ProtoAdapter<CardSurchargeDetails>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: CardSurchargeDetails): Int {
    // The count starts from the raw bytes of fields kept from an earlier decode, so those fields
    // survive a re-encode. A null Money adds nothing, because encodedSizeWithTag counts zero for
    // null.
    var size = value.unknownFields.size
    size += com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(1, value.card_surcharge_money)
    size += com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(2, value.additional_amount_money)
    return size
  }

  override fun encode(writer: ProtoWriter, value: CardSurchargeDetails) {
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 1, value.card_surcharge_money)
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 2, value.additional_amount_money)
    // Unknown fields go last, after the known tags, in the same order encodedSize counted them.
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: CardSurchargeDetails) {
    writer.writeBytes(value.unknownFields)
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 2, value.additional_amount_money)
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 1, value.card_surcharge_money)
  }

  override fun decode(reader: ProtoReader): CardSurchargeDetails {
    var card_surcharge_money: Money? = null
    var additional_amount_money: Money? = null
    // forEachTag reads the message to its end and returns the bytes of every tag that the else
    // branch handed to readUnknownField.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // If tag 1 appears more than once, the later value replaces the earlier one instead of
        // merging with it.
        1 -> card_surcharge_money = com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.decode(reader)
        2 -> additional_amount_money = com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return CardSurchargeDetails(
      card_surcharge_money = card_surcharge_money,
      additional_amount_money = additional_amount_money,
      unknownFields = unknownFields,
    )
  }

  /**
   * Each Money that is present goes through its own adapter's redact, and a null stays null.
   * Unknown fields are dropped, because the adapter cannot tell what they hold.
   */
  override fun redact(value: CardSurchargeDetails): CardSurchargeDetails {
    return value.copy(
      card_surcharge_money = value.card_surcharge_money?.let(com.squareup.protos.wire.connect.v2.common.Money.ADAPTER::redact),
      additional_amount_money = value.additional_amount_money?.let(com.squareup.protos.wire.connect.v2.common.Money.ADAPTER::redact),
      unknownFields = ByteString.EMPTY,
    )
  }
}
