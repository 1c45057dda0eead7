/*
 * Hosts the React Native screen and checks every key event for two kinds of hardware scanner input
 * before normal dispatch. Key events from an external keyboard go through a capture in scanState,
 * but only while the focused view is the single visible WebView. That capture holds back keys
 * matching an "@ANSI " header, rebuilds text from Alt-digit codes and passes ConsumeResult values
 * to emitScanResult. All other keys, and keys the capture does not consume, go to handleTextKey,
 * which emits fast bursts ending in Enter as barcodes. A posted timeoutTask ends idle captures,
 * and focus loss, pause and destroy clear capture state.
 */
package com.daltarex

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.bridge.Arguments
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint.fabricEnabled
import com.facebook.react.defaults.DefaultReactActivityDelegate
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.runtime.ReactHostImpl
import com.swmansion.rnscreens.fragment.restoration.RNScreensFragmentFactory
import unnamed.ConsumeResult
import unnamed.DispatchTask2
import unnamed.KeyPress
import unnamed.ScanBuffer

class MainActivity : ReactActivity() {

  /**
   * Characters of the current fast typing burst for handleTextKey; cleared when a gap over 100 ms
   * starts a new burst, on Enter, and after a scan result is handled.
   */
  private val keyBuffer = StringBuilder()
  @JvmField val scanState = ScanBuffer()
  val mainHandler = Handler(Looper.getMainLooper())
  /**
   * Posted on mainHandler after each captured key and removed before reposting, so it only runs
   * once the capture device has been quiet for the delay chosen in dispatchKeyEvent.
   */
  val timeoutTask = DispatchTask2(27, this)
  private var lastKeyTimeMs = 0L
  private var burstStartMs = 0L

  /**
   * Set by onResume and onPause; findWebView and isInputReady do nothing useful while it is false.
   */
  var resumed = false
  var webView: WebView? = null
  var webViewMarker: String? = null

  /**
   * Cancels any pending timeout and drops the capture, its prefix and the cached WebView, so the
   * next findWebView call has to search again.
   */
  fun resetScanState() {
    mainHandler.removeCallbacks(timeoutTask)
    scanState.clear()
    scanState.prefix = null
    webView = null
    webViewMarker = null
  }

