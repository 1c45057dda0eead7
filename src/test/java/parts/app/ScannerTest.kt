/*
 * Feeds synthetic key events into a running MainActivity and checks what reaches JavaScript, read
 * as strings from NativeRuntime.jsCalls. The top-level type helper turns text into paired down and
 * up KeyEvents with chosen timing and, optionally, an external scanner device. The tests vary that
 * timing, the focused view and the device to tell barcodes, ordinary typing and licence captures
 * apart. start brings up the activity and the React host, then clears jsCalls so that each test
 * sees only its own calls.
 */
package parts.app

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import com.daltarex.MainActivity
import com.daltarex.MainApplication
import com.daltarex.TastioHardwareLicenseScannerModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.runtime.ReactHostImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.InputDeviceBuilder
import org.robolectric.shadows.ShadowChoreographer
import standins.NativeRuntime
import java.time.Duration

/** [text] typed on [activity]'s keyboard, a key each [gapMs] from [start], by [scanner] (an external keyboard) when given. */
internal fun type(activity: Activity, text: String, start: Long, gapMs: Long, scanner: InputDevice? = null) {
  // Character i is timed at start + i * gapMs. With gapMs 10, the six keys of 12345\n span 50 ms.
  text.forEachIndexed { i, c ->
    val code = if (c == '\n') KeyEvent.KEYCODE_ENTER else KeyEvent.keyCodeFromString("KEYCODE_" + c.uppercaseChar())
    val at = start + i * gapMs
    // Shift is held for uppercase letters and for @, which is typed as Shift+2.
    val meta = if (c == '@' || c.isUpperCase()) KeyEvent.META_SHIFT_ON else 0
    val key = if (c == '@') KeyEvent.KEYCODE_2 else if (c == ' ') KeyEvent.KEYCODE_SPACE else code
    for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
      // The up event is timed at + 1, because ACTION_UP is 1 and ACTION_DOWN is 0. Without a
      // scanner the device id is -1.
      val event = KeyEvent(at, at + action, action, key, 0, meta, scanner?.id ?: -1, 0, 0, InputDevice.SOURCE_KEYBOARD)
      // The scanner InputDevice is attached to the event through its shadow.
      if (scanner != null) shadowOf(event).setDevice(scanner)
      activity.dispatchKeyEvent(event)
    }
  }
}

/** MainActivity's hardware scanner handling (barcode bursts, licence capture) up to the events JavaScript gets. */
@RunWith(RobolectricTestRunner::class)
class ScannerTest {
  private lateinit var activity: MainActivity
  private lateinit var context: ReactApplicationContext
  private var scanner: InputDevice? = null

  @Before
  fun start() {
    // With frames paused, a frame and the work behind it run only when the tests move the looper's
    // clock.
    ShadowChoreographer.setPaused(true)
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    activity = controller.get()
    // The first frame attaches the window; then it gets focus.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    controller.windowFocusChanged(true)
    val host = (RuntimeEnvironment.getApplication() as MainApplication).reactHost as ReactHostImpl
    // The context can come before its instance is active, and MainActivity emits only to an active one.
    for (i in 0 until 500) {
      shadowOf(Looper.getMainLooper()).idle()
      if (host.currentReactContext?.hasActiveReactInstance() == true) break
      Thread.sleep(20)
    }
    context = host.currentReactContext as ReactApplicationContext
    // Drops the calls made during startup, so assertions see only what the test causes.
    NativeRuntime.jsCalls.clear()
  }

  @Test
  fun fastBurstEndedByEnterIsABarcode() {
    // Six keys 10 ms apart, ending in Enter, emit one TastioHardwareBarcodeScan carrying the
    // digits without the Enter.
    type(activity, "12345\n", SystemClock.uptimeMillis(), 10)
    assertEquals(listOf("RCTDeviceEventEmitter.emit[TastioHardwareBarcodeScan, 12345]"), NativeRuntime.jsCalls)
  }

