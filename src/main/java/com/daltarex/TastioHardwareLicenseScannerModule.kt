/*
 * Lets JavaScript arm or reset license scanning on MainActivity, with every change run on the UI
 * thread. Nothing happens unless the current activity is a MainActivity.
 */
package com.daltarex

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.UiThreadUtil

import unnamed.LicenseScanState

class TastioHardwareLicenseScannerModule(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
    override fun getName() = "TastioHardwareLicenseScanner"
    /**
     * A changed epoch drops the cached webView before findWebView runs again. The scan state is
     * cleared only when its prefix changes, and the prefix stays null unless the epoch matches
     * EPOCH_PATTERN. Disabling, or calling while paused, resets everything.
     */
    @ReactMethod fun configure(enabled: Boolean, epoch: String) = UiThreadUtil.runOnUiThread { (reactApplicationContext.currentActivity as? MainActivity)?.let { activity -> val state = activity.scanState; if (enabled && activity.resumed) { if (activity.webViewMarker != epoch) { activity.webView = null; activity.webViewMarker = epoch }; activity.findWebView(); val safeEpoch = epoch.takeIf { enabled && activity.resumed && LicenseScanState.EPOCH_PATTERN.matches(it) }; if (state.prefix != safeEpoch) { state.clear(); state.prefix = safeEpoch }; if (state.altDevice == null) activity.mainHandler.removeCallbacks(activity.timeoutTask) } else activity.resetScanState() } }
    @ReactMethod fun clear() = UiThreadUtil.runOnUiThread { (reactApplicationContext.currentActivity as? MainActivity)?.resetScanState() }
}
