/*
 * Reads and writes CurrencyExchange messages in protobuf wire format through Wire's ProtoAdapter.
 * Field 1 is a Money amount handled by Money.ADAPTER, and field 2 is an exchange-rate string.
 * Bytes under unrecognised tags are carried through unchanged.
 */
package unnamed

import com.squareup.protos.connect.v2.CurrencyExchange
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

public class CurrencyExchangeAdapter(
  encoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: CurrencyExchange?,
  sourceFile: String?,
) : ProtoAdapter<CurrencyExchange>(encoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * The total is the unknown-field bytes plus each field's tag-and-value size; a null field adds
   * nothing.
   */
  public override fun encodedSize(`value`: CurrencyExchange): Int {
    var size = value.unknownFields.size
    size += Money.ADAPTER.encodedSizeWithTag(1, value.amount_money)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.exchange_rate)
    return size
  }

  public override fun encode(writer: ProtoWriter, `value`: CurrencyExchange) {
    Money.ADAPTER.encodeWithTag(writer, 1, value.amount_money)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.exchange_rate)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter fills its buffer from the end, so the steps run backwards to give the same
   * byte order as the forward encode: field 1, then field 2, then unknown fields.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: CurrencyExchange) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.exchange_rate)
    Money.ADAPTER.encodeWithTag(writer, 1, value.amount_money)
  }

  public override fun decode(reader: ProtoReader): CurrencyExchange {
    var amount_money: Money? = null
    var exchange_rate: String? = null
    // forEachTag collects the bytes of each tag handed to readUnknownField; a tag seen twice keeps
    // only its last decoded value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> amount_money = Money.ADAPTER.decode(reader)
        2 -> exchange_rate = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return CurrencyExchange(
      amount_money = amount_money,
      exchange_rate = exchange_rate,
      unknownFields = unknownFields
    )
  }

  /**
   * Only the nested Money is redacted and unknown fields are dropped; exchange_rate is copied as
   * is.
   */
  public override fun redact(`value`: CurrencyExchange): CurrencyExchange = value.copy(
    amount_money = value.amount_money?.let(Money.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
