/*
 * Converts CompletePaymentParamsForOrders, two optional booleans, to and from protobuf wire bytes.
 * encodedSize must count exactly the bytes the forward encode writes, since a ProtoWriter relies
 * on it to length-prefix this message when it is nested, as tag 5 of CompletePaymentRequest; the
 * reverse encode needs no size. decode rebuilds the message through its constructor, and redact
 * drops only the unknown fields.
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

/** Wire adapter of [CompletePaymentParamsForOrders]: fields in tag order, unknown fields kept on decode. */
public class CompletePaymentParamsForOrdersAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: CompletePaymentParamsForOrders?,
  sourceFile: String?,
) : ProtoAdapter<CompletePaymentParamsForOrders>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: CompletePaymentParamsForOrders): Int {
    // Unknown fields are counted first because both encode methods write them back; Wire's
    // encodedSizeWithTag gives 0 for a null value, so an unset flag adds nothing.
    var size = value.unknownFields.size
    size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.always_complete_order_on_balance)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.always_complete_single_checkout_payment_as_partial)
    return size
  }

  override fun encode(writer: ProtoWriter, value: CompletePaymentParamsForOrders) {
    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.always_complete_order_on_balance)
    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.always_complete_single_checkout_payment_as_partial)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: CompletePaymentParamsForOrders) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.always_complete_single_checkout_payment_as_partial)
    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.always_complete_order_on_balance)
  }

  override fun decode(reader: ProtoReader): CompletePaymentParamsForOrders {
    var always_complete_order_on_balance: Boolean? = null
    var always_complete_single_checkout_payment_as_partial: Boolean? = null
    // forEachTag hands each field's tag here and returns the bytes of all fields passed to
    // readUnknownField; if a tag repeats, the later value overwrites the earlier one.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> always_complete_order_on_balance = ProtoAdapter.BOOL.decode(reader)
        2 -> always_complete_single_checkout_payment_as_partial = ProtoAdapter.BOOL.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return CompletePaymentParamsForOrders(
      always_complete_order_on_balance = always_complete_order_on_balance,
      always_complete_single_checkout_payment_as_partial = always_complete_single_checkout_payment_as_partial,
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: CompletePaymentParamsForOrders): CompletePaymentParamsForOrders {
    // Both booleans are kept as they are.
    return value.copy(
      unknownFields = ByteString.EMPTY,
    )
  }
}
