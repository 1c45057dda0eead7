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

/** Wire adapter of [CashAppDetails]: fields in tag order, unknown fields kept on decode. */
public class CashAppDetailsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: CashAppDetails?,
  sourceFile: String?,
) : ProtoAdapter<CashAppDetails>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: CashAppDetails): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.buyer_full_name)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.buyer_country_code)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.buyer_cashtag)
    return size
  }

  override fun encode(writer: ProtoWriter, value: CashAppDetails) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.buyer_full_name)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.buyer_country_code)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buyer_cashtag)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: CashAppDetails) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buyer_cashtag)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.buyer_country_code)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.buyer_full_name)
  }

  override fun decode(reader: ProtoReader): CashAppDetails {
    var buyer_full_name: String? = null
    var buyer_country_code: String? = null
    var buyer_cashtag: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> buyer_full_name = ProtoAdapter.STRING.decode(reader)
        2 -> buyer_country_code = ProtoAdapter.STRING.decode(reader)
        3 -> buyer_cashtag = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return CashAppDetails(
      buyer_full_name = buyer_full_name,
      buyer_country_code = buyer_country_code,
      buyer_cashtag = buyer_cashtag,
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: CashAppDetails): CashAppDetails {
    return value.copy(
      buyer_full_name = null,
      buyer_cashtag = null,
      unknownFields = ByteString.EMPTY,
    )
  }
}
