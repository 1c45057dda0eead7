/*
 * Converts CatalogAvailabilityPeriod to and from the protobuf wire format for Wire. Tags 1 to 5
 * hold the start and end local times as strings, a DayOfWeek enum, an unavailable flag and a
 * repeated list of location overrides. The encoders and the decoder must agree on these tags.
 * Decode also keeps enum numbers that have no DayOfWeek constant, and redact goes down only into
 * the overrides.
 */
package unnamed

import com.squareup.protos.wire.connect.v2.common.DayOfWeek
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.AvailabilityPeriodLocationOverrides
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogAvailabilityPeriod
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import okio.ByteString

/** Wire adapter of CatalogAvailabilityPeriod: fields in tag order, unknown fields kept on decode. */
public class CatalogAvailabilityPeriodAdapter(
  fieldEncoding: FieldEncoding,
  type: Class<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<CatalogAvailabilityPeriod>(fieldEncoding, type, typeUrl, syntax, identity as CatalogAvailabilityPeriod?, sourceFile) {
  override fun encodedSize(`value`: CatalogAvailabilityPeriod): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.start_local_time)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.end_local_time)
    size += DayOfWeek.ADAPTER.encodedSizeWithTag(3, value.day_of_week)
    // A set bool costs two bytes: one key byte, (4 << 3) | 0 = 32, and one value byte. A null
    // costs nothing.
    size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.unavailable)
    // asRepeated writes one tagged entry per list element, so an empty list adds zero bytes.
    size += AvailabilityPeriodLocationOverrides.ADAPTER.asRepeated().encodedSizeWithTag(5, value.location_overrides)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: CatalogAvailabilityPeriod) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.start_local_time)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end_local_time)
    DayOfWeek.ADAPTER.encodeWithTag(writer, 3, value.day_of_week)
    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.unavailable)
    AvailabilityPeriodLocationOverrides.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.location_overrides)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: CatalogAvailabilityPeriod) {
    writer.writeBytes(value.unknownFields)
    AvailabilityPeriodLocationOverrides.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.location_overrides)
    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.unavailable)
    DayOfWeek.ADAPTER.encodeWithTag(writer, 3, value.day_of_week)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end_local_time)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.start_local_time)
  }

  override fun decode(reader: ProtoReader): CatalogAvailabilityPeriod {
    var start_local_time: String? = null
    var end_local_time: String? = null
    var day_of_week: DayOfWeek? = null
    var unavailable: Boolean? = null
    // The list is mutable and starts empty because each tag 5 entry in the input is appended on
    // its own, in the order it was read.
    val location_overrides = mutableListOf<AvailabilityPeriodLocationOverrides>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> start_local_time = ProtoAdapter.STRING.decode(reader)
        2 -> end_local_time = ProtoAdapter.STRING.decode(reader)
        3 -> try {
          // An enum number with no DayOfWeek constant throws here instead of returning a value.
          day_of_week = DayOfWeek.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // The unknown number is saved as a varint unknown field under tag 3, so a re-encode
          // writes it back. day_of_week stays null, or keeps an earlier known value if tag 3
          // appeared before.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        4 -> unavailable = ProtoAdapter.BOOL.decode(reader)
        5 -> location_overrides.add(AvailabilityPeriodLocationOverrides.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return CatalogAvailabilityPeriod(
      start_local_time,
      end_local_time,
      day_of_week,
      unavailable,
      location_overrides,
      unknownFields,
    )
  }

  /**
   * Only the overrides are redacted, element by element through their adapter. The times, day and
   * flag are copied as they are, and the unknown fields are cleared, which also drops any unknown
   * day number saved during decode.
   */
  override fun redact(`value`: CatalogAvailabilityPeriod): CatalogAvailabilityPeriod = CatalogAvailabilityPeriod(
    value.start_local_time,
    value.end_local_time,
    value.day_of_week,
    value.unavailable,
    value.location_overrides.redactElements(AvailabilityPeriodLocationOverrides.ADAPTER),
    ByteString.EMPTY,
  )
}
