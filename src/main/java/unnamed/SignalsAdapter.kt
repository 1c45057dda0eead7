/*
 * Serializes, parses and redacts Signals messages with Wire: eight optional booleans at tags 1 to
 * 8, nested ThreeDs, iOS and Android messages at tags 100, 1001 and 1002, and unrecognized fields
 * carried as raw bytes. encodedSize and both encode methods must cover the same fields with the
 * same tags, because a writer sizes an enclosing length-delimited field with encodedSize before
 * writing it. decode takes tags in any order and keeps what it cannot recognize, so an encode
 * after decode keeps those fields.
 */
package unnamed

import com.squareup.protos.cash.security.mri.api.v1.AndroidSignals
import com.squareup.protos.cash.security.mri.api.v1.IosSignals
import com.squareup.protos.cash.security.mri.api.v1.Signals
import com.squareup.protos.cash.security.mri.api.v1.ThreeDsSignals
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/**
 * A [ProtoAdapter] for messages of type [Signals].
 */
internal class SignalsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Signals?,
  sourceFile: String?,
) : ProtoAdapter<Signals>(
  fieldEncoding,
  type,
  typeUrl,
  syntax,
  identity,
  sourceFile
) {
  /**
   * Absent fields add nothing, since Wire sizes a null value at 0 bytes; unknown fields count at
   * their raw length, e.g. a message with only tag 1 set and no unknown bytes sizes to 2, one byte
   * of tag and one of value.
   */
  override fun encodedSize(`value`: Signals): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_developer_mode_enabled)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_debugger_attached)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_screen_being_mirrored)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_vpn_connected)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_se_linux_enforcing)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_adb_enabled)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_screen_recording)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_overlay_on_screen)
    // Nested messages are length-delimited, so their size includes a length prefix computed from
    // their own adapter's encodedSize.
    size += ThreeDsSignals.ADAPTER.encodedSizeWithTag(100, value.three_ds_signals)
    size += IosSignals.ADAPTER.encodedSizeWithTag(1001, value.ios_signals)
    size += AndroidSignals.ADAPTER.encodedSizeWithTag(1002, value.android_signals)
    return size
  }

  /**
   * Writes in ascending tag order with unknown bytes last; null fields are skipped by
   * encodeWithTag.
   */
  override fun encode(writer: ProtoWriter, `value`: Signals) {
    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_developer_mode_enabled)
    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_debugger_attached)
    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_screen_being_mirrored)
    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_vpn_connected)
    ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_se_linux_enforcing)
    ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_adb_enabled)
    ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_screen_recording)
    ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_overlay_on_screen)
    ThreeDsSignals.ADAPTER.encodeWithTag(writer, 100, value.three_ds_signals)
    IosSignals.ADAPTER.encodeWithTag(writer, 1001, value.ios_signals)
    AndroidSignals.ADAPTER.encodeWithTag(writer, 1002, value.android_signals)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter fills its buffer from the end, so writing unknown bytes first and tags in
   * descending order yields the same byte layout as the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: Signals) {
    writer.writeBytes(value.unknownFields)
    AndroidSignals.ADAPTER.encodeWithTag(writer, 1002, value.android_signals)
    IosSignals.ADAPTER.encodeWithTag(writer, 1001, value.ios_signals)
    ThreeDsSignals.ADAPTER.encodeWithTag(writer, 100, value.three_ds_signals)
    ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_overlay_on_screen)
    ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_screen_recording)
    ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_adb_enabled)
    ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_se_linux_enforcing)
    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_vpn_connected)
    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_screen_being_mirrored)
    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_debugger_attached)
    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_developer_mode_enabled)
  }

  override fun decode(reader: ProtoReader): Signals {
    // Each field starts null, so a tag missing from the input leaves that field null in the
    // result.
    var is_developer_mode_enabled: Boolean? = null
    var is_debugger_attached: Boolean? = null
    var is_screen_being_mirrored: Boolean? = null
    var is_vpn_connected: Boolean? = null
    var is_se_linux_enforcing: Boolean? = null
    var is_adb_enabled: Boolean? = null
    var is_screen_recording: Boolean? = null
    var is_overlay_on_screen: Boolean? = null
    var three_ds_signals: ThreeDsSignals? = null
    var ios_signals: IosSignals? = null
    var android_signals: AndroidSignals? = null
    // forEachTag reads until the message ends and returns the bytes gathered by readUnknownField;
    // a tag seen twice keeps its later value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> is_developer_mode_enabled = ProtoAdapter.BOOL.decode(reader)
        2 -> is_debugger_attached = ProtoAdapter.BOOL.decode(reader)
        3 -> is_screen_being_mirrored = ProtoAdapter.BOOL.decode(reader)
        4 -> is_vpn_connected = ProtoAdapter.BOOL.decode(reader)
        5 -> is_se_linux_enforcing = ProtoAdapter.BOOL.decode(reader)
        6 -> is_adb_enabled = ProtoAdapter.BOOL.decode(reader)
        7 -> is_screen_recording = ProtoAdapter.BOOL.decode(reader)
        8 -> is_overlay_on_screen = ProtoAdapter.BOOL.decode(reader)
        100 -> three_ds_signals = ThreeDsSignals.ADAPTER.decode(reader)
        1001 -> ios_signals = IosSignals.ADAPTER.decode(reader)
        // Any other tag, such as 9 or 101, is read by readUnknownField and kept.
        1002 -> android_signals = AndroidSignals.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // For example, input holding only tag 4 set to true yields is_vpn_connected = true, every
    // other field null and empty unknownFields.
    return Signals(
      is_developer_mode_enabled = is_developer_mode_enabled,
      is_debugger_attached = is_debugger_attached,
      is_screen_being_mirrored = is_screen_being_mirrored,
      is_vpn_connected = is_vpn_connected,
      is_se_linux_enforcing = is_se_linux_enforcing,
      is_adb_enabled = is_adb_enabled,
      is_screen_recording = is_screen_recording,
      is_overlay_on_screen = is_overlay_on_screen,
      three_ds_signals = three_ds_signals,
      ios_signals = ios_signals,
      android_signals = android_signals,
      unknownFields = unknownFields
    )
  }

  /**
   * Keeps the boolean flags, redacts each present nested message with its own adapter, leaves
   * absent ones null, and drops all unknown bytes.
   */
  override fun redact(`value`: Signals): Signals = value.copy(
    three_ds_signals = value.three_ds_signals?.let(ThreeDsSignals.ADAPTER::redact),
    ios_signals = value.ios_signals?.let(IosSignals.ADAPTER::redact),
    android_signals = value.android_signals?.let(AndroidSignals.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
