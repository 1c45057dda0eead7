package parts.rnlibs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.daltarex.MainActivity
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.modules.core.ReactChoreographer
import com.facebook.react.runtime.ReactSurfaceView
import com.facebook.react.uimanager.UIManagerHelper
import com.facebook.react.uimanager.common.UIManagerType
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import parts.app.runningReactContext
import standins.NativeRuntime
import java.time.Duration

/** The started activity, held here: React's context keeps only a weak reference to it (a collected one fails the passkey test). */
private var startedActivity: MainActivity? = null

/** The app as it starts: MainActivity up and its ReactHost running; its context holds what the package list creates. */
internal fun startedApp(): ReactContext {
  ShadowChoreographer.setPaused(true)
  // Each test starts the app anew in the same process: React's choreographer is made again for this start's frames
  // (the last start's waits on a frame that its test's main looper dropped).
  ReflectionHelpers.setStaticField(ReactChoreographer::class.java, "choreographer", null)
  NativeRuntime.jsCalls.clear()
  NativeRuntime.viewEvents.clear()
  NativeRuntime.jsCallValues.clear()
  startedActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
  // The host hands the new context the resumed activity on the UI thread, after its instance runs; a frame's time
  // passes on each wait, as in mount (CI once saw no activity in 30 s without it).
  return runningReactContext().also { context ->
    idleUntil { (context.currentActivity != null).also { if (!it) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)) } }
  }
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

/** The started app's React surface (MainActivity's): its id is the surface's, the tag of its root view. */
internal fun surfaceView(activity: Activity = startedActivity!!): ReactSurfaceView {
  fun find(view: View): ReactSurfaceView? =
    view as? ReactSurfaceView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
  return find(activity.window.decorView)!!
}

/**
 * JavaScript's render of a [component] view with [props] on [surface] (the started app's by default), under the view
 * [parentTag] (the surface's root by default) at [index], laid out to the surface's size: the running host's renderer
 * mounts it (Fabric tags are even); the view.
 */
internal fun mount(context: ReactContext, component: String, tag: Int, props: ReadableMap, parentTag: Int? = null, index: Int = 0,
    surface: ReactSurfaceView = surfaceView()): View {
  // React lays JavaScript's views out in the surface's size, which the window gives it on its first frame.
  idleUntil(5) { surface.isLaidOut.also { if (!it) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)) } }
  NativeRuntime.mount(context, surface.id, parentTag ?: surface.id, index, component, tag, props, surface.width, surface.height)
  return UIManagerHelper.getUIManager(context, UIManagerType.FABRIC)!!.resolveView(tag)!!
}

/** The events that the view [tag] sent to JavaScript: each event's name and payload. */
internal fun viewEvents(tag: Int): List<String> =
  NativeRuntime.viewEvents.toTypedArray().filterNotNull().filter { it.startsWith("$tag.") }.map { it.substringAfter('.') }

/** JavaScript's removal of the view [tag] from the view [parentTag] at [index]: the running host's renderer unmounts it. */
internal fun unmount(context: ReactContext, tag: Int, parentTag: Int, index: Int) =
  NativeRuntime.unmount(context, surfaceView().id, parentTag, index, tag)

/** What the app sent with each device event named [event], as JavaScript reads it (maps and lists), in the order sent. */
internal fun events(event: String): List<Any?> =
  NativeRuntime.jsCallValues.toTypedArray().filter { it[0] == "RCTDeviceEventEmitter.emit" && it[1] == event }.map { it.getOrNull(2) }
