/*
 * Converts StoredValuePaymentDetails messages to and from protobuf bytes with Wire. It covers
 * transaction_id (tag 1), remaining_balance_amount_money (tag 2, a Money message) and
 * third_party_customer_id (tag 3). Sizing, both encoders and decode agree on these tags, and the
 * unknown fields that decode keeps are written back by either encoder.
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

/** Wire adapter of [StoredValuePaymentDetails]: fields in tag order, unknown fields kept on decode. */
public class StoredValuePaymentDetailsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: StoredValuePaymentDetails?,
  sourceFile: String?,
) : ProtoAdapter<StoredValuePaymentDetails>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * The size starts from the kept unknown bytes, and a null field adds 0. A transaction_id of
   * "abc" adds 5 bytes: one tag byte, one length byte and three characters.
   */
  override fun encodedSize(value: StoredValuePaymentDetails): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.transaction_id)
    size += com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(2, value.remaining_balance_amount_money)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.third_party_customer_id)
    return size
  }

  /**
   * Tags go out ascending, then the unknown fields, matching what encodedSize counted.
   */
  override fun encode(writer: ProtoWriter, value: StoredValuePaymentDetails) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transaction_id)
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 2, value.remaining_balance_amount_money)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.third_party_customer_id)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: StoredValuePaymentDetails) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.third_party_customer_id)
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 2, value.remaining_balance_amount_money)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transaction_id)
  }

  /**
   * Every field starts null, so any field absent from the bytes stays null in the result.
   */
  override fun decode(reader: ProtoReader): StoredValuePaymentDetails {
    var transaction_id: String? = null
    var remaining_balance_amount_money: Money? = null
    var third_party_customer_id: String? = null
    // readUnknownField skips unrecognised tags and collects them into the ByteString that
    // forEachTag returns.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> transaction_id = ProtoAdapter.STRING.decode(reader)
        // A repeated tag 2 replaces the earlier Money rather than merging with it.
        2 -> remaining_balance_amount_money = com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.decode(reader)
        3 -> third_party_customer_id = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return StoredValuePaymentDetails(
      transaction_id = transaction_id,
      remaining_balance_amount_money = remaining_balance_amount_money,
      third_party_customer_id = third_party_customer_id,
      unknownFields = unknownFields,
    )
  }

  /**
   * transaction_id is kept as it is, and the Money adapter redacts the balance.
   * third_party_customer_id is cleared to null and the unknown fields are dropped.
   */
  override fun redact(value: StoredValuePaymentDetails): StoredValuePaymentDetails {
    return value.copy(
      remaining_balance_amount_money = value.remaining_balance_amount_money?.let(com.squareup.protos.wire.connect.v2.common.Money.ADAPTER::redact),
      third_party_customer_id = null,
      unknownFields = ByteString.EMPTY,
    )
  }
}
