package parts.app

import android.view.View
import android.view.ViewGroup
import com.daltarex.MainActivity
import com.daltarex.MainApplication
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer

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
    assertSame(app.reactHost, activity.reactActivityDelegate.reactHost)
    println("MainActivity shows:")
    printViews(activity.window.decorView, "  ")
  }

  private fun printViews(view: View, indent: String) {
    println(indent + view.javaClass.name + " id=" + view.id + " shown=" + view.isShown)
    if (view is ViewGroup) for (i in 0 until view.childCount) printViews(view.getChildAt(i), "$indent  ")
  }
}
