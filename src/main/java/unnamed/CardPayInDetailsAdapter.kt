/*
 * Wire protobuf adapter that turns CardPayInDetails into wire bytes and back, covering seven
 * string fields on tags 1 to 7 and a bool on tag 8. encodedSize predicts the byte count that
 * either encode method produces. The forward encode writes tags in ascending order, and the
 * reverse one writes the same fields in descending order so its back-to-front buffer ends up in
 * the same order. decode fills nullable locals by tag and keeps any other tag as unknown bytes,
 * which encode later appends after the known fields.
 */
package unnamed

import com.squareup.protos.connect.v2.CardPayInDetails
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

internal class CardPayInDetailsAdapter : ProtoAdapter<CardPayInDetails> {
  /**
   * Passes every Wire setting straight to ProtoAdapter; the adapter keeps no state of its own.
   */
  constructor(
    fieldEncoding: FieldEncoding,
    type: KClass<*>?,
    typeUrl: String?,
    syntax: Syntax,
    identity: CardPayInDetails?,
    sourceFile: String?,
  ): super(
    fieldEncoding = fieldEncoding, 
    type = type, 
    typeUrl = typeUrl, 
    syntax = syntax, 
    identity = identity, 
    sourceFile = sourceFile
  ) 

  /**
   * Only the unknown bytes are dropped; all eight known fields, tokens included, are copied
   * unchanged.
   */
  override fun redact(`value`: CardPayInDetails): CardPayInDetails = value.copy(
    unknownFields = ByteString.EMPTY
  )

  /**
   * Must equal the number of bytes encode emits, and a null field adds 0. For example, with only
   * deposit_token = "ab" set, one tag byte, one length byte and two data bytes give 4.
   */
  override fun encodedSize(`value`: CardPayInDetails): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.destination_unit_token)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.deposit_token)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.balance_token)
    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.override_message_type)
    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.override_category_code)
    size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.override_product_sub_category)
    size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.override_pay_with_square_entry_method)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.skip_wallet_reconciliation)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: CardPayInDetails) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.destination_unit_token)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deposit_token)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.balance_token)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.override_message_type)
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.override_category_code)
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.override_product_sub_category)
    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.override_pay_with_square_entry_method)
    ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.skip_wallet_reconciliation)
    // Unknown bytes go last, after tag 8, so a decoded message re-encodes with them at the end.
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: CardPayInDetails) {
    // The reverse writer prepends, so writing the unknown bytes first and then tags 8 down to 1
    // yields the same byte order as the forward encode.
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.skip_wallet_reconciliation)
    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.override_pay_with_square_entry_method)
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.override_product_sub_category)
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.override_category_code)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.override_message_type)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.balance_token)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deposit_token)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.destination_unit_token)
  }

  override fun decode(reader: ProtoReader): CardPayInDetails {
    // Every field starts null, so a tag absent from the input stays null in the result. A repeated
    // tag overwrites the earlier value, so the last one read is kept.
    var destination_unit_token: String? = null
    var deposit_token: String? = null
    var balance_token: String? = null
    var override_message_type: String? = null
    var override_category_code: String? = null
    var override_product_sub_category: String? = null
    var override_pay_with_square_entry_method: String? = null
    var skip_wallet_reconciliation: Boolean? = null
    // forEachTag reads tags until the message ends and returns the bytes that readUnknownField
    // captured for unmatched tags.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> destination_unit_token = ProtoAdapter.STRING.decode(reader)
        2 -> deposit_token = ProtoAdapter.STRING.decode(reader)
        3 -> balance_token = ProtoAdapter.STRING.decode(reader)
        4 -> override_message_type = ProtoAdapter.STRING.decode(reader)
        5 -> override_category_code = ProtoAdapter.STRING.decode(reader)
        6 -> override_product_sub_category = ProtoAdapter.STRING.decode(reader)
        7 -> override_pay_with_square_entry_method = ProtoAdapter.STRING.decode(reader)
        8 -> skip_wallet_reconciliation = ProtoAdapter.BOOL.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return CardPayInDetails(
      destination_unit_token = destination_unit_token,
      deposit_token = deposit_token,
      balance_token = balance_token,
      override_message_type = override_message_type,
      override_category_code = override_category_code,
      override_product_sub_category = override_product_sub_category,
      override_pay_with_square_entry_method = override_pay_with_square_entry_method,
      skip_wallet_reconciliation = skip_wallet_reconciliation,
      unknownFields = unknownFields
    )
  }
}
