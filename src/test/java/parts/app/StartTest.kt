package parts.app

import com.daltarex.MainActivity
import com.daltarex.MainApplication
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class StartTest {
  @Test
  fun appStartsThroughMainApplicationAndMainActivityResumes() {
    // Fabric asks for a frame on every frame; frames run only when the test moves the clock.
    ShadowChoreographer.setPaused(true)
    val app = RuntimeEnvironment.getApplication()
    assertTrue(app is MainApplication)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    assertTrue(activity.resumed)
    assertNotNull((app as MainApplication).reactHost)
  }
}
