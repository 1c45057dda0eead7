/*
 * Carries six optional booleans under tags 1 to 6 as a Wire proto2 message that Android can
 * parcel. Encoding goes through ADAPTER. equals, hashCode, toString and copy each cover all six
 * flags plus the unknown fields. Since newBuilder always throws, copy is how a changed message is
 * made.
 */
package com.squareup.protos.cash.security.mri.api.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.IosSignalsAdapter

/**
 * The iOS device signals of an MRI context. Tags as IosSignalsAdapter writes them: 1 to 6, one bool
 * each. The tree has no builder for it, so newBuilder is not available.
 */
public class IosSignals(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 0,
  )
  @JvmField
  public val is_screen_captured: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 1,
  )
  @JvmField
  public val is_scene_capture_state_active: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 2,
  )
  @JvmField
  public val is_location_produced_by_accessory: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 3,
  )
  @JvmField
  public val is_location_simulated_by_software: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 4,
  )
  @JvmField
  public val is_phone_call_active: Boolean? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 5,
  )
  @JvmField
  public val is_vpn_connected: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<IosSignals, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("IosSignals has no builder")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IosSignals) return false
    // Unknown fields are compared along with the flags. A decoded message with extra tags is
    // therefore not equal to one built with the same six values.
    return unknownFields == other.unknownFields &&
        is_screen_captured == other.is_screen_captured &&
        is_scene_capture_state_active == other.is_scene_capture_state_active &&
        is_location_produced_by_accessory == other.is_location_produced_by_accessory &&
        is_location_simulated_by_software == other.is_location_simulated_by_software &&
        is_phone_call_active == other.is_phone_call_active &&
        is_vpn_connected == other.is_vpn_connected
  }

  override fun hashCode(): Int {
    // hashCode is the base message's cached slot, and 0 means not computed. A value that really
    // hashes to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // An unset flag adds 0 through Kotlin's nullable hashCode. A set flag adds Java's Boolean
      // hash, 1231 for true and 1237 for false, so null, false and true each give a different
      // step.
      result = result * 37 + is_screen_captured.hashCode()
      result = result * 37 + is_scene_capture_state_active.hashCode()
      result = result * 37 + is_location_produced_by_accessory.hashCode()
      result = result * 37 + is_location_simulated_by_software.hashCode()
      result = result * 37 + is_phone_call_active.hashCode()
      result = result * 37 + is_vpn_connected.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unset flags are omitted. With only is_vpn_connected = false, the text is
    // IosSignals{is_vpn_connected=false}.
    if (is_screen_captured != null) result += "is_screen_captured=$is_screen_captured"
    if (is_scene_capture_state_active != null) result += "is_scene_capture_state_active=$is_scene_capture_state_active"
    if (is_location_produced_by_accessory != null) result += "is_location_produced_by_accessory=$is_location_produced_by_accessory"
    if (is_location_simulated_by_software != null) result += "is_location_simulated_by_software=$is_location_simulated_by_software"
    if (is_phone_call_active != null) result += "is_phone_call_active=$is_phone_call_active"
    if (is_vpn_connected != null) result += "is_vpn_connected=$is_vpn_connected"
    return result.joinToString(prefix = "IosSignals{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep their current values, so copy(is_phone_call_active = true) changes
   * that flag alone and keeps the unknown fields.
   */
  public fun copy(
    is_screen_captured: Boolean? = this.is_screen_captured,
    is_scene_capture_state_active: Boolean? = this.is_scene_capture_state_active,
    is_location_produced_by_accessory: Boolean? = this.is_location_produced_by_accessory,
    is_location_simulated_by_software: Boolean? = this.is_location_simulated_by_software,
    is_phone_call_active: Boolean? = this.is_phone_call_active,
    is_vpn_connected: Boolean? = this.is_vpn_connected,
    unknownFields: ByteString = this.unknownFields,
  ): IosSignals = IosSignals(is_screen_captured, is_scene_capture_state_active, is_location_produced_by_accessory, is_location_simulated_by_software, is_phone_call_active, is_vpn_connected, unknownFields)

  public companion object {
    // This adapter is passed to the superclass in the class header, so every IosSignals encodes,
    // decodes and parcels through this one adapter.
    @JvmField
    public val ADAPTER: ProtoAdapter<IosSignals> = IosSignalsAdapter(
      FieldEncoding.LENGTH_DELIMITED, IosSignals::class,
      "type.googleapis.com/squareup.cash.security.mri.api.v1.IosSignals", Syntax.PROTO_2, null, null,
    )

    // Parcels the message as the bytes ADAPTER encodes.
    @JvmField
    public val CREATOR: Parcelable.Creator<IosSignals> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
