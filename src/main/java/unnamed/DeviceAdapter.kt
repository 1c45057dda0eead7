/*
 * Encodes, sizes, decodes and redacts the unified eventing Device message for Wire. The three
 * write paths (size, forward encode and reverse encode) must list the same ten tags with the same
 * types and the same screen_orientation condition, or the computed size will not match the bytes
 * written. Decoding fills local variables tag by tag and builds the message once at the end.
 */
package unnamed

import com.squareup.protos.unifiedeventing.messages.Device
import com.squareup.protos.unifiedeventing.messages.ScreenOrientation
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of Device: fields in tag order, unknown fields kept on decode. */
public class DeviceAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<Device>(fieldEncoding, type, typeUrl, syntax, identity as Device?, sourceFile) {
  override fun encodedSize(`value`: Device): Int {
    // Starts from the byte count of the unknown fields. Each encodedSizeWithTag adds 0 when its
    // value is null, so absent fields cost nothing.
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.installation_id)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.advertising_id)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.manufacturer)
    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.model)
    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.sim_country_iso)
    size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.density_dpi)
    size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.cpu_abis)
    // screen_orientation is non-null and defaults to UNKNOWN_SCREEN_ORIENTATION, so that default
    // is left out of the output. A decoder then sees no tag 8 and restores the same default.
    if (value.screen_orientation != ScreenOrientation.UNKNOWN_SCREEN_ORIENTATION) size += ScreenOrientation.ADAPTER.encodedSizeWithTag(8, value.screen_orientation)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_tablet)
    size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.uptime_ms)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: Device) {
    // Tags are written in ascending order, 1 to 10, and the unknown fields are appended after
    // them. encodeWithTag writes nothing for a null value.
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.installation_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.advertising_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.manufacturer)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.model)
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sim_country_iso)
    ProtoAdapter.INT32.encodeWithTag(writer, 6, value.density_dpi)
    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.cpu_abis)
    if (value.screen_orientation != ScreenOrientation.UNKNOWN_SCREEN_ORIENTATION) ScreenOrientation.ADAPTER.encodeWithTag(writer, 8, value.screen_orientation)
    ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_tablet)
    ProtoAdapter.INT64.encodeWithTag(writer, 10, value.uptime_ms)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: Device) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.INT64.encodeWithTag(writer, 10, value.uptime_ms)
    ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_tablet)
    // This is the same default-skipping condition as in encodedSize. Changing one without the
    // other makes the size disagree with the bytes.
    if (value.screen_orientation != ScreenOrientation.UNKNOWN_SCREEN_ORIENTATION) ScreenOrientation.ADAPTER.encodeWithTag(writer, 8, value.screen_orientation)
    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.cpu_abis)
    ProtoAdapter.INT32.encodeWithTag(writer, 6, value.density_dpi)
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sim_country_iso)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.model)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.manufacturer)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.advertising_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.installation_id)
  }

  override fun decode(reader: ProtoReader): Device {
    var installation_id: String? = null
    var advertising_id: String? = null
    var manufacturer: String? = null
    var model: String? = null
    var sim_country_iso: String? = null
    var density_dpi: Int? = null
    var cpu_abis: String? = null
    // Only screen_orientation starts non-null, so a message without tag 8 decodes to
    // UNKNOWN_SCREEN_ORIENTATION, while every other missing field stays null. A tag seen twice
    // keeps the last value read.
    var screen_orientation: ScreenOrientation = ScreenOrientation.UNKNOWN_SCREEN_ORIENTATION
    var is_tablet: Boolean? = null
    var uptime_ms: Long? = null
    // forEachTag returns the unknown fields collected while reading, both from the else branch and
    // from addUnknownField.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> installation_id = ProtoAdapter.STRING.decode(reader)
        2 -> advertising_id = ProtoAdapter.STRING.decode(reader)
        3 -> manufacturer = ProtoAdapter.STRING.decode(reader)
        4 -> model = ProtoAdapter.STRING.decode(reader)
        5 -> sim_country_iso = ProtoAdapter.STRING.decode(reader)
        6 -> density_dpi = ProtoAdapter.INT32.decode(reader)
        7 -> cpu_abis = ProtoAdapter.STRING.decode(reader)
        // An orientation number with no ScreenOrientation constant throws
        // EnumConstantNotFoundException. It is stored as an unknown varint under tag 8 instead, so
        // re-encoding keeps it, and screen_orientation keeps its previous value.
        8 -> try {
          screen_orientation = ScreenOrientation.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        9 -> is_tablet = ProtoAdapter.BOOL.decode(reader)
        10 -> uptime_ms = ProtoAdapter.INT64.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Device(
      installation_id = installation_id,
      advertising_id = advertising_id,
      manufacturer = manufacturer,
      model = model,
      sim_country_iso = sim_country_iso,
      density_dpi = density_dpi,
      cpu_abis = cpu_abis,
      screen_orientation = screen_orientation,
      is_tablet = is_tablet,
      uptime_ms = uptime_ms,
      unknownFields = unknownFields,
    )
  }

  /**
   * Only the unknown fields are dropped. Every known field, including the identifiers, is copied
   * unchanged.
   */
  override fun redact(`value`: Device): Device = value.copy(
    unknownFields = ByteString.EMPTY,
  )
}
