package parts.rnlibs

import android.app.Activity
import android.os.Looper
import com.airbnb.android.react.lottie.LottieAnimationViewManager
import com.airbnb.lottie.LottieTask
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.uimanager.ReactStylesDiffMap
import com.facebook.react.uimanager.ThemedReactContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ReactPackageSelector
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Executor

// C4 (Lottie): the view manager that the package list creates loads an animation that React hands it as JSON,
// tells React it loaded, plays it on the "play" command and tells React when it has finished.
@RunWith(RobolectricTestRunner::class)
class LottieTest {
  @Test
  fun loadsJsonAnimationAndPlays() {
    // Lottie parses on its own executor and hands the result to the main looper; here it parses in place.
    LottieTask.EXECUTOR = Executor { it.run() }
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val context = ViewEventsContext(activity.application)
    val manager = ReactPackageSelector(0).createViewManagers(context).single() as LottieAnimationViewManager
    val view = manager.createViewInstance(ThemedReactContext(context, activity, "TastioV2Mobile", 1))
    val json = """{"v":"5.7.4","fr":30,"ip":0,"op":60,"w":100,"h":100,"layers":[]}"""
    manager.updateProperties(view, ReactStylesDiffMap(JavaOnlyMap.of("sourceJson", json)))
    idleUntil { view.composition != null }
    assertEquals(100, view.composition!!.bounds.width())
    assertEquals(listOf("topAnimationLoaded"), context.events)
    // As React mounts it: in the window, where Lottie plays only a view that is attached; frames go by until the
    // animation has played to its end and the view tells JavaScript so.
    activity.setContentView(view)
    manager.receiveCommand(view, "play", JavaOnlyArray.of(-1, -1))
    idleUntil(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); "topAnimationFinish" in context.events }
  }
}
