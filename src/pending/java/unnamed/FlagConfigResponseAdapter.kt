package unnamed

import com.squareup.protos.feature.relay.flags.v2.message.*
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of [FlagConfigResponse]: fields in tag order, unknown fields kept on decode. */
public class FlagConfigResponseAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: FlagConfigResponse?,
  sourceFile: String?,
) : ProtoAdapter<FlagConfigResponse>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: FlagConfigResponse): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.flag_value_expiration_hours)
    size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.flag_value_cooldown_hours)
    return size
  }

  override fun encode(writer: ProtoWriter, value: FlagConfigResponse) {
    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.flag_value_expiration_hours)
    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.flag_value_cooldown_hours)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: FlagConfigResponse) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.flag_value_cooldown_hours)
    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.flag_value_expiration_hours)
  }

  override fun decode(reader: ProtoReader): FlagConfigResponse {
    var flag_value_expiration_hours: Int? = null
    var flag_value_cooldown_hours: Int? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> flag_value_expiration_hours = ProtoAdapter.INT32.decode(reader)
        2 -> flag_value_cooldown_hours = ProtoAdapter.INT32.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return FlagConfigResponse(
      flag_value_expiration_hours = flag_value_expiration_hours,
      flag_value_cooldown_hours = flag_value_cooldown_hours,
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: FlagConfigResponse): FlagConfigResponse {
    return value.copy(
      unknownFields = ByteString.EMPTY,
    )
  }
}
