package parts.rnlibs

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactStylesDiffMap
import com.facebook.react.uimanager.ThemedReactContext
import com.swmansion.rnscreens.Screen
import com.swmansion.rnscreens.ScreenStack
import com.swmansion.rnscreens.ScreenStackViewManager
import com.swmansion.rnscreens.ScreenViewManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CompositePackage
import java.time.Duration

// C6 (navigation screens): a native stack as React mounts it, through the screens view managers of the package that
// the package list creates: the top screen pushed gets its fragment in the app's activity and is shown; going back
// (React removes the top screen) shows the one below again.
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
  @Test
  fun stackPushesAndPops() {
    val context = startedApp() as ReactApplicationContext
    val activity = context.currentActivity as FragmentActivity
    val managers = CompositePackage(2).createViewManagers(context)
    val stackManager = managers.filterIsInstance<ScreenStackViewManager>().single()
    val screenManager = managers.single { it.javaClass == ScreenViewManager::class.java } as ScreenViewManager
    val themed = ThemedReactContext(context, activity, "TastioV2Mobile", 1)
    val stack = ViewEventsContext.createView(stackManager, 2, themed) as ScreenStack
    activity.setContentView(ReactRootView(activity).apply { addView(stack) })

    // As a native stack navigator mounts its screens: each one active on top (activityState 2), a prop that the
    // manager's codegen'd delegate sets.
    val screens = (0..1).map {
      (ViewEventsContext.createView(screenManager, 3 + it, themed) as Screen)
        .also { screen -> screenManager.updateProperties(screen, ReactStylesDiffMap(JavaOnlyMap.of("activityState", 2.0))) }
    }
    screens.forEachIndexed { i, screen -> stackManager.addView(stack, screen, i) }
    idleUntil { frame(); stack.topScreen === screens[1] && screens[1].fragment?.isResumed == true }
    // The screen below the top one is taken out of the fragment manager and the window.
    assertEquals(listOf(screens[1].fragment), activity.supportFragmentManager.fragments)
    assertTrue(screens[1].isAttachedToWindow && !screens[0].isAttachedToWindow)

    stackManager.removeViewAt(stack, 1)
    idleUntil { frame(); stack.topScreen === screens[0] && activity.supportFragmentManager.fragments == listOf(screens[0].fragment) }
    // The popped screen leaves the window once its exit animation has run.
    idleUntil { frame(); screens[0].isAttachedToWindow && !screens[1].isAttachedToWindow }
  }

  // The stack updates on the next frame (React's choreographer), which the started app's paused clock gives only as it moves.
  private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
}
