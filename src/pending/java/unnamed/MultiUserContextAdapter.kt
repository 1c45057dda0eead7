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

/** Wire adapter of [MultiUserContext]: fields in tag order, unknown fields kept on decode. */
public class MultiUserContextAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: MultiUserContext?,
  sourceFile: String?,
) : ProtoAdapter<MultiUserContext>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: MultiUserContext): Int {
    var size = value.unknownFields.size
    return size
  }

  override fun encode(writer: ProtoWriter, value: MultiUserContext) {
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: MultiUserContext) {
    writer.writeBytes(value.unknownFields)
  }

  override fun decode(reader: ProtoReader): MultiUserContext {
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        else -> reader.readUnknownField(tag)
      }
    }
    return MultiUserContext(
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: MultiUserContext): MultiUserContext {
    return value.copy(
      unknownFields = ByteString.EMPTY,
    )
  }
}
