/*
 * Converts SquareAccountDetails to and from protobuf bytes. encodedSize and both encoders walk the
 * token, the errors and the unknown fields. decode rebuilds a message tag by tag, and redact
 * returns a copy with each error redacted and no unknown fields.
 */
package unnamed

import com.squareup.protos.connect.v2.SquareAccountDetails
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString

// Wire adapter for SquareAccountDetails, written from the message's fields: tag 1
// payment_source_token, tag 2 repeated errors.
public class SquareAccountDetailsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: SquareAccountDetails?,
  sourceFile: String?,
) : ProtoAdapter<SquareAccountDetails>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  public override fun encodedSize(`value`: SquareAccountDetails): Int {
    var size = value.unknownFields.size
    // Wire counts nothing for a null value, so an unset token adds zero bytes.
    size += STRING.encodedSizeWithTag(1, value.payment_source_token)
    size += Error.ADAPTER.asRepeated().encodedSizeWithTag(2, value.errors)
    return size
  }

  public override fun encode(writer: ProtoWriter, `value`: SquareAccountDetails) {
    STRING.encodeWithTag(writer, 1, value.payment_source_token)
    Error.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.errors)
    // Unknown fields kept from decoding go after the known ones, so a round trip keeps bytes this
    // adapter does not understand.
    writer.writeBytes(value.unknownFields)
  }

  public override fun encode(writer: ReverseProtoWriter, `value`: SquareAccountDetails) {
    // The reverse writer prepends, so writing in this order yields tag 1, then tag 2, then the
    // unknown fields, the same bytes as the forward encoder.
    writer.writeBytes(value.unknownFields)
    Error.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.errors)
    STRING.encodeWithTag(writer, 1, value.payment_source_token)
  }

  public override fun decode(reader: ProtoReader): SquareAccountDetails {
    var paymentSourceToken: String? = null
    val errors = mutableListOf<Error>()
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        // A repeated tag 1 overwrites the earlier value, so the last token wins.
        1 -> paymentSourceToken = STRING.decode(reader)
        // Each tag 2 record appends one element, so the errors accumulate in wire order.
        2 -> errors.add(Error.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return SquareAccountDetails(paymentSourceToken, errors, reader.endMessageAndGetUnknownFields(token))
  }

  public override fun redact(`value`: SquareAccountDetails): SquareAccountDetails = value.copy(
    errors = value.errors.redactElements(Error.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
