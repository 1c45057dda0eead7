/*
 * Wire protobuf adapter that measures, writes, reads and redacts ExternalPaymentDetails messages:
 * string fields type, source and source_id at tags 1 to 3, and a Money field source_fee_money at
 * tag 4. Fields it does not recognise are kept as raw bytes and written back after the known
 * fields. The forward and reverse writers produce the same byte order, and encodedSize has to
 * match what encode writes.
 */
package unnamed

import com.squareup.protos.connect.v2.ExternalPaymentDetails
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class ExternalPaymentDetailsAdapter(
  encoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ExternalPaymentDetails?,
  sourceFile: String?
) : ProtoAdapter<ExternalPaymentDetails>(encoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Adds the byte length of the stored unknown fields to each field's tagged size; Wire counts a
   * null field as zero bytes, so absent fields add nothing.
   */
  override fun encodedSize(value: ExternalPaymentDetails): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.source)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.source_id)
    size += Money.ADAPTER.encodedSizeWithTag(4, value.source_fee_money)
    return size
  }

  override fun encode(writer: ProtoWriter, value: ExternalPaymentDetails) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source_id)
    Money.ADAPTER.encodeWithTag(writer, 4, value.source_fee_money)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter fills its buffer from the end, so the fields are written in the opposite
   * order, unknown bytes first, to give the same output as the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, value: ExternalPaymentDetails) {
    writer.writeBytes(value.unknownFields)
    Money.ADAPTER.encodeWithTag(writer, 4, value.source_fee_money)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
  }

  override fun decode(reader: ProtoReader): ExternalPaymentDetails {
    var type: String? = null
    var source: String? = null
    var source_id: String? = null
    var source_fee_money: Money? = null
    // Every field starts as null, so a tag missing from the input stays null, and if a tag repeats
    // the last value read wins; forEachTag returns the bytes that readUnknownField kept for
    // unhandled tags.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> type = ProtoAdapter.STRING.decode(reader)
        2 -> source = ProtoAdapter.STRING.decode(reader)
        3 -> source_id = ProtoAdapter.STRING.decode(reader)
        4 -> source_fee_money = Money.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ExternalPaymentDetails(
      type = type,
      source = source,
      source_id = source_id,
      source_fee_money = source_fee_money,
      unknownFields = unknownFields
    )
  }

  /**
   * Drops unknown fields and redacts the nested money, but copies the three strings unchanged.
   */
  override fun redact(value: ExternalPaymentDetails): ExternalPaymentDetails = value.copy(
    source_fee_money = value.source_fee_money?.let(Money.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