  @Test
  fun slowOrShortBurstIsTypingNotABarcode() {
    // The same text at 90 ms gaps, then a three-digit burst at 10 ms gaps starting 10 s later.
    // Neither emits, so both the gap and the length of the burst decide whether input counts as a
    // barcode.
    type(activity, "12345\n", SystemClock.uptimeMillis(), 90)
    type(activity, "123\n", SystemClock.uptimeMillis() + 10_000, 10)
    assertEquals(emptyList<String>(), NativeRuntime.jsCalls)
  }

  @Test
  fun scanIntoAFocusedFieldStaysInIt() {
    // With an EditText focused, the same fast burst lands in the field, Enter included, and no
    // barcode event is sent.
    val field = EditText(activity)
    activity.findViewById<FrameLayout>(android.R.id.content)!!.addView(field)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    assertTrue(field.requestFocus())
    type(activity, "12345\n", SystemClock.uptimeMillis(), 10)
    assertEquals(emptyList<String>(), NativeRuntime.jsCalls.filter { "TastioHardwareBarcodeScan" in it })
    assertEquals("12345\n", field.text.toString())
  }

  /**
   * Prepares licence capture: a WebView that takes focus, capture configured with epoch-1 and
   * applied once the clock moves, and an external keyboard with id 7 as the scanner.
   */
  private fun captureFrom7() {
    val webView = WebView(activity)
    activity.findViewById<FrameLayout>(android.R.id.content)!!.addView(webView)
    TastioHardwareLicenseScannerModule(context).configure(true, "epoch-1")
    // With frames paused, a frame (and the work queued behind it) runs when the clock moves.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    assertTrue(webView.requestFocus())
    assertEquals("epoch-1", activity.scanState.prefix)
    scanner = InputDeviceBuilder.newBuilder().setId(7).setName("scanner").setExternal(true)
      .setSources(InputDevice.SOURCE_KEYBOARD).build()
  }

  @Test
  fun licenceCaptureFromAnExternalKeyboardReachesJavaScriptAfterItsTimeout() {
    captureFrom7()
    type(activity, "@ANSI 636014DL", SystemClock.uptimeMillis(), 5, scanner)
    // Straight after the keys, scanState is locked. Only after 600 ms more of looper time is one
    // TastioHardwareLicenseScan found with the text and the epoch.
    assertTrue(activity.scanState.locked)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    val call = NativeRuntime.jsCalls.single { "TastioHardwareLicenseScan" in it }
    // Only the start of the call is compared, since the map goes on past epoch.
    assertTrue(call, call.startsWith("RCTDeviceEventEmitter.emit[TastioHardwareLicenseScan, {barcode=@ANSI 636014DL, epoch=epoch-1,"))
  }

  @Test
  fun capturedTextTakesAltCodesAndAWrongHeaderEndsTheCapture() {
    captureFrom7()
    type(activity, "@", SystemClock.uptimeMillis(), 5, scanner)
    // Alt + keypad 0, 0, 6, 5 is one character, code 65.
    for (code in listOf(KeyEvent.KEYCODE_NUMPAD_0, KeyEvent.KEYCODE_NUMPAD_0, KeyEvent.KEYCODE_NUMPAD_6, KeyEvent.KEYCODE_NUMPAD_5)) {
      // Each key is a down event only, with Alt held and coming from device 7. After the four
      // keys, typedText has gained one character.
      val event = KeyEvent(0, SystemClock.uptimeMillis(), KeyEvent.ACTION_DOWN, code, 0, KeyEvent.META_ALT_ON, 7, 0, 0, InputDevice.SOURCE_KEYBOARD)
      shadowOf(event).setDevice(scanner)
      activity.dispatchKeyEvent(event)
    }
    assertEquals("@A", activity.scanState.typedText.toString())
    // An X after @A is taken as a wrong header: capture clears altDevice and empties typedText.
    type(activity, "X", SystemClock.uptimeMillis(), 5, scanner)
    assertEquals(null, activity.scanState.altDevice)
    assertEquals("", activity.scanState.typedText.toString())
  }
}
