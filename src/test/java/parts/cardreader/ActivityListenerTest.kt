package parts.cardreader

import android.app.Activity
import com.squareup.android.activity.ActivityListener
import java.util.Optional
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ActivityScopeHolder
import unnamed.ScopeContext

/** The app's activity tracker (the USB, BLE lock and PIN pad code read it) follows the activities the system runs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActivityListenerTest {
  @Test fun tracksResumedAndTopActivity() {
    val holder = object : ActivityScopeHolder { override val resumedActivityFlow = MutableStateFlow(Optional.empty<Activity>()) }
    val listener = ActivityListener(RuntimeEnvironment.getApplication(), holder)
    ScopeContext("app", null, emptyMap()).register(listener)
    val first = Robolectric.buildActivity(Activity::class.java).setup()
    val second = Robolectric.buildActivity(Activity::class.java).setup()
    first.pause() // a late pause of another activity keeps the resumed one
    assertEquals(second.get(), listener.resumedActivity)
    second.pause().stop().destroy()
    assertEquals(Optional.of(first.get()), listener.topActivityFlow.value)
  }
}
