package unnamed

import com.squareup.protos.feature.relay.flags.message.*
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of [GetFlagsRequest]: fields in tag order, unknown fields kept on decode. */
public class GetFlagsRequestAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: GetFlagsRequest?,
  sourceFile: String?,
) : ProtoAdapter<GetFlagsRequest>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: GetFlagsRequest): Int {
    var size = value.unknownFields.size
    return size
  }

  override fun encode(writer: ProtoWriter, value: GetFlagsRequest) {
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: GetFlagsRequest) {
    writer.writeBytes(value.unknownFields)
  }

  override fun decode(reader: ProtoReader): GetFlagsRequest {
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        else -> reader.readUnknownField(tag)
      }
    }
    return GetFlagsRequest(
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: GetFlagsRequest): GetFlagsRequest {
    return value.copy(
      unknownFields = ByteString.EMPTY,
    )
  }
}
