/*
 * Drives RealSettingsManager against a real workflow runner and the real settings activity under
 * Robolectric, with every settings screen drawn as a TextView holding its rendering's class name.
 * The init block installs the app scope that holds the test component and marks the engine state
 * as available, so the manager can find the runner. Each test calls showSettings, takes the
 * started intent from the shadow application, builds the activity from it, and reads which screen
 * is showing. The manager's results collect in results, and the global AppContextWrapper is
 * cleared after every test.
 */
package parts.mobilepayments

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.marketui.SdkViewEnvironmentBuilder
import com.squareup.sdk.mobilepayments.settings.Environment
import com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkSettingsActivity
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.DevicesScreen
import com.squareup.sdk.mobilepayments.settings.RealSettingsManager
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflowRunner
import com.squareup.sdk.mobilepayments.settings.SettingsActivityController
import com.squareup.sdk.mobilepayments.settings.SettingsClosed
import com.squareup.sdk.mobilepayments.settings.SettingsComponent
import com.squareup.sdk.mobilepayments.settings.SettingsErrorCode
import com.squareup.sdk.mobilepayments.settings.SettingsViewRegistry
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.plus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.AppContextWrapper
import unnamed.AppEngineStateProvider
import unnamed.AppServiceProvider
import unnamed.AvailableEngineState
import unnamed.EngineState
import unnamed.ScopeContext
import unnamed.SettingsDependencies

