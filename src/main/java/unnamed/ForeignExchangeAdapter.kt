/*
 * Converts ForeignExchange messages to and from the protobuf wire format through Wire. It handles
 * two fields: amount_money under tag 1, which is delegated to Money's adapter, and exchange_rate
 * under tag 2, which is a string. Sizing, forward encoding, reverse encoding, decoding and
 * redaction all rely on these same tag numbers, so a change to one must be matched in the others.
 */
package unnamed

import com.squareup.protos.connect.v2.ForeignExchange
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

public class ForeignExchangeAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>?,
    typeUrl: String?,
    syntax: Syntax,
    identity: ForeignExchange?,
    sourceFile: String?
) : ProtoAdapter<ForeignExchange>(
    fieldEncoding,
    type,
    typeUrl,
    syntax,
    identity,
    sourceFile) {
  public override fun encodedSize(value: ForeignExchange): Int {
    var size = value.unknownFields.size
    size += Money.ADAPTER.encodedSizeWithTag(1, value.amount_money)
    size += STRING.encodedSizeWithTag(2, value.exchange_rate)
    return size
  }

  public override fun encode(writer: ProtoWriter, value: ForeignExchange): Unit {
    Money.ADAPTER.encodeWithTag(writer, 1, value.amount_money)
    STRING.encodeWithTag(writer, 2, value.exchange_rate)
    writer.writeBytes(value.unknownFields)
  }

  public override fun encode(writer: ReverseProtoWriter, value: ForeignExchange): Unit {
    // The reverse writer builds output from the end backward, so unknown fields and tags go in
    // opposite order here and the final bytes match the forward encoder.
    writer.writeBytes(value.unknownFields)
    STRING.encodeWithTag(writer, 2, value.exchange_rate)
    Money.ADAPTER.encodeWithTag(writer, 1, value.amount_money)
  }

  public override fun decode(reader: ProtoReader): ForeignExchange {
    var amount_money: Money? = null
    var exchange_rate: String? = null
    // Tags other than 1 and 2 are kept as unknown fields rather than dropped. A repeated tag
    // overwrites the value read earlier.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> amount_money = Money.ADAPTER.decode(reader)
        2 -> exchange_rate = STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ForeignExchange(
      amount_money = amount_money,
      exchange_rate = exchange_rate,
      unknownFields = unknownFields
    )
  }

  /**
   * Redaction replaces the money with Money's redacted form and clears the unknown fields, but
   * leaves exchange_rate as it is.
   */
  public override fun redact(value: ForeignExchange): ForeignExchange = value.copy(
    amount_money = value.amount_money?.let(Money.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
