/*
 * Converts CashAppCustomer to and from protobuf bytes. The message has one string field,
 * customer_token, under tag 1, and any other tags are carried along as unknown fields. Both encode
 * paths produce tag 1 first and the unknown bytes after it, and encodedSize sums the same two
 * parts.
 */
package unnamed

import com.squareup.protos.connect.v2.CashAppCustomer
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

import okio.ByteString

import kotlin.reflect.KClass

public class CashAppCustomerAdapter(
    encoding: FieldEncoding,
    messageType: KClass<*>,
    name: String?,
    syntax: Syntax,
    identity: CashAppCustomer?,
    sourceFile: String?
) : ProtoAdapter<CashAppCustomer>(encoding, messageType, name, syntax, identity, sourceFile) {
  public override fun encode(writer: ReverseProtoWriter, `value`: CashAppCustomer) {
    // ReverseProtoWriter fills its output from back to front. Writing the unknown fields first
    // therefore places them after tag 1, in the same order as the forward encode below.
    writer.writeBytes(value.unknownFields)
    STRING.encodeWithTag(writer, 1, value.customer_token)
  }

  public override fun decode(reader: ProtoReader): CashAppCustomer {
    var customer_token: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // If tag 1 appears more than once, each read overwrites the last, so the final value wins.
        // All other tags are kept as raw bytes in the returned unknownFields.
        1 -> customer_token = STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return CashAppCustomer(customer_token = customer_token, unknownFields = unknownFields)
  }

  public override fun encode(writer: ProtoWriter, `value`: CashAppCustomer) {
    STRING.encodeWithTag(writer, 1, value.customer_token)
    writer.writeBytes(value.unknownFields)
  }

  public override fun encodedSize(`value`: CashAppCustomer): Int {
    var size = value.unknownFields.size
    size += STRING.encodedSizeWithTag(1, value.customer_token)
    return size
  }

  /**
   * Only the unknown fields are dropped; customer_token is copied unchanged.
   */
  public override fun redact(`value`: CashAppCustomer): CashAppCustomer = value.copy(
      unknownFields = ByteString.EMPTY)
}
