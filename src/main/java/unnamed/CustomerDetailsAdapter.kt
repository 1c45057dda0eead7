/*
 * Sizes, encodes, decodes and redacts CustomerDetails in Wire's protobuf format, with
 * customer_initiated, customer_ip and seller_keyed_in under tags 1, 2 and 3. Unknown fields read
 * during decode are kept and written back on encode, so they survive a round trip.
 */
package unnamed

import com.squareup.protos.connect.v2.CustomerDetails
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

internal class CustomerDetailsAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>?,
    typeUrl: String?,
    syntax: Syntax,
    identity: CustomerDetails?,
    name: String
) : ProtoAdapter<CustomerDetails>(fieldEncoding, type, typeUrl, syntax, identity, name) {
  override fun encodedSize(value: CustomerDetails): Int {
    var size = value.unknownFields.size
    size += BOOL.encodedSizeWithTag(1, value.customer_initiated)
    size += STRING.encodedSizeWithTag(2, value.customer_ip)
    size += BOOL.encodedSizeWithTag(3, value.seller_keyed_in)
    return size
  }

  override fun encode(writer: ProtoWriter, value: CustomerDetails) {
    BOOL.encodeWithTag(writer, 1, value.customer_initiated)
    STRING.encodeWithTag(writer, 2, value.customer_ip)
    BOOL.encodeWithTag(writer, 3, value.seller_keyed_in)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter builds its output back to front. The fields are written in reverse here so
   * the output has the same order as the forward encode: tags 1, 2, 3, then the unknown fields.
   */
  override fun encode(writer: ReverseProtoWriter, value: CustomerDetails) {
    writer.writeBytes(value.unknownFields)
    BOOL.encodeWithTag(writer, 3, value.seller_keyed_in)
    STRING.encodeWithTag(writer, 2, value.customer_ip)
    BOOL.encodeWithTag(writer, 1, value.customer_initiated)
  }

  override fun decode(reader: ProtoReader): CustomerDetails {
    var customer_initiated: Boolean? = null
    var customer_ip: String? = null
    var seller_keyed_in: Boolean? = null
    // Fields missing from the input stay null. Any other tag is read by readUnknownField and ends
    // up in the bytes that forEachTag returns.
    val unknownFields = reader.forEachTag { tag -> when (tag) {
      1 -> customer_initiated = BOOL.decode(reader)
      2 -> customer_ip = STRING.decode(reader)
      3 -> seller_keyed_in = BOOL.decode(reader)
      else -> reader.readUnknownField(tag)
    } }
    return CustomerDetails(
        customer_initiated = customer_initiated,
        customer_ip = customer_ip,
        seller_keyed_in = seller_keyed_in,
        unknownFields = unknownFields
    )
  }

  /**
   * Drops the IP address and the unknown fields but keeps both flags.
   */
  override fun redact(value: CustomerDetails): CustomerDetails = value.copy(
      customer_ip = null,
      unknownFields = ByteString.EMPTY
  )
}
