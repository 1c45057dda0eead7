/*
 * Turns a TrackMessage into protobuf bytes and back, with two string fields: event_name at tag 1
 * and properties at tag 2. encodedSize and both encode methods skip a field that holds the empty
 * string. decode fills an absent field with the empty string, so an empty field round-trips
 * without taking any bytes. Bytes under any other tag are carried through unknownFields: decode
 * collects them and both encoders write them back.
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

/** Wire adapter of [TrackMessage]: fields in tag order, unknown fields kept on decode. */
public class TrackMessageAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: TrackMessage?,
  sourceFile: String?,
) : ProtoAdapter<TrackMessage>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: TrackMessage): Int {
    var size = value.unknownFields.size
    // A field's size is its tag byte, its length varint and its UTF-8 bytes; an event_name of
    // "open" counts 1 + 1 + 4 = 6.
    if (value.event_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_name)
    if (value.properties != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.properties)
    return size
  }

  override fun encode(writer: ProtoWriter, value: TrackMessage) {
    if (value.event_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_name)
    if (value.properties != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.properties)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: TrackMessage) {
    writer.writeBytes(value.unknownFields)
    if (value.properties != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.properties)
    if (value.event_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_name)
  }

  override fun decode(reader: ProtoReader): TrackMessage {
    var event_name: String? = null
    var properties: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A tag read twice keeps the last value, since each read overwrites the variable.
        1 -> event_name = ProtoAdapter.STRING.decode(reader)
        2 -> properties = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return TrackMessage(
      event_name = event_name ?: "",
      properties = properties ?: "",
      unknownFields = unknownFields,
    )
  }

  /**
   * Keeps both strings as they are and clears only unknownFields.
   */
  override fun redact(value: TrackMessage): TrackMessage {
    return value.copy(
      unknownFields = ByteString.EMPTY,
    )
  }
}
