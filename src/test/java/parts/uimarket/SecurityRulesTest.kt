/*
 * Evaluates three security rules directly, taking the first value each rule's flow emits inside a
 * blocking call. A passing rule is expected to emit the shared EmptyFlowSource object, checked by
 * identity. A failing rule is expected to emit a RuleFailure that wraps the rule itself. The
 * failing conditions are set through Robolectric's settings provider, its shadow display manager,
 * and reflection on the window manager's recording callbacks.
 */
package parts.uimarket

import android.hardware.display.DisplayManager
import android.provider.Settings
import android.view.Display
import com.squareup.secure.realtime.rules.DeveloperTouchSettingRule
import com.squareup.secure.realtime.rules.ExternalMonitorRule
import com.squareup.secure.realtime.rules.ScreenRecordingRule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDisplayManager
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy
import unnamed.EmptyFlowSource
import unnamed.RuleFailure
import unnamed.RuleResult

/** PIN entry's realtime security check: shown touches, the pointer location, a presentation display or a screen recording let a watcher read the PIN. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SecurityRulesTest {
  private val resolver = RuntimeEnvironment.getApplication().contentResolver
  private val rule = DeveloperTouchSettingRule(resolver, 1)

  /**
   * Each call evaluates afresh, so it sees the settings as they are at that moment. The cast
   * narrows the flow's element type.
   */
  private fun current(): RuleResult = runBlocking { rule.evaluate().first() as RuleResult }

  @Test
  fun eitherDeveloperTouchSettingFailsTheRule() {
    // assertSame is used because a pass is a single shared object, not an equal copy.
    assertSame(EmptyFlowSource, current())
    Settings.System.putInt(resolver, "show_touches", 1)
    assertEquals(RuleFailure(rule), current())
    Settings.System.putInt(resolver, "show_touches", 0)
    // show_touches is reset first, so the failure below comes from pointer_location alone.
    Settings.System.putInt(resolver, "pointer_location", 1)
    assertEquals(RuleFailure(rule), current())
    Settings.System.putInt(resolver, "pointer_location", 0)
    // With both settings at 0, the rule passes again.
    assertSame(EmptyFlowSource, current())
  }

  @Test
  fun aPresentationDisplayFailsTheExternalMonitorRule() {
    // !! fails the test outright if no display manager is available.
    val displays = RuntimeEnvironment.getApplication().getSystemService(DisplayManager::class.java)!!
    val monitor = ExternalMonitorRule(displays, 2)
    assertSame(EmptyFlowSource, runBlocking { monitor.evaluate().first() })
    // An external display (type 2) that takes presentations.
    val id = ShadowDisplayManager.addDisplay("w1920dp-h1080dp", 2)
    // The presentation flag is set on the added display's shadow, so the rule sees a display that
    // can take presentations.
    shadowOf(displays.getDisplay(id)).setFlags(Display.FLAG_PRESENTATION)
    assertEquals(RuleFailure(monitor), runBlocking { monitor.evaluate().first() })
  }

  @Test
  fun aVisibleScreenRecordingFailsTheRule() {
    val recording = ScreenRecordingRule(RuntimeEnvironment.getApplication(), 3)
    assertSame(EmptyFlowSource, runBlocking { recording.evaluate().first() })
    // The window manager's recording callbacks, registered with the system as recording the window (state visible).
    val callbacksClass = Class.forName("android.view.ScreenRecordingCallbacks")
    val callbacks = ReflectionHelpers.callStaticMethod<Any>(callbacksClass, "getInstance")
    val notifierClass = Class.forName("android.window.IScreenRecordingCallback")
    // A proxy whose every method returns null gives the callbacks a notifier without any system
    // connection behind it.
    ReflectionHelpers.setField(callbacks, "mCallbackNotifier", Proxy.newProxyInstance(notifierClass.classLoader, arrayOf(notifierClass)) { _, _, _ -> null })
    ReflectionHelpers.setField(callbacks, "mState", 1)
    assertEquals(RuleFailure(recording), runBlocking { recording.evaluate().first() })
  }
}
