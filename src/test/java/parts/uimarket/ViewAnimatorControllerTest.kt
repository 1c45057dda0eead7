package parts.uimarket

import android.os.Looper
import android.view.View
import androidx.core.view.ViewPropertyAnimatorListener
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ViewAnimatorController
import unnamed.WeakViewAnimator

/** A group of view animators: started twice it runs once, with one start and one end for the whole group. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewAnimatorControllerTest {
  @Test
  fun theGroupStartsOnceAndItsListenerHearsOneStartAndOneEnd() {
    val views = List(2) { View(RuntimeEnvironment.getApplication()) }
    val events = mutableListOf<String>()
    val controller = ViewAnimatorController()
    controller.startDelay = 50
    // The group reports with no view (null), which a Kotlin override of the @NonNull parameter rejects.
    controller.listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ViewPropertyAnimatorListener::class.java)) { _, method, _ ->
      events += method.name.removePrefix("onAnimation").lowercase()
      null
    } as ViewPropertyAnimatorListener
    views.forEachIndexed { i, view ->
      controller.animators += WeakViewAnimator(view).apply { setDuration(100L * (i + 1)); setAlpha(0f) }
    }
    controller.start()
    controller.start()
    assertEquals(listOf(50L, 50L), views.map { it.animate().startDelay })
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    assertEquals(listOf("start", "end"), events)
    assertFalse(controller.started)
    assertEquals(listOf(0f, 0f), views.map { it.alpha })
  }
}
