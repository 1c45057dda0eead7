/*
 * Defines the immutable Wire message that describes a device: string identifiers, maker and model
 * names, SIM country, screen density, CPU ABIs, screen orientation, a tablet flag and uptime in
 * milliseconds. Instances come from the constructor, from ADAPTER decoding, or from newBuilder and
 * copy, which produce new instances. Equality and hashing cover all ten fields and the unknown
 * bytes. toString passes string fields through sanitize but prints numbers, the flag and the
 * orientation as they are. The companion holds the adapter and, built from it, the Parcelable
 * creator, so ADAPTER must be initialized first.
 */
package com.squareup.protos.unifiedeventing.messages

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.DeviceAdapter
import unnamed.DeviceBuilder

/**
 * Every field except screen_orientation is nullable, and null means the field was not set.
 * screen_orientation can never be null: it defaults to UNKNOWN_SCREEN_ORIENTATION and, being
 * OMIT_IDENTITY, is left out of the encoding when it equals its identity value. Fields given a
 * jsonName use that camelCase key in JSON, while manufacturer and model keep their own names.
 * unknownFields keeps the bytes of unrecognized tags.
 */
public class Device(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "installationId",
    schemaIndex = 0
  )
  public val installation_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "advertisingId",
    schemaIndex = 1
  )
  public val advertising_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  public val manufacturer: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3
  )
  public val model: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "simCountryIso",
    schemaIndex = 4
  )
  public val sim_country_iso: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "densityDpi",
    schemaIndex = 5
  )
  public val density_dpi: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "cpuAbis",
    schemaIndex = 6
  )
  public val cpu_abis: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.protos.unifiedeventing.messages.ScreenOrientation#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "screenOrientation",
    schemaIndex = 7
  )
  public val screen_orientation: ScreenOrientation = ScreenOrientation.UNKNOWN_SCREEN_ORIENTATION,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isTablet",
    schemaIndex = 8
  )
  public val is_tablet: Boolean? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "uptimeMs",
    schemaIndex = 9
  )
  public val uptime_ms: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Device, DeviceBuilder>(ADAPTER, unknownFields) {
  // Copies each field into the builder property named on its line, in tag order, so a round trip
  // through the builder depends on the builder putting those properties back into the matching
  // constructor slots.
  public override fun newBuilder(): DeviceBuilder {
    val builder = DeviceBuilder()
    // installation_id is assigned to serialNumber, and the lines below pair fields with builder
    // properties the same way, as written.
    builder.serialNumber = installation_id
    builder.model = advertising_id
    builder.manufacturer = manufacturer
    builder.firmwareVersion = model
    builder.name = sim_country_iso
    builder.sdkVersion = density_dpi
    builder.appVersion = cpu_abis
    builder.screenOrientation = screen_orientation
    builder.isTablet = is_tablet
    builder.timestamp = uptime_ms
    // Without this step, unrecognized tags read in from the wire would be lost when the builder is
    // built again.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Device) return false
    // A decoded message carrying extra tags is unequal to one built with the same ten fields but
    // no extra bytes.
    if (unknownFields != other.unknownFields) return false
    if (installation_id != other.installation_id) return false
    if (advertising_id != other.advertising_id) return false
    if (manufacturer != other.manufacturer) return false
    if (model != other.model) return false
    if (sim_country_iso != other.sim_country_iso) return false
    if (density_dpi != other.density_dpi) return false
    if (cpu_abis != other.cpu_abis) return false
    if (screen_orientation != other.screen_orientation) return false
    if (is_tablet != other.is_tablet) return false
    if (uptime_ms != other.uptime_ms) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the superclass field, and 0 means it has not been computed; a message
    // whose real hash is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (installation_id?.hashCode() ?: 0)
      result = result * 37 + (advertising_id?.hashCode() ?: 0)
      result = result * 37 + (manufacturer?.hashCode() ?: 0)
      result = result * 37 + (model?.hashCode() ?: 0)
      result = result * 37 + (sim_country_iso?.hashCode() ?: 0)
      result = result * 37 + (density_dpi?.hashCode() ?: 0)
      result = result * 37 + (cpu_abis?.hashCode() ?: 0)
      // No null check is needed here because the field is non-null. Every other nullable field
      // adds 0 when absent. With unknown hash h and only model set to hash m, the result is
      // h*37^10 + m*37^6, with Int overflow wrapping.
      result = result * 37 + screen_orientation.hashCode()
      result = result * 37 + (is_tablet?.hashCode() ?: 0)
      result = result * 37 + (uptime_ms?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // String values go through sanitize before printing, whereas density_dpi, is_tablet and
    // uptime_ms are printed directly.
    if (installation_id != null) result += """installation_id=${sanitize(installation_id)}"""
    if (advertising_id != null) result += """advertising_id=${sanitize(advertising_id)}"""
    if (manufacturer != null) result += """manufacturer=${sanitize(manufacturer)}"""
    if (model != null) result += """model=${sanitize(model)}"""
    if (sim_country_iso != null) result += """sim_country_iso=${sanitize(sim_country_iso)}"""
    if (density_dpi != null) result += """density_dpi=$density_dpi"""
    if (cpu_abis != null) result += """cpu_abis=${sanitize(cpu_abis)}"""
    // This entry is always added because the field is never null, so even Device() prints
    // "Device{screen_orientation=" followed by the default orientation's string form and "}".
    result += """screen_orientation=$screen_orientation"""
    if (is_tablet != null) result += """is_tablet=$is_tablet"""
    if (uptime_ms != null) result += """uptime_ms=$uptime_ms"""
    return result.joinToString(prefix = "Device{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value. Passing null clears a nullable field, while
  // screen_orientation must be given a non-null orientation.
  public fun copy(
    installation_id: String? = this.installation_id,
    advertising_id: String? = this.advertising_id,
    manufacturer: String? = this.manufacturer,
    model: String? = this.model,
    sim_country_iso: String? = this.sim_country_iso,
    density_dpi: Int? = this.density_dpi,
    cpu_abis: String? = this.cpu_abis,
    screen_orientation: ScreenOrientation = this.screen_orientation,
    is_tablet: Boolean? = this.is_tablet,
    uptime_ms: Long? = this.uptime_ms,
    unknownFields: ByteString = this.unknownFields
  ): Device = Device(installation_id, advertising_id, manufacturer, model, sim_country_iso,
      density_dpi, cpu_abis, screen_orientation, is_tablet, uptime_ms, unknownFields)

  public companion object {
    // Used to encode and decode this type as proto3 under its type URL. Its source is
    // context.proto, the same file named by Context's adapter.
    @JvmField
    public val ADAPTER: ProtoAdapter<Device> = DeviceAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      Device::class,
      "type.googleapis.com/squareup.unifiedeventing.messages.Device",
      Syntax.PROTO_3,
      null,
      "squareup/unifiedeventing/messages/context.proto"
    )

    // The creator reads and writes through ADAPTER, so ADAPTER has to stay declared above this
    // line, because companion initializers run in declaration order.
    @JvmField
    public val CREATOR: Parcelable.Creator<Device> = AndroidMessage.newCreator(ADAPTER)

    // Fixed at 0 so Java serialization does not derive a version id from the class shape.
    private const val serialVersionUID: Long = 0L
  }
}
