package parts.rnlibs

import android.os.Looper
import com.facebook.react.bridge.JavaOnlyMap
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Safe area: a SafeAreaProvider that JavaScript renders on the started app's surface, its view manager found by
// name in the running host, tells JavaScript the window's insets once it is laid out in the window (onInsetsChange).
@RunWith(RobolectricTestRunner::class)
class SafeAreaTest {
  @Test
  fun providerReportsInsets() {
    val context = startedApp()
    mount(context, "RNCSafeAreaProvider", 2, JavaOnlyMap())
    idleUntil(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); viewEvents(2).any { it.startsWith("topInsetsChange{insets=") } }
  }
}
