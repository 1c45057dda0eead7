/*
 * Holds a set of optional device-state flags and three optional nested signal messages as one
 * immutable proto2 message, which Wire encodes, decodes and parcels through the companion ADAPTER.
 * Every signal field is nullable, so "not reported" (null) stays distinct from false. equals,
 * hashCode, toString and copy all walk the same eleven fields in tag order, plus the unknownFields
 * bytes. A new field must be added to each of these, to newBuilder and to the adapter, or
 * comparisons and round trips will ignore it. Every field is a val, so a changed message always
 * comes from copy(...) or newBuilder(), never from mutation.
 */
package com.squareup.protos.cash.security.mri.api.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.SignalsAdapter
import unnamed.SignalsBuilder

/**
 * Device integrity signals. Fields as SignalsAdapter tags them.
 */
public class Signals(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 0,
  )
  @JvmField
  val is_developer_mode_enabled: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 1,
  )
  @JvmField
  val is_debugger_attached: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 2,
  )
  @JvmField
  val is_screen_being_mirrored: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 3,
  )
  @JvmField
  val is_vpn_connected: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 4,
  )
  @JvmField
  val is_se_linux_enforcing: Boolean? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 5,
  )
  @JvmField
  val is_adb_enabled: Boolean? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 6,
  )
  @JvmField
  val is_screen_recording: Boolean? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 7,
  )
  @JvmField
  val is_overlay_on_screen: Boolean? = null,
  @field:WireField(
    tag = 100,
    adapter = "com.squareup.protos.cash.security.mri.api.v1.ThreeDsSignals#ADAPTER",
    schemaIndex = 8,
  )
  @JvmField
  val three_ds_signals: ThreeDsSignals? = null,
  @field:WireField(
    tag = 1001,
    adapter = "com.squareup.protos.cash.security.mri.api.v1.IosSignals#ADAPTER",
    schemaIndex = 9,
  )
  @JvmField
  val ios_signals: IosSignals? = null,
  @field:WireField(
    tag = 1002,
    adapter = "com.squareup.protos.cash.security.mri.api.v1.AndroidSignals#ADAPTER",
    schemaIndex = 10,
  )
  @JvmField
  val android_signals: AndroidSignals? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Signals, SignalsBuilder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh SignalsBuilder under its camel-case
  // property names; the fields here are vals, so later edits on the builder leave this instance
  // unchanged.
  override fun newBuilder(): SignalsBuilder {
    val builder = SignalsBuilder()
    builder.isDeveloperModeEnabled = is_developer_mode_enabled
    builder.isDebuggerAttached = is_debugger_attached
    builder.isScreenBeingMirrored = is_screen_being_mirrored
    builder.isVpnConnected = is_vpn_connected
    builder.isSeLinuxEnforcing = is_se_linux_enforcing
    builder.isAdbEnabled = is_adb_enabled
    builder.isScreenRecording = is_screen_recording
    builder.isOverlayOnScreen = is_overlay_on_screen
    builder.threeDsSignals = three_ds_signals
    builder.iosSignals = ios_signals
    builder.androidSignals = android_signals
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares field by field and also compares unknownFields, so two messages with equal known
  // fields but different unrecognised bytes are not equal; null only equals null, so a missing
  // flag and false differ.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Signals) return false
    if (unknownFields != other.unknownFields) return false
    if (is_developer_mode_enabled != other.is_developer_mode_enabled) return false
    if (is_debugger_attached != other.is_debugger_attached) return false
    if (is_screen_being_mirrored != other.is_screen_being_mirrored) return false
    if (is_vpn_connected != other.is_vpn_connected) return false
    if (is_se_linux_enforcing != other.is_se_linux_enforcing) return false
    if (is_adb_enabled != other.is_adb_enabled) return false
    if (is_screen_recording != other.is_screen_recording) return false
    if (is_overlay_on_screen != other.is_overlay_on_screen) return false
    if (three_ds_signals != other.three_ds_signals) return false
    if (ios_signals != other.ios_signals) return false
    if (android_signals != other.android_signals) return false
    return true
  }

  // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
  // that really comes out as 0 is recomputed on every call.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null adding 0; a Boolean
      // adds 1231 for true and 1237 for false, so with unknown-field hash u and only this flag set
      // to true the chain ends at (u*37+1231)*37^10, wrapping silently on Int overflow.
      result = result * 37 + (is_developer_mode_enabled?.hashCode() ?: 0)
      result = result * 37 + (is_debugger_attached?.hashCode() ?: 0)
      result = result * 37 + (is_screen_being_mirrored?.hashCode() ?: 0)
      result = result * 37 + (is_vpn_connected?.hashCode() ?: 0)
      result = result * 37 + (is_se_linux_enforcing?.hashCode() ?: 0)
      result = result * 37 + (is_adb_enabled?.hashCode() ?: 0)
      result = result * 37 + (is_screen_recording?.hashCode() ?: 0)
      result = result * 37 + (is_overlay_on_screen?.hashCode() ?: 0)
      result = result * 37 + (three_ds_signals?.hashCode() ?: 0)
      result = result * 37 + (ios_signals?.hashCode() ?: 0)
      result = result * 37 + (android_signals?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, in tag order, inside Signals{...}: a message with only
  // is_vpn_connected = true prints Signals{is_vpn_connected=true}, and an empty one prints
  // Signals{}; nested messages print through their own toString.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (is_developer_mode_enabled != null) result += """is_developer_mode_enabled=$is_developer_mode_enabled"""
    if (is_debugger_attached != null) result += """is_debugger_attached=$is_debugger_attached"""
    if (is_screen_being_mirrored != null) result += """is_screen_being_mirrored=$is_screen_being_mirrored"""
    if (is_vpn_connected != null) result += """is_vpn_connected=$is_vpn_connected"""
    if (is_se_linux_enforcing != null) result += """is_se_linux_enforcing=$is_se_linux_enforcing"""
    if (is_adb_enabled != null) result += """is_adb_enabled=$is_adb_enabled"""
    if (is_screen_recording != null) result += """is_screen_recording=$is_screen_recording"""
    if (is_overlay_on_screen != null) result += """is_overlay_on_screen=$is_overlay_on_screen"""
    if (three_ds_signals != null) result += """three_ds_signals=$three_ds_signals"""
    if (ios_signals != null) result += """ios_signals=$ios_signals"""
    if (android_signals != null) result += """android_signals=$android_signals"""
    return result.joinToString(prefix = "Signals{", separator = ", ", postfix = "}")
  }

  // Builds a new instance in which each argument defaults to the current value, so
  // copy(is_adb_enabled = false) changes one flag and keeps every other field and the
  // unknownFields.
  public fun copy(
    is_developer_mode_enabled: Boolean? = this.is_developer_mode_enabled,
    is_debugger_attached: Boolean? = this.is_debugger_attached,
    is_screen_being_mirrored: Boolean? = this.is_screen_being_mirrored,
    is_vpn_connected: Boolean? = this.is_vpn_connected,
    is_se_linux_enforcing: Boolean? = this.is_se_linux_enforcing,
    is_adb_enabled: Boolean? = this.is_adb_enabled,
    is_screen_recording: Boolean? = this.is_screen_recording,
    is_overlay_on_screen: Boolean? = this.is_overlay_on_screen,
    three_ds_signals: ThreeDsSignals? = this.three_ds_signals,
    ios_signals: IosSignals? = this.ios_signals,
    android_signals: AndroidSignals? = this.android_signals,
    unknownFields: ByteString = this.unknownFields,
  ): Signals = Signals(is_developer_mode_enabled, is_debugger_attached, is_screen_being_mirrored, is_vpn_connected, is_se_linux_enforcing, is_adb_enabled, is_screen_recording, is_overlay_on_screen, three_ds_signals, ios_signals, android_signals, unknownFields)

  public companion object {
    // Must be initialised before CREATOR below, which is built from it; the declaration order
    // inside the companion fixes the order of initialisation.
    @JvmField
    public val ADAPTER: ProtoAdapter<Signals> = SignalsAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      Signals::class,
      "type.googleapis.com/squareup.cash.security.mri.api.v1.Signals",
      Syntax.PROTO_2,
      null,
      null,
    )

    // Parcelable support is built on ADAPTER, so a parcelled Signals travels as its protobuf
    // encoding and comes back through the same decode path.
    @JvmField
    public val CREATOR: Parcelable.Creator<Signals> = AndroidMessage.newCreator(ADAPTER)

    // Fixed serialisation id for the Java-serialisable message base class.
    private const val serialVersionUID: Long = 0L
  }
}
