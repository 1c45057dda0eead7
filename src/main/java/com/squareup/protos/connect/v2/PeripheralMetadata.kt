/*
 * Carries three optional strings about the source application and two repeated lists of
 * ConnectedPeripheral in an immutable, parcelable Wire message. The list properties are declared
 * in the class body from same-named constructor parameters, so each list is stored through
 * immutableCopyOf instead of as passed. ADAPTER is handed to the superclass and serializes the
 * message, and CREATOR routes Android parceling through it. newBuilder and copy carry every field
 * and the unknown fields across, and equals and hashCode cover the same set.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import unnamed.PeripheralMetadataAdapter
import unnamed.PeripheralMetadataBuilder

/**
 * Detailed metadata particular to an associated peripheral.
 */
public class PeripheralMetadata(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField public val app_release: String? = null,
  /**
   * Version string of the application.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  @JvmField public val app_version: String? = null,
  /**
   * Uniquely identifies the installation of an application on a device.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  @JvmField public val source_device_installation_id: String? = null,
  connected_peripherals: List<ConnectedPeripheral> = emptyList(),
  unknown_peripherals: List<ConnectedPeripheral> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PeripheralMetadata, PeripheralMetadataBuilder>(ADAPTER, unknownFields) {
  /**
   * All associated paired peripheral devices.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.connect.v2.ConnectedPeripheral#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  /**
   * This property shadows the constructor parameter of the same name. immutableCopyOf receives the
   * field name along with the caller's list, and the empty default stays empty.
   */
  @JvmField public val connected_peripherals: List<ConnectedPeripheral> =
      immutableCopyOf("connected_peripherals", connected_peripherals)

  /**
   * Uses the same repeated ConnectedPeripheral type as connected_peripherals, kept under its own
   * tag 5.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.connect.v2.ConnectedPeripheral#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  @JvmField public val unknown_peripherals: List<ConnectedPeripheral> =
      immutableCopyOf("unknown_peripherals", unknown_peripherals)

  /**
   * Builder property names differ from the field names. app_release goes to deviceId, app_version
   * to manufacturer, source_device_installation_id to firmwareVersion, connected_peripherals to
   * tags and unknown_peripherals to capabilities. Renaming either side means keeping this mapping
   * in step.
   */
  public override fun newBuilder(): PeripheralMetadataBuilder {
    val builder = PeripheralMetadataBuilder()
    builder.deviceId = app_release
    builder.manufacturer = app_version
    builder.firmwareVersion = source_device_installation_id
    builder.tags = connected_peripherals
    builder.capabilities = unknown_peripherals
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PeripheralMetadata) return false
    if (unknownFields != other.unknownFields) return false
    if (app_release != other.app_release) return false
    if (app_version != other.app_version) return false
    if (source_device_installation_id != other.source_device_installation_id) return false
    // Lists compare element by element in order, so the same peripherals in a different order are
    // not equal.
    if (connected_peripherals != other.connected_peripherals) return false
    if (unknown_peripherals != other.unknown_peripherals) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means no cached hash yet. Each field folds in as result * 37 plus its hash, with null
    // strings adding 0 and an empty list adding 1. With all fields unset and unknownFields hash h,
    // the result is ((h*37*37*37)*37 + 1)*37 + 1.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (app_release?.hashCode() ?: 0)
      result = result * 37 + (app_version?.hashCode() ?: 0)
      result = result * 37 + (source_device_installation_id?.hashCode() ?: 0)
      result = result * 37 + connected_peripherals.hashCode()
      result = result * 37 + unknown_peripherals.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (app_release != null) result += """app_release=${sanitize(app_release)}"""
    if (app_version != null) result += """app_version=${sanitize(app_version)}"""
    if (source_device_installation_id != null) result +=
        """source_device_installation_id=${sanitize(source_device_installation_id)}"""
    // Empty lists are left out like null strings, and list contents print through each element's
    // own toString without sanitize.
    if (connected_peripherals.isNotEmpty()) result +=
        """connected_peripherals=$connected_peripherals"""
    if (unknown_peripherals.isNotEmpty()) result +=
        """unknown_peripherals=$unknown_peripherals"""
    return result.joinToString(prefix = "PeripheralMetadata{", separator = ", ", postfix = "}")
  }

  public fun copy(
    app_release: String? = this.app_release,
    app_version: String? = this.app_version,
    source_device_installation_id: String? = this.source_device_installation_id,
    connected_peripherals: List<ConnectedPeripheral> = this.connected_peripherals,
    unknown_peripherals: List<ConnectedPeripheral> = this.unknown_peripherals,
    unknownFields: ByteString = this.unknownFields,
  ): PeripheralMetadata = PeripheralMetadata(app_release, app_version,
      source_device_installation_id, connected_peripherals, unknown_peripherals, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PeripheralMetadata> = PeripheralMetadataAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      PeripheralMetadata::class,
      "type.googleapis.com/squareup.connect.v2.PeripheralMetadata",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_api.proto"
    )

    // Must stay after ADAPTER, since companion properties initialize in declaration order and this
    // one reads ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<PeripheralMetadata> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: kotlin.Long = 0L
  }
}
