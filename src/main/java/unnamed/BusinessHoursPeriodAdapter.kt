/*
 * Converts BusinessHoursPeriod messages to and from protobuf bytes, with three fields: day of week
 * (tag 1) and start and end local time (tags 2 and 3). encodedSize must match exactly what the
 * encode methods write. redact returns the same known fields with the unknown fields dropped.
 */
package unnamed

import com.squareup.protos.connect.v2.resources.BusinessHoursPeriod
import com.squareup.protos.wire.connect.v2.common.DayOfWeek
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/** Wire adapter of BusinessHoursPeriod: fields in tag order, unknown fields kept on decode. */
public class BusinessHoursPeriodAdapter(
  fieldEncoding: FieldEncoding,
  type: Class<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<BusinessHoursPeriod>(fieldEncoding, type, typeUrl, syntax, identity as BusinessHoursPeriod?, sourceFile) {
  /**
   * Each null field adds 0. For example, a period with only start_local_time "09:00" sizes to 7
   * bytes: one tag byte, one length byte and five characters.
   */
  override fun encodedSize(`value`: BusinessHoursPeriod): Int {
    var size = value.unknownFields.size
    size += DayOfWeek.ADAPTER.encodedSizeWithTag(1, value.day_of_week)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.start_local_time)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.end_local_time)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: BusinessHoursPeriod) {
    DayOfWeek.ADAPTER.encodeWithTag(writer, 1, value.day_of_week)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.start_local_time)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.end_local_time)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: BusinessHoursPeriod) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.end_local_time)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.start_local_time)
    DayOfWeek.ADAPTER.encodeWithTag(writer, 1, value.day_of_week)
  }

  override fun decode(reader: ProtoReader): BusinessHoursPeriod {
    var day_of_week: DayOfWeek? = null
    var start_local_time: String? = null
    var end_local_time: String? = null
    // Reads until the message's end. A repeated tag overwrites the earlier value, and a missing
    // one leaves its field null.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // An enum number that DayOfWeek does not know is not dropped. It is stored as an unknown
        // varint under tag 1, so day_of_week stays null but the number is written back out on
        // encode.
        1 -> try {
          day_of_week = DayOfWeek.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        2 -> start_local_time = ProtoAdapter.STRING.decode(reader)
        3 -> end_local_time = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return BusinessHoursPeriod(
      day_of_week,
      start_local_time,
      end_local_time,
      unknownFields,
    )
  }

  /**
   * Every known field keeps its value. Only the unknown fields are cleared, including any enum
   * numbers kept there by decode.
   */
  override fun redact(`value`: BusinessHoursPeriod): BusinessHoursPeriod = BusinessHoursPeriod(
    value.day_of_week,
    value.start_local_time,
    value.end_local_time,
    ByteString.EMPTY,
  )
}
