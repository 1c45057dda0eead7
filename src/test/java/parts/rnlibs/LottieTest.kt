package parts.rnlibs

import android.os.Looper
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieTask
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.fabric.FabricUIManager
import com.facebook.react.uimanager.UIManagerHelper
import com.facebook.react.uimanager.common.UIManagerType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Executor

// Lottie: a LottieView that JavaScript renders on the started app's surface, its view manager found by name in the
// running host: the animation it hands as JSON loads and JavaScript is told; the "play" command plays it until the view
// tells JavaScript it has finished. A cut-short JSON tells JavaScript the animation failed.
@RunWith(RobolectricTestRunner::class)
class LottieTest {
  private val json = """{"v":"5.7.4","fr":30,"ip":0,"op":60,"w":100,"h":100,"layers":[]}"""

  // Lottie parses on its own executor and hands the result to the main looper; here it parses in place.
  @Before fun parseInPlace() { LottieTask.EXECUTOR = Executor { it.run() } }

  @Test
  fun loadsJsonAnimationAndPlays() {
    val context = startedApp()
    val view = mount(context, "LottieAnimationView", 2, JavaOnlyMap.of("sourceJson", json)) as LottieAnimationView
    idleUntil { view.composition != null }
    assertEquals(100, view.composition!!.bounds.width())
    assertEquals(listOf("topAnimationLoaded"), viewEvents(2).map { it.substringBefore('{') })
    // As JavaScript's play() reaches it: the command through the renderer, run on the next frame.
    (UIManagerHelper.getUIManager(context, UIManagerType.FABRIC) as FabricUIManager)
      .dispatchCommand(surfaceView().id, 2, "play", JavaOnlyArray.of(-1, -1))
    idleUntil(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); viewEvents(2).any { it.startsWith("topAnimationFinish") } }
  }

  @Test
  fun cutShortJsonTellsJavaScriptItFailed() {
    val context = startedApp()
    mount(context, "LottieAnimationView", 2, JavaOnlyMap.of("sourceJson", json.dropLast(12)))
    idleUntil { viewEvents(2).isNotEmpty() }
    assertTrue(viewEvents(2).toString(), viewEvents(2).single().startsWith("topAnimationFailure{error="))
  }
}
