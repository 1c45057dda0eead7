/*
 * Wire adapter for the unified eventing Session message: token at tag 1, start_time_millis at tag
 * 2 and is_impersonating at tag 3. The forward and reverse encoders write the same fields in
 * opposite order and encodedSize counts the same bytes, so a field added to one of them must be
 * added to all three.
 */
package unnamed

import com.squareup.protos.unifiedeventing.messages.*
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of [Session]: fields in tag order, unknown fields kept on decode. */
public class SessionAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Session?,
  sourceFile: String?,
) : ProtoAdapter<Session>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: Session): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
    size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.start_time_millis)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_impersonating)
    return size
  }

  override fun encode(writer: ProtoWriter, value: Session) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
    ProtoAdapter.INT64.encodeWithTag(writer, 2, value.start_time_millis)
    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_impersonating)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: Session) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_impersonating)
    ProtoAdapter.INT64.encodeWithTag(writer, 2, value.start_time_millis)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
  }

  override fun decode(reader: ProtoReader): Session {
    var token: String? = null
    var start_time_millis: Long? = null
    var is_impersonating: Boolean? = null
    // forEachTag runs the block for each tag until the message ends and returns the unknown bytes
    // gathered by readUnknownField; a missing field stays null and a repeated one keeps its last
    // value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> token = ProtoAdapter.STRING.decode(reader)
        2 -> start_time_millis = ProtoAdapter.INT64.decode(reader)
        3 -> is_impersonating = ProtoAdapter.BOOL.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Session(
      token = token,
      start_time_millis = start_time_millis,
      is_impersonating = is_impersonating,
      unknownFields = unknownFields,
    )
  }

  /**
   * Only the unknown fields are cleared; token, start time and the impersonation flag pass through
   * unchanged, since copy keeps every field it is not given.
   */
  override fun redact(value: Session): Session {
    return value.copy(
      unknownFields = ByteString.EMPTY,
    )
  }
}
