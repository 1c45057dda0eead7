/*
 * Starts MainActivity under Robolectric and checks the app's start path: the activity resumes with
 * the same React host that MainApplication holds, and the first test then prints the window's view
 * tree. The second test replays a touch, a loss of window focus and a pause, then checks the
 * "TastioDiag" log lines in order. Both tests pause the Choreographer first, so frames run only
 * when the test advances the looper's clock.
 */
package parts.app

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.daltarex.MainActivity
import com.daltarex.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** The app's start (the README's start command runs this and prints the window's views). */
@RunWith(RobolectricTestRunner::class)
class StartTest {
  @Test
  fun appStartsThroughMainApplicationAndMainActivityResumes() {
    // Fabric asks for a frame on every frame; frames run only when the test moves the clock.
    ShadowChoreographer.setPaused(true)
    val app = RuntimeEnvironment.getApplication() as MainApplication
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    assertTrue(activity.resumed)
    // The delegate must hand back the application's own host instance, not an equal copy, so
    // assertSame compares identity.
    assertSame(app.reactHost, activity.reactActivityDelegate.reactHost)
    runningReactContext()
    println("MainActivity shows:")
    printViews(activity.window.decorView, "  ")
  }

  @Test
  fun touchFocusAndLifecycleAreLoggedUnderTastioDiag() {
    ShadowChoreographer.setPaused(true)
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    // Gives posted main-thread work 20 ms of looper time to run before the touch events are sent.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    runningReactContext()
    val now = SystemClock.uptimeMillis()
    // Both events share one downTime and eventTime and use metaState 0; only the DOWN is expected
    // in the log, so the MOVE must add no line.
    controller.get().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    controller.get().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 2f, 2f, 0))
    // Focus loss comes before the pause, which is the order the expected list holds.
    controller.windowFocusChanged(false).pause()
    // Cuts each message at " sinceResumeMs", so a line such as "touch DOWN sinceResumeMs..."
    // compares as "touch DOWN"; a message without that marker is kept whole.
    val lines = ShadowLog.getLogsForTag("TastioDiag").map { it.msg.substringBefore(" sinceResumeMs") }
    assertEquals(listOf("lifecycle onResume", "touch DOWN", "windowFocus hasFocus=false", "lifecycle onPause"), lines)
  }

  private fun printViews(view: View, indent: String) {
    println(indent + view.javaClass.name + " id=" + view.id + " shown=" + view.isShown)
    // Recurses depth first, adding two spaces of indent per level.
    if (view is ViewGroup) for (i in 0 until view.childCount) printViews(view.getChildAt(i), "$indent  ")
  }
}