/**
 * `SettingsManager.showSettings` starts the settings workflow through its runner, which opens the settings
 * activity; the activity shows the workflow's screens, and the seller leaving it ends with `SettingsClosed`.
 * The settings' Market screens are pending (ui-market's Market components): here each screen shows as a text view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsManagerTest {
  private val app = RuntimeEnvironment.getApplication() as Application

  /**
   * The workflow and the manager share this one consent object.
   */
  private val consent = consentNotRequired()
  /**
   * The runner and the component that injects the activity share this controller.
   */
  private val controller = SettingsActivityController()
  /**
   * With Dispatchers.Unconfined, the runner's coroutines start on the calling thread, so
   * renderings and results can be checked right after each call.
   */
  private val runner = RealSettingsWorkflowRunner(
    RealSettingsWorkflow("6.1.0", loggedOutSeller, noReaders(), silent(), Environment.SANDBOX, quietAnalytics(), consent, silent(), complianceVersion),
    Dispatchers.Unconfined, controller, SettingsDependencies(emptyList())
  )

  // The settings screens as plain views, named by their rendering's class.
  private val screens = ViewRegistry(
    textView<DevicesScreen>(), textView<AboutScreen>(), textView<MobileSettingsSdkScreen.DeviceDetailsScreen>(),
    textView<MobileSettingsSdkScreen.ConsentDetailsScreen>(),
  )

  /**
   * The anonymous registry meets the SettingsViewRegistry type and delegates every lookup to
   * screens.
   */
  private val component = settingsComponent(runner, controller, object : SettingsViewRegistry, ViewRegistry by screens {}) {
    // The activity passes its registry in as it; the MarketStackScreen factory is added so the
    // stack around the settings screens can be drawn.
    ViewEnvironment.EMPTY + it + ViewRegistry(MarketStackScreen.viewFactory)
  }

  /**
   * Starts as a plain EngineState, not an AvailableEngineState; init replaces it before any test
   * runs.
   */
  private val engineState = MutableStateFlow<EngineState>(object : EngineState {})
  /**
   * The lambda returns the same engineState flow each time, so when a test later sets
   * engineState.value, the next showSettings call sees the new value.
   */
  private val manager = RealSettingsManager(
    app, app.resources, "6.1.0", Environment.SANDBOX, silent(), loggedOutSeller, consent, complianceVersion,
    { object : AppEngineStateProvider { override fun getAppEngineState() = engineState } }, quietAnalytics(),
  )

  /**
   * Runs after the property initializers above it, so component already exists when the scope is
   * built.
   */
  init {
    val scope = provideAppScope(app, component)
    // Marking the engine available with this scope lets showSettings reach the component's runner.
    engineState.value = object : AvailableEngineState { override val appScope = scope }
  }

  @After
  fun clear() {
    // Clears the global that provideAppScope set, so it does not leak into other tests.
    AppContextWrapper.instance = null
  }

  private val results = mutableListOf<Result<SettingsClosed, SettingsErrorCode>>()

  /**
   * Suspends on first(), which returns the runner's current rendering; the body is that
   * rendering's main screen.
   */
  private fun body() = runBlocking { runner.renderings.first().body }

  private fun shown(activity: MobilePaymentsSdkSettingsActivity): String? {
    // Runs pending main-thread work so the views reflect the latest rendering before they are
    // searched.
    shadowOf(Looper.getMainLooper()).idle()
    // Searches depth first and returns the first TextView; find returns null, and so does shown,
    // when the tree has no TextView.
    fun find(view: View): TextView? = view as? TextView
      ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
    return find(activity.window.decorView)?.text?.toString()
  }

  @Test
  fun showSettingsOpensTheDeviceListAndTheSellerLeavingReportsClosed() {
    manager.showSettings { results += it }
    assertTrue(manager.isShowingSettings)
    // Takes the intent the runner started when showSettings was called.
    val intent = shadowOf(app).nextStartedActivity
    // setup() takes the activity through create, start and resume, so the first screen is drawn.
    val activity = Robolectric.buildActivity(MobilePaymentsSdkSettingsActivity::class.java, intent).setup()
    assertEquals("DevicesScreen", shown(activity.get()))

    (body() as DevicesScreen).onAboutSelected()
    // Calling onAboutSelected on the rendering alone is enough for the activity to redraw with
    // About.
    assertEquals("AboutScreen", shown(activity.get()))

    // Finishing the activity and taking it down to destroy must produce exactly one
    // Success(SettingsClosed) and stop the manager from showing settings.
    activity.get().finish()
    activity.pause().stop().destroy()
    assertEquals(listOf<Result<SettingsClosed, SettingsErrorCode>>(Result.Success(SettingsClosed)), results)
    assertFalse(manager.isShowingSettings)
  }

  @Test
  fun inMultiWindowTheActivityRefusesAndSettingsClose() {
    manager.showSettings { results += it }
    // Only create and start here, so multi-window mode can be set before onResume runs.
    val activity = Robolectric.buildActivity(MobilePaymentsSdkSettingsActivity::class.java, shadowOf(app).nextStartedActivity)
      .create().start()
    shadowOf(activity.get()).setInMultiWindowMode(true)
    activity.resume()
    // On resume in multi-window mode, the activity shows this toast and finishes itself.
    assertEquals("Payments cannot run in multi-window mode.", ShadowToast.getTextOfLatestToast())
    assertTrue(activity.get().isFinishing)
    activity.pause().stop().destroy()
    // Even this refusal closes settings with a Success, not an error.
    assertEquals(listOf<Result<SettingsClosed, SettingsErrorCode>>(Result.Success(SettingsClosed)), results)
  }

  @Test
  fun beforeTheSdkIsInitializedSettingsFailAndWorkOnceItIs() {
    // Keeps the available state so it can be restored later in the test.
    val ready = engineState.value
    // A plain EngineState stands for an SDK that is not initialized yet.
    engineState.value = object : EngineState {}
    // runCatching captures the exception showSettings throws, so its message can be checked.
    val early = runCatching { manager.showSettings { results += it } }.exceptionOrNull()
    assertEquals("SettingsManager was accessed before Mobile Payments SDK was initialized!", early?.message)

    // Restoring the available state makes the same manager work again without being rebuilt.
    engineState.value = ready
    manager.showSettings { results += it }
    assertTrue(manager.isShowingSettings)
  }

  /**
   * reified lets fromCode bind the factory to the class S.
   */
  private inline fun <reified S : MobileSettingsSdkScreen> textView() =
    ScreenViewFactory.fromCode<S> { _, env, context, _ ->
      val view = TextView(context)
      // Each update sets the text to the rendering's simple class name, which is exactly what
      // shown() returns.
      ScreenViewHolder(env, view) { screen, _ -> view.text = screen.javaClass.simpleName }
    }
}
