/*
 * Converts PaymentLinkDetails to and from protobuf bytes with its one field, payment_url at tag 1.
 * encodedSize and both encode paths must agree byte for byte, because a writer sizes a nested
 * message before writing it. decode rebuilds the message from whatever tags arrive, and redact
 * keeps the URL but drops the unknown bytes.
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

/** Wire adapter of [PaymentLinkDetails]: fields in tag order, unknown fields kept on decode. */
public class PaymentLinkDetailsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: PaymentLinkDetails?,
  sourceFile: String?,
) : ProtoAdapter<PaymentLinkDetails>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: PaymentLinkDetails): Int {
    var size = value.unknownFields.size
    // A null URL adds nothing; "abc" adds 5 bytes: one key byte, one length byte and three UTF-8
    // bytes.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_url)
    return size
  }

  override fun encode(writer: ProtoWriter, value: PaymentLinkDetails) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_url)
    // Unknown fields go after the known ones, wherever they sat in the input, so a decoded and
    // re-encoded message still carries them.
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: PaymentLinkDetails) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_url)
  }

  override fun decode(reader: ProtoReader): PaymentLinkDetails {
    var payment_url: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A second tag 1 in the stream replaces the value read first.
        1 -> payment_url = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return PaymentLinkDetails(
      payment_url = payment_url,
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: PaymentLinkDetails): PaymentLinkDetails {
    return value.copy(
      unknownFields = ByteString.EMPTY,
    )
  }
}
