package parts.rnlibs

import android.os.Looper
import com.daltarex.MainActivity
import com.facebook.react.bridge.ReactContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import parts.app.runningReactContext
import standins.NativeRuntime

/** The started activity, held here: React's context keeps only a weak reference to it (a collected one fails C2). */
private var startedActivity: MainActivity? = null

/** The app as it starts: MainActivity up and its ReactHost running; its context holds what the package list creates. */
internal fun startedApp(): ReactContext {
  ShadowChoreographer.setPaused(true)
  NativeRuntime.jsCalls.clear()
  NativeRuntime.jsCallValues.clear()
  startedActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
  return runningReactContext()
}

/** Runs the main looper until [done] holds (the modules' own threads post their results there). */
internal fun idleUntil(seconds: Int = 30, done: () -> Boolean) {
  val end = System.currentTimeMillis() + seconds * 1000L
  while (!done()) {
    check(System.currentTimeMillis() < end) { "timed out" }
    shadowOf(Looper.getMainLooper()).idle()
    Thread.sleep(10)
  }
}

/** What the app sent to JavaScript as device events named [event] (module, method and arguments of each call). */
// (A copy of the array, as the modules' threads add to the list while the test reads it.)
internal fun emitted(event: String): List<String> =
  NativeRuntime.jsCalls.toTypedArray().filterNotNull().filter { it.startsWith("RCTDeviceEventEmitter.emit[$event,") }

/** What the app sent with each device event named [event], as JavaScript reads it (maps and lists), in the order sent. */
internal fun events(event: String): List<Any?> =
  NativeRuntime.jsCallValues.toTypedArray().filter { it[0] == "RCTDeviceEventEmitter.emit" && it[1] == event }.map { it.getOrNull(2) }
