/*
 * Wires a settings component into the app scope from a controller, a runner stub with no
 * renderings and an empty view registry. It then drives the controller's start, and settings
 * activities built from the captured intent. The cancel handler is a counter, so each check reads
 * how many closes have counted as cancels: one activity ends by its own finish, the other through
 * the controller.
 */
package parts.mobilepayments

import android.app.Application
import android.content.Context
import com.squareup.sdk.mobilepayments.marketui.SdkViewEnvironmentBuilder
import com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkSettingsActivity
import com.squareup.sdk.mobilepayments.settings.SettingsActivityController
import com.squareup.sdk.mobilepayments.settings.SettingsComponent
import com.squareup.sdk.mobilepayments.settings.SettingsOutput
import com.squareup.sdk.mobilepayments.settings.SettingsViewRegistry
import com.squareup.sdk.mobilepayments.settings.SettingsWorkflowRunner
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppContextWrapper
import unnamed.AppServiceProvider
import unnamed.MarketStack
import unnamed.ScopeContext

/**
 * Settings, the settings activity's side: the controller
 * starts it once, the activity joins the controller through the SDK's settings component, and
 * only a close the workflow did not ask for counts as a cancel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsActivityTest {
  @After
  fun clear() {
    // The context wrapper's instance is shared static state, and clearing it keeps the scope this
    // test provides out of later tests.
    AppContextWrapper.instance = null
  }

  @Test
  fun onlyAFinishTheWorkflowDidNotAskForCancels() {
    val app = RuntimeEnvironment.getApplication() as Application
    val controller = SettingsActivityController()
    var cancels = 0
    controller.cancelHandler = { cancels++ }
    // The stub never closes or renders, so every finish below comes from the test itself.
    val runner = object : SettingsWorkflowRunner {
      override val renderings = emptyFlow<MarketStack>()
      override fun showSettings(context: Context, onResult: (SettingsOutput) -> Unit) {}
      override fun closeSettings() = false
      override val isSettingsWorkflowRunning = true
    }
    val registry = object : SettingsViewRegistry {
      override fun <R : Any, F : Any> getEntryFor(key: ViewRegistry.Key<R, F>): ViewRegistry.Entry<R>? = null
      override val keys: Set<ViewRegistry.Key<*, *>> = emptySet()
    }
    provideAppScope(app, settingsComponent(runner, controller, registry) { ViewEnvironment.EMPTY })

    // A second start while the first has not reached the activity is dropped.
    controller.startActivityIfNotRunning(app)
    controller.startActivityIfNotRunning(app)
    // nextStartedActivity takes the intent off the queue, so the null that follows shows that the
    // second start launched nothing.
    val intent = shadowOf(app).nextStartedActivity
    assertEquals(MobilePaymentsSdkSettingsActivity::class.java.name, intent.component!!.className)
    assertNull(shadowOf(app).nextStartedActivity)

    // The seller leaving the screen cancels.
    val byUser = Robolectric.buildActivity(MobilePaymentsSdkSettingsActivity::class.java, intent).setup()
    // The activity finishing itself, not through the controller, stands for the seller's close.
    byUser.get().finish()
    byUser.pause().stop().destroy()
    assertEquals(1, cancels)

    // The workflow finishing it does not.
    val byWorkflow = Robolectric.buildActivity(MobilePaymentsSdkSettingsActivity::class.java, intent).setup()
    // The same intent builds a second activity, and this one is finished through the controller.
    controller.finishActivityIfRunning()
    byWorkflow.pause().stop().destroy()
    // Still 1: only the first activity's finish counted.
    assertEquals(1, cancels)
  }
}
