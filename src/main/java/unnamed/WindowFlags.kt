package unnamed

import android.view.Window

/**
 * The payment activity's window settings from Android 12 (API 31) on: other apps' overlay windows
 * are hidden over the payment screens (needs HIDE_OVERLAY_WINDOWS, in the manifest). Written from
 * its caller, MobilePaymentsSdkPaymentActivity, which applies it only from that version.
 */
object WindowFlags {
  fun applyTo(window: Window) {
    window.setHideOverlayWindows(true)
  }
}
