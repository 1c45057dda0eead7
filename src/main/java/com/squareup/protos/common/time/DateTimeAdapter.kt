/*
 * Turns DateTime into protobuf bytes and back, one field at a time. encodedSize must count exactly
 * what the two encode methods write, because a forward writer uses it to write the length prefix
 * of a nested message. A field added to any one of the three methods needs adding to all of them
 * and to decode. Null fields and an empty list add nothing to either the size or the output.
 */
package com.squareup.protos.common.time

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of DateTime: fields in tag order, unknown fields kept on decode. */
public class DateTimeAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<DateTime>(fieldEncoding, type, typeUrl, syntax, identity as DateTime?, sourceFile) {
  /**
   * Example: instant_usec = 5 costs 2 bytes, one key byte and one varint byte. utc_offset_minutes
   * = -300 costs 11, because a negative INT32 is written as a 10-byte varint. timezone_names =
   * ["UTC"] costs 5: a key byte, a length byte and three bytes of text.
   */
  override fun encodedSize(`value`: DateTime): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.instant_usec)
    size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.utc_offset_minutes)
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.timezone_names)
    size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.ordinal)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: DateTime) {
    ProtoAdapter.INT64.encodeWithTag(writer, 1, value.instant_usec)
    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.utc_offset_minutes)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.timezone_names)
    ProtoAdapter.INT64.encodeWithTag(writer, 4, value.ordinal)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: DateTime) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.INT64.encodeWithTag(writer, 4, value.ordinal)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.timezone_names)
    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.utc_offset_minutes)
    ProtoAdapter.INT64.encodeWithTag(writer, 1, value.instant_usec)
  }

  override fun decode(reader: ProtoReader): DateTime {
    var instant_usec: Long? = null
    var utc_offset_minutes: Int? = null
    val timezone_names = mutableListOf<String>()
    var ordinal: Long? = null
    // forEachTag passes each tag to the lambda and returns the bytes of the fields sent to
    // readUnknownField. If tag 1, 2 or 4 appears more than once, the last value read is kept,
    // while each tag 3 adds one more name.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> instant_usec = ProtoAdapter.INT64.decode(reader)
        2 -> utc_offset_minutes = ProtoAdapter.INT32.decode(reader)
        3 -> timezone_names.add(ProtoAdapter.STRING.decode(reader))
        4 -> ordinal = ProtoAdapter.INT64.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return DateTime(
      instant_usec = instant_usec,
      utc_offset_minutes = utc_offset_minutes,
      timezone_names = timezone_names,
      ordinal = ordinal,
      unknownFields = unknownFields,
    )
  }

  /**
   * Only the unknown fields are dropped. No field is marked redacted, so all four known values
   * survive.
   */
  override fun redact(`value`: DateTime): DateTime = value.copy(
    unknownFields = ByteString.EMPTY,
  )
}
