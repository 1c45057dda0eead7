/*
 * Converts BalancePaymentDetails to and from protobuf bytes with Wire. account_id is field 1,
 * status is field 2, and errors is repeated field 3, with each entry handled by Error.ADAPTER. The
 * two encode methods write the same fields in opposite orders because ReverseProtoWriter builds
 * its output from the end backwards. encodedSize must sum exactly the fields that encode writes so
 * that length prefixes match. redact keeps the two strings, redacts each error and drops unknown
 * fields.
 */
package unnamed

import com.squareup.protos.connect.v2.BalancePaymentDetails
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements

import java.io.IOException

import kotlin.reflect.KClass

import okio.ByteString

class BalancePaymentDetailsAdapter(
  encoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: BalancePaymentDetails?,
  sourceFile: String?
) : ProtoAdapter<BalancePaymentDetails>(encoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Encode the value into the given [ReverseProtoWriter].
   *
   * @throws IOException If there is an error encoding the value.
   */
  @Throws(IOException::class)
  public override fun encode(writer: ReverseProtoWriter, value: BalancePaymentDetails) {
    // Writing unknown fields first and account_id last produces output in the order 1, 2, 3, then
    // unknown fields, the same bytes the forward encode produces.
    writer.writeBytes(value.unknownFields)
    Error.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.errors)
    ProtoAdapter.Companion.STRING.encodeWithTag(writer, 2, value.status)
    ProtoAdapter.Companion.STRING.encodeWithTag(writer, 1, value.account_id)
  }

  /**
   * Read a value from the given [ProtoReader].
   *
   * @throws IOException If there is an error reading the value.
   */
  @Throws(IOException::class)
  public override fun decode(reader: ProtoReader): BalancePaymentDetails {
    // errors collects every field-3 entry in wire order. A repeated tag 1 or tag 2 leaves only the
    // last value read.
    val errors = ExceptionFactory.newArrayList<Error>(reader)
    var account_id: String? = null
    var status: String? = null
    val token = reader.beginMessage()
    while (true) {
      // nextTag returns -1 at the end of this message. Unrecognised tags are kept by
      // readUnknownField and come back from endMessageAndGetUnknownFields, so re-encoding
      // preserves them.
      when (val tag = reader.nextTag()) {
        1 -> account_id = ProtoAdapter.Companion.STRING.decode(reader)
        2 -> status = ProtoAdapter.Companion.STRING.decode(reader)
        3 -> errors.add(Error.ADAPTER.decode(reader))
        -1 -> break
        else -> reader.readUnknownField(tag)
      }
    }
    return BalancePaymentDetails(
      account_id = account_id,
      status = status,
      errors = errors,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  /**
   * Encode the value into the given [ProtoWriter].
   *
   * @throws IOException If there is an error encoding the value.
   */
  @Throws(IOException::class)
  public override fun encode(writer: ProtoWriter, value: BalancePaymentDetails) {
    ProtoAdapter.Companion.STRING.encodeWithTag(writer, 1, value.account_id)
    ProtoAdapter.Companion.STRING.encodeWithTag(writer, 2, value.status)
    Error.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.errors)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Return the encoded byte size of [value].
   */
  public override fun encodedSize(value: BalancePaymentDetails): Int {
    // A null account_id or status adds 0 bytes, matching encode, which writes nothing for a null
    // field.
    var size = value.unknownFields.size
    size += ProtoAdapter.Companion.STRING.encodedSizeWithTag(1, value.account_id)
    size += ProtoAdapter.Companion.STRING.encodedSizeWithTag(2, value.status)
    size += Error.ADAPTER.asRepeated().encodedSizeWithTag(3, value.errors)
    return size
  }

  /**
   * Only the nested errors are redacted; account_id and status are copied unchanged.
   */
  public override fun redact(value: BalancePaymentDetails): BalancePaymentDetails = value.copy(
    errors = value.errors.redactElements(Error.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
