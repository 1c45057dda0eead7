/*
 * Converts ElectronicMoneyDetails to and from protobuf wire bytes. Its single field,
 * felica_details at tag 1, is handed to FelicaDetails.ADAPTER for sizing, writing, reading and
 * redaction. encodedSize must match the bytes that encode writes, because Wire relies on it for
 * length prefixes when this message is nested. decode rebuilds the message from the fields it
 * reads, and redact gives a copy meant for logs.
 */
package unnamed

import com.squareup.protos.connect.v2.ElectronicMoneyDetails
import com.squareup.protos.connect.v2.FelicaDetails
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of ElectronicMoneyDetails: fields in tag order, unknown fields kept on decode. */
public class ElectronicMoneyDetailsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<ElectronicMoneyDetails>(fieldEncoding, type, typeUrl, syntax, identity as ElectronicMoneyDetails?, sourceFile) {
  /**
   * The size is the stored unknown bytes plus the tagged nested field. encodedSizeWithTag counts 0
   * for a null felica_details, so an empty message with no unknown fields sizes to 0.
   */
  override fun encodedSize(`value`: ElectronicMoneyDetails): Int {
    var size = value.unknownFields.size
    size += FelicaDetails.ADAPTER.encodedSizeWithTag(1, value.felica_details)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ElectronicMoneyDetails) {
    // A null felica_details writes nothing here.
    FelicaDetails.ADAPTER.encodeWithTag(writer, 1, value.felica_details)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: ElectronicMoneyDetails) {
    writer.writeBytes(value.unknownFields)
    FelicaDetails.ADAPTER.encodeWithTag(writer, 1, value.felica_details)
  }

  override fun decode(reader: ProtoReader): ElectronicMoneyDetails {
    var felica_details: FelicaDetails? = null
    // forEachTag reads up to the end of the message and returns the bytes passed to
    // readUnknownField, so tags other than 1 survive a round trip. A repeated tag 1 leaves the
    // last value read.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> felica_details = FelicaDetails.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ElectronicMoneyDetails(
      felica_details = felica_details,
      unknownFields = unknownFields,
    )
  }

  /**
   * The nested details are redacted through their own adapter, and the unknown fields are cleared,
   * so the copy re-encodes only tag 1.
   */
  override fun redact(`value`: ElectronicMoneyDetails): ElectronicMoneyDetails = value.copy(
    felica_details = value.felica_details?.let(FelicaDetails.ADAPTER::redact),
    unknownFields = ByteString.EMPTY,
  )
}
