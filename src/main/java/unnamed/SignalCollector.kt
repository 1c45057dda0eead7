/*
 * Reads one device signal, chosen by the kind byte, from an Android system service and records it
 * on a SignalsBuilder. name and handle switch on the same kind values, and both treat any byte
 * other than 0 to 4 as the VPN check. Each branch casts source to a specific holder type and then
 * casts that holder's wrapped object to a service. A source that does not match the kind throws
 * ClassCastException.
 */
package unnamed

import android.content.ContentResolver
import android.hardware.display.DisplayManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.view.WindowManager
import com.squareup.protos.cash.security.mri.api.v1.AndroidSignals

class SignalCollector(
  val kind: Byte,
  val source: Any,
) : NamedHandler {

  override fun name(): String = when (kind) {
    0.toByte() -> "adb_enabled"
    1.toByte() -> "developer_mode"
    2.toByte() -> "phone_call_active"
    3.toByte() -> "screen_mirroring"
    4.toByte() -> "screen_recording"
    else -> "vpn_connected"
  }

  override fun handle(report: SignalsBuilder) {
    when (kind) {
      // A setting that is not present defaults to 0, so it reads as disabled.
      0.toByte() -> report.isAdbEnabled = Settings.Global.getInt(
        (source as Camera2ConfigWrapper).contentResolver as ContentResolver, "adb_enabled", 0
      ) != 0
      1.toByte() -> report.isDeveloperModeEnabled = Settings.Global.getInt(
        (source as TaggedHolder2).delegate as ContentResolver,
        "development_settings_enabled", 0
      ) != 0
      2.toByte() -> {
        val audioManager = (source as TaggedAdapter).target as AudioManager
        // Mode 2 is an ongoing call, mode 3 an ongoing VoIP/communication session
        val flag = audioManager.mode.let { mode -> mode == 2 || mode == 3 }
        // Copying the existing AndroidSignals keeps any fields already set on it, and an empty one
        // is created when none exists.
        val androidSignals = report.androidSignals ?: AndroidSignals()
        report.androidSignals = androidSignals.copy(phone_call_active = flag)
        // The iOS signals are cleared every time the call flag is written.
        report.iosSignals = null
      }
      // The mirroring flag is true when there is at least one display in the presentation
      // category.
      3.toByte() -> report.isScreenBeingMirrored = ((source as TaggedAdapter).target as DisplayManager)
        .getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION).isNotEmpty()
      4.toByte() -> {
        val holder = source as PooledHolder
        val windowManager = holder.payload as WindowManager
        // Screen recording callbacks are only available from API level 35
        val screenRecording = if (holder.count >= 35) {
          val callback = ScreenRecordingCallbackHolder(4)
          // Registering the callback returns the current recording state, so it is removed right
          // away, and only the visible state counts as recording.
          val state = windowManager.addScreenRecordingCallback(
            ImmediateExecutor(), callback
          )
          windowManager.removeScreenRecordingCallback(callback)
          state == WindowManager.SCREEN_RECORDING_STATE_VISIBLE
        } else null

        report.isScreenRecording = screenRecording
      }
      else -> {
        val cm = (source as DelegateHolder2).target as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.getActiveNetwork())
        // If there is no active network or it has no capabilities, caps is null and the VPN signal
        // is set to null.
        report.isVpnConnected = caps?.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
      }
    }
  }
}
