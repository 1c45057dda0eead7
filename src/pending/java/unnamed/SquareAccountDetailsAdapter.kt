package unnamed

import com.squareup.protos.connect.v2.*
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

/** Wire adapter of [SquareAccountDetails]: fields in tag order, unknown fields kept on decode. */
public class SquareAccountDetailsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: SquareAccountDetails?,
  sourceFile: String?,
) : ProtoAdapter<SquareAccountDetails>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: SquareAccountDetails): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_source_token)
    size += com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodedSizeWithTag(2, value.errors)
    return size
  }

  override fun encode(writer: ProtoWriter, value: SquareAccountDetails) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_source_token)
    com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.errors)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: SquareAccountDetails) {
    writer.writeBytes(value.unknownFields)
    com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.errors)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_source_token)
  }

  override fun decode(reader: ProtoReader): SquareAccountDetails {
    var payment_source_token: String? = null
    val errors = mutableListOf<Error>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> payment_source_token = ProtoAdapter.STRING.decode(reader)
        2 -> errors.add(com.squareup.protos.connect.v2.resources.Error.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return SquareAccountDetails(
      payment_source_token = payment_source_token,
      errors = errors,
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: SquareAccountDetails): SquareAccountDetails {
    return value.copy(
      errors = value.errors.redactElements(com.squareup.protos.connect.v2.resources.Error.ADAPTER),
      unknownFields = ByteString.EMPTY,
    )
  }
}