  /**
   * Logs only presses and releases, with the time since the last onResume and the focused view's
   * class; the event is always passed on unchanged.
   */
  override fun dispatchTouchEvent(event: MotionEvent): Boolean {
    if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_UP) {
      val direction = if (event.actionMasked == MotionEvent.ACTION_DOWN) "DOWN" else "UP"
      val sinceResumeMs = SystemClock.elapsedRealtime() - resumeTimeMs
      val focusName = currentFocus?.javaClass?.simpleName ?: "none"
      Log.i("TastioDiag", "touch $direction sinceResumeMs=$sinceResumeMs focus=$focusName")
    }
    return super.dispatchTouchEvent(event)
  }

  override fun dispatchKeyEvent(event: KeyEvent): Boolean {
    val deviceId = event.deviceId
    val device = event.device
    // Only events from an external device with a non-negative device id and a keyboard source are
    // candidates for scan capture.
    val isHardware = deviceId >= 0 && device != null && device.isExternal
      && event.isFromSource(InputDevice.SOURCE_KEYBOARD)

    // When the WebView is not the focused view, any half-finished capture is dropped without
    // replaying its held keys, and the event goes straight to text handling.
    if (!isInputReady()) {
      mainHandler.removeCallbacks(timeoutTask)
      scanState.clear()
      return handleTextKey(event)
    }
    if (!isHardware || (event.action != KeyEvent.ACTION_DOWN && event.action != KeyEvent.ACTION_UP)) return handleTextKey(event)

    // Maps Alt plus a digit key to its value: numeric keypad codes 144..153, top-row digit codes
    // 7..16, and the navigation keys a keypad sends with NumLock off. For example, Alt+PAGE_DOWN
    // gives 3.
    val scanDigit: Int? = if (event.isAltPressed) {
      val keyCode = event.keyCode
      when (keyCode) {
        in 144..153 -> keyCode - 144
        in 7..16 -> keyCode - 7
        KeyEvent.KEYCODE_INSERT -> 0
        KeyEvent.KEYCODE_MOVE_END -> 1
        KeyEvent.KEYCODE_DPAD_DOWN -> 2
        KeyEvent.KEYCODE_PAGE_DOWN -> 3
        KeyEvent.KEYCODE_DPAD_LEFT -> 4
        KeyEvent.KEYCODE_CLEAR -> 5
        KeyEvent.KEYCODE_DPAD_RIGHT -> 6
        KeyEvent.KEYCODE_MOVE_HOME -> 7
        KeyEvent.KEYCODE_DPAD_UP -> 8
        KeyEvent.KEYCODE_PAGE_UP -> 9
        else -> null
      }
    } else null
    // Reduces the key to the text it adds: nothing under Meta, a newline for Enter, Tab or
    // DPAD_DOWN, an ASCII control character under Ctrl, and otherwise the key's Unicode character
    // unless Alt is held.
    var char: String = if (event.isMetaPressed) ""
    else if (event.keyCode == KeyEvent.KEYCODE_ENTER || event.keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER
      || event.keyCode == KeyEvent.KEYCODE_TAB || event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN) "\n"
    else if (event.isCtrlPressed) {
      var controlKey = ""
      // Reads the character as if Ctrl were not pressed, then maps it to its control code; for
      // example Ctrl+C gives 'C' (67), and 67 - 64 = 3. Keys with no control form give an empty
      // string.
      val base = event.getUnicodeChar(event.metaState and KeyEvent.META_CTRL_MASK.inv())
      val unicodeChar = Character.toUpperCase(base.toChar()).code
      if (unicodeChar in 65..90) {
        controlKey = (unicodeChar - 64).toChar().toString()
      } else if (unicodeChar == "@".single().code || unicodeChar == 32) {
        controlKey = 0.toChar().toString()
      } else if (unicodeChar == "[".single().code) {
        controlKey = 27.toChar().toString()
      } else if (unicodeChar == "\\".single().code) {
        controlKey = 28.toChar().toString()
      } else if (unicodeChar == "]".single().code) {
        controlKey = 29.toChar().toString()
      } else if (unicodeChar == "^".single().code || unicodeChar == "6".single().code) {
        controlKey = 30.toChar().toString()
      } else if (unicodeChar == "_".single().code || unicodeChar == "-".single().code) {
        controlKey = 31.toChar().toString()
      }
      controlKey
    }
    else if (event.unicodeChar != 0 && !event.isAltPressed) event.unicodeChar.toChar().toString()
    else ""
    val keyCode = event.keyCode
    val isDown = event.action == KeyEvent.ACTION_DOWN
    val eventTime = event.eventTime
    val uptime = SystemClock.uptimeMillis()
    // Releasing Alt ends an Alt-digit sequence, so below it resets altDigits.
    val altReleased = event.action == KeyEvent.ACTION_UP
      && (event.keyCode == KeyEvent.KEYCODE_ALT_LEFT || event.keyCode == KeyEvent.KEYCODE_ALT_RIGHT)
    val scanKey = KeyPress(
      KeyEvent(event), keyCode, isDown,
      char, eventTime, uptime,
      deviceId, scanDigit, altReleased,
    )
    val heldKeys = scanState.heldKeys
    val typed = scanState.typedText
    val pending = scanState.pendingKeys
    // Keys from the scanning device are held back while the text typed so far still matches
    // "@ANSI " followed by digits; after 12 such characters the capture is locked.
    val result: ConsumeResult = run {
      // Without a prefix no capture runs for any key.
      if (scanState.prefix == null) return@run ConsumeResult()
      val key = deviceId to keyCode
      // After a capture has ended, the release of a key held during it is still swallowed, so text
      // handling never sees a lone key-up.
      if (scanState.altDevice == null && !isDown && heldKeys.remove(key)) return@run ConsumeResult(consumed = true)
      var altDevice = scanState.altDevice
      if (altDevice == null) {
        // A capture only starts on a key-down that produces '@', and only that device's keys are
        // captured until it ends.
        if (!isDown || char != "@") return@run ConsumeResult()
        altDevice = deviceId
        scanState.altDevice = altDevice
        scanState.startUptimeMs = uptime
        scanState.startEventTimeMs = eventTime
      }
      if (deviceId != altDevice) return@run ConsumeResult()
      // An unlocked capture gives up and replays what it held in three cases: a pause of over 100
      // ms, a run of over 350 ms, or 128 held keys. The current key is not part of that replay.
      if (!scanState.locked && (uptime - scanState.lastUptimeMs > 100L && pending.isNotEmpty()
          || uptime - scanState.startUptimeMs > 350L || pending.size >= 128)) {
        val flushed = pending.map { it.event }
        scanState.resetCapture()
        return@run ConsumeResult(replay = flushed)
      }
      scanState.lastUptimeMs = uptime
      scanState.lastEventTimeMs = eventTime
      if (!scanState.locked) pending.add(scanKey)
      var replay: List<KeyEvent> = emptyList()
      // Once locked, keys are no longer queued; key-downs are remembered so their releases are
      // swallowed, and a release whose down was never seen is replayed.
      if (scanState.locked) {
        if (isDown) {
          heldKeys.add(key)
        } else if (!heldKeys.remove(key)) {
          replay = listOf(scanKey.event)
        }
      }
      if (isDown && scanDigit != null) {
        // Keeps the last four Alt digits, and a full group becomes one character: for example
        // 0,0,6,5 gives 65 and 'A', while 0000 gives nothing. Digits short of four, and all
        // key-ups, add no text.
        scanState.altDigits = (scanState.altDigits + scanDigit).takeLast(4)
        if (scanState.altDigits.length == 4) {
          val code = scanState.altDigits.toIntOrNull()
          scanState.altDigits = ""
          char = if (code != null && code in 1 until 10000) code.toChar().toString() else ""
        } else {
          char = ""
        }
      } else if (altReleased) {
        scanState.altDigits = ""
        char = ""
      } else if (!isDown) {
        char = ""
      }
      if (!scanState.overflowed) {
        // Typed text is capped at 8192 characters; past that it is emptied, and overflowed stops
        // any further appending.
        if (char.length + typed.length > 8192) {
          scanState.overflowed = true
          typed.setLength(0)
        } else {
          typed.append(char)
        }
      }
      if (!scanState.locked) {
        // Control characters, including the newlines produced above, are ignored when checking the
        // header.
        val visible = typed.filter { it > '\u001f' }
        val matchesHeader = if (visible.length <= 6) {
          "@ANSI ".startsWith(visible)
        } else {
          visible.startsWith("@ANSI ") && visible.drop(6).all { it in '0'..'9' }
        }
        // On the first mismatch the key is consumed and every queued key, this one included, is
        // replayed to text handling.
        if (!matchesHeader) {
          val flushed = pending.map { it.event }
          scanState.resetCapture()
          return@run ConsumeResult(consumed = true, replay = flushed)
        }
        if (visible.length == 12) {
          // Locking empties the queue: keys still down go into heldKeys so their later releases
          // are swallowed, and releases with no recorded press are replayed.
          scanState.locked = true
          val pressed = HashSet<Int>()
          val released = ArrayList<KeyEvent>()
          for (press in pending) {
            if (press.isDown) {
              pressed.add(press.keyCode)
              continue
            }
            if (!pressed.remove(press.keyCode)) released.add(press.event)
          }
          heldKeys.addAll(pressed.map { deviceId to it })
          pending.clear()
          return@run ConsumeResult(consumed = true, replay = released)
        }
      }
      ConsumeResult(consumed = true, replay = replay)
    }
    emitScanResult(result)
    mainHandler.removeCallbacks(timeoutTask)
    // While a capture is tracking a device, the timeout is rearmed after every key: 500 ms once
    // locked, 100 ms before.
    if (scanState.altDevice != null) {
      mainHandler.postDelayed(timeoutTask, if (scanState.locked) 500L else 100L)
    }
    if (result.consumed) return true
    return handleTextKey(event)
  }

  /**
   * Searches only when no WebView is cached, webViewMarker is set and the activity is resumed. It
   * caches a result only when the window holds exactly one shown WebView.
   */
  fun findWebView() {
    if (webView != null || webViewMarker == null || !resumed) return
    webView = buildList { collectWebViews(window.decorView, this) }.singleOrNull() as WebView?
  }

  fun isInputReady(): Boolean {
    findWebView()
    // Scan input counts only while the activity is resumed and has window focus, and the cached
    // WebView itself holds focus.
    return resumed && hasWindowFocus() && webView !== null && currentFocus === webView
  }

  /**
   * Treats a run of key-downs with gaps of at most 100 ms as a possible barcode; repeats and
   * key-ups pass straight through.
   */
  private fun handleTextKey(event: KeyEvent): Boolean {
    if (event.action != KeyEvent.ACTION_DOWN || event.repeatCount != 0) return super.dispatchKeyEvent(event)
    val now = event.eventTime
    if (now - lastKeyTimeMs > 100) {
      keyBuffer.clear()
      burstStartMs = now
    }
    lastKeyTimeMs = now
    if (event.keyCode == KeyEvent.KEYCODE_ENTER || event.keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
      val barcode = keyBuffer.toString()
      keyBuffer.clear()
      // A burst counts as a barcode when no EditText has focus, it has at least 4 characters, and
      // it arrived within 70 ms per character (10 characters within 700 ms). It is then emitted
      // and the Enter is consumed.
      if (currentFocus !is EditText && barcode.length >= 4 && now - burstStartMs <= barcode.length * 70L) {
        val ctx = ((application as? MainApplication)?.reactHostHolder?.value as ReactHostImpl?)?.currentReactContext
        if (ctx != null && ctx.hasActiveReactInstance()) {
          ctx.getJSModule(
            DeviceEventManagerModule.RCTDeviceEventEmitter::class.java,
          ).emit("TastioHardwareBarcodeScan", barcode)
          return true
        }
      }
    } else if (event.unicodeChar >= 32 && keyBuffer.length < 2048) {
      keyBuffer.append(event.unicodeChar.toChar())
    }
    return super.dispatchKeyEvent(event)
  }

  fun emitScanResult(result: ConsumeResult) {
    // Replayed events go through handleTextKey only, so they never reenter the capture.
    for (replayEvent in result.replay) handleTextKey(replayEvent)
    val scan = result.scan ?: return
    val ctx = ((application as? MainApplication)?.reactHostHolder?.value as ReactHostImpl?)?.currentReactContext
    // The license scan is dropped unless input is still ready and React has an active instance;
    // once a scan exists, the burst buffer is cleared whether or not it was emitted.
    if (isInputReady() && ctx != null && ctx.hasActiveReactInstance()) {
      val map = Arguments.createMap()
      map.putString("barcode", scan.barcode)
      map.putString("epoch", scan.epoch)
      map.putDouble("inputDurationMs", scan.inputDurationMs.toDouble())
      map.putDouble("eventDurationMs", scan.eventDurationMs.toDouble())
      map.putDouble("quietMs", scan.quietMs.toDouble())
      ctx.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
        .emit("TastioHardwareLicenseScan", map)
    }
    keyBuffer.clear()
  }

  override fun createReactActivityDelegate(): ReactActivityDelegate =
    DefaultReactActivityDelegate(this, mainComponentName, fabricEnabled)

  override fun onCreate(savedInstanceState: Bundle?) {
    // The fragment factory must be set before super.onCreate, which restores saved fragments.
    supportFragmentManager.fragmentFactory = RNScreensFragmentFactory()
    super.onCreate(savedInstanceState)
  }

  override fun onResume() {
    resumed = true
    resumeTimeMs = SystemClock.elapsedRealtime()
    Log.i("TastioDiag", "lifecycle onResume")
    super.onResume()
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    // Losing focus drops the capture and the burst buffer but keeps the cached WebView.
    if (!hasFocus) {
      mainHandler.removeCallbacks(timeoutTask)
      scanState.clear()
      keyBuffer.clear()
    }
    val sinceResumeMs = SystemClock.elapsedRealtime() - resumeTimeMs
    Log.i("TastioDiag", "windowFocus hasFocus=$hasFocus sinceResumeMs=$sinceResumeMs")
    super.onWindowFocusChanged(hasFocus)
  }

  override fun onPause() {
    resumed = false
    resetScanState()
    keyBuffer.clear()
    Log.i("TastioDiag", "lifecycle onPause")
    super.onPause()
  }

  override fun onDestroy() {
    resetScanState()
    super.onDestroy()
  }

  /**
   * Set at construction and reset on each onResume; used only in the diagnostic logs.
   */
  private var resumeTimeMs = SystemClock.elapsedRealtime()

  override fun getMainComponentName(): String = "TastioV2Mobile"

  companion object {
    /**
     * Walks only shown views, depth first, collecting every WebView, nested ones included.
     */
    private fun collectWebViews(view: View, result: MutableList<View>) {
      if (!view.isShown) return
      if (view is WebView) result.add(view)
      if (view is ViewGroup) {
        for (i in 0 until view.childCount) collectWebViews(view.getChildAt(i), result)
      }
    }

    private const val noneValue = 0
  }
}
