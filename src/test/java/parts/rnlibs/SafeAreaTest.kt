package parts.rnlibs

import android.app.Activity
import android.os.Looper
import com.facebook.react.uimanager.ThemedReactContext
import unnamed.CompositePackage
import com.th3rdwave.safeareacontext.SafeAreaProviderManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// C6 (safe area): the safe-area provider view of the package that the package list creates tells JavaScript the
// window's insets once it is laid out in the window (onInsetsChange).
@RunWith(RobolectricTestRunner::class)
class SafeAreaTest {
  @Test
  fun providerReportsInsets() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val context = ViewEventsContext(activity.application)
    val manager = CompositePackage(3).createViewManagers(context).filterIsInstance<SafeAreaProviderManager>().single()
    val provider = ViewEventsContext.createView(manager, 11, ThemedReactContext(context, activity, "TastioV2Mobile", 1))
    activity.setContentView(provider)
    idleUntil(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); "topInsetsChange" in context.events }
  }
}
