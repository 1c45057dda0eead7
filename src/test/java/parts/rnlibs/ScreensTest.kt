package parts.rnlibs

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.facebook.react.bridge.JavaOnlyMap
import com.swmansion.rnscreens.Screen
import com.swmansion.rnscreens.ScreenStack
import com.swmansion.rnscreens.ScreensModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Navigation screens: a native stack that JavaScript renders on the started app's surface, its view managers found
// by name in the running host, with the screens' module (RNSModule) as JavaScript reaches it: the top screen pushed
// gets its fragment in the app's activity and is shown; going back (JavaScript removes the top screen) shows the one
// below again.
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
  @Test
  fun stackPushesAndPops() {
    val context = startedApp()
    // The host hands the context its activity on the main thread, which may come after the context is running.
    idleUntil { context.currentActivity != null }
    val activity = context.currentActivity as FragmentActivity
    // Its native half listens to the renderer's commits for screens that JavaScript removes.
    assertTrue(context.getNativeModule("RNSModule") is ScreensModule)
    val stack = mount(context, "RNSScreenStack", 2, JavaOnlyMap()) as ScreenStack

    // As a native stack navigator renders its screens: each one active on top (activityState 2).
    val screens = (0..1).map {
      mount(context, "RNSScreen", 4 + 2 * it, JavaOnlyMap.of("activityState", 2.0), parentTag = 2, index = it) as Screen
    }
    idleUntil { frame(); stack.topScreen === screens[1] && screens[1].fragment?.isResumed == true }
    // The screen below the top one is taken out of the fragment manager and the window.
    assertEquals(listOf(screens[1].fragment), activity.supportFragmentManager.fragments)
    assertTrue(screens[1].isAttachedToWindow && !screens[0].isAttachedToWindow)

    unmount(context, 6, parentTag = 2, index = 1)
    idleUntil { frame(); stack.topScreen === screens[0] && activity.supportFragmentManager.fragments == listOf(screens[0].fragment) }
    // The popped screen leaves the window once its exit animation has run.
    idleUntil { frame(); screens[0].isAttachedToWindow && !screens[1].isAttachedToWindow }
    // The screen shown again hears its transition's progress rise frame by frame, from 0 to 1.
    val progress = viewEvents(4).filter { it.startsWith("topTransitionProgress") }.map { it.substringAfter("progress=").substringBefore(',').toFloat() }
    assertTrue(progress.toString(), progress.size > 2 && progress == progress.sorted() && progress.last() == 1f)
  }

  // The stack updates on the next frame (React's choreographer), which the started app's paused clock gives only as it moves.
  private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
}
