/*
 * Tests the settings workflow through RealSettingsWorkflowRunner alone: the tests read the
 * runner's renderings and call their handlers, and no activity draws them. The proxy reader
 * manager keeps the change callback and the pairing callback so tests can push reader changes and
 * pairing results. It also counts how many times pairing handles are stopped, logs the
 * detail-screen actions it receives, and drops forgotten readers from its list. The runner starts
 * settings when the test instance is built and collects its outputs; body() and sheet() read the
 * current rendering's body and the pairing sheet in its single overlay.
 */
package parts.mobilepayments

import android.app.Application
import com.squareup.sdk.mobilepayments.cardreader.ReaderChangedEvent
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.cardreader.ReaderManager
import com.squareup.sdk.mobilepayments.cardreader.PairingErrorCode
import com.squareup.sdk.mobilepayments.cardreader.PairingHandle
import com.squareup.sdk.mobilepayments.cardreader.RetryConnectionResult
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkSheet.PairingReaderSheet
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkSheet.PairingReaderSheet.PairingState
import com.squareup.workflow1.ui.navigation.FullScreenModal
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.settings.Environment
import com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkSettingsActivity
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.DeviceDetailsScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.DevicesScreen
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflowRunner
import com.squareup.sdk.mobilepayments.settings.SettingsActivityController
import com.squareup.sdk.mobilepayments.settings.SettingsOutput
import com.squareup.ui.market.text.TextValue
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.SettingsDependencies

/**
 * Settings, the workflow's side: the runner starts the settings workflow, which opens the activity on the
 * device list, goes to About and back, follows the reader manager's changes, pairs a reader, and closes with its output.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsWorkflowTest {
  private val app = RuntimeEnvironment.getApplication() as Application
  private val reader = readyContactlessReader
  /**
   * A var, so tests can change what getReaders returns before sending a change event.
   */
  private var readers = listOf(reader)
  /**
   * Holds the workflow's change callback; it is set back to null when the workflow clears its
   * reference.
   */
  private var readerChanged: Callback<ReaderChangedEvent>? = null
  /**
   * Holds the callback from the latest pairReader call, so a test can deliver the pairing result.
   */
  private var pairingResult: Callback<Result<Boolean, PairingErrorCode>>? = null
  /**
   * Counts every stop on any pairing handle, across all pairings in one test.
   */
  private var stops = 0
  /**
   * Records, in order, the names of the detail-screen actions the workflow asked of the reader
   * manager.
   */
  private val asked = mutableListOf<String>()

  // The reader manager: its list, change callback, pairing, and what the details screen asks of it.
  private val readerManager = Proxy.newProxyInstance(ReaderManager::class.java.classLoader, arrayOf(ReaderManager::class.java)) { _, method, args ->
    @Suppress("UNCHECKED_CAST")
    when (method.name) {
      "getReaders" -> readers
      "setReaderChangedCallback" -> {
        readerChanged = args[0] as Callback<ReaderChangedEvent>
        object : CallbackReference { override fun clear() { readerChanged = null } }
      }
      "pairReader" -> {
        pairingResult = args[0] as Callback<Result<Boolean, PairingErrorCode>>
        // Every handle returned counts its stops in the same counter.
        object : PairingHandle { override fun stop() = PairingHandle.StopResult.STOPPED.also { stops++ } }
      }
      "retryConnection" -> RetryConnectionResult.STARTING_RECONNECTION.also { asked += method.name }
      "blink" -> {
        asked += method.name
        // These calls need no return value, so the proxy returns null.
        null
      }
      "forget" -> {
        asked += method.name
        // as binds tighter than the minus sign, so the forgotten reader is taken out of the list
        // that getReaders returns.
        readers = readers - args[0] as ReaderInfo
        null
      }
      else -> error("unexpected ${method.name}")
    }
  } as ReaderManager

  private val outputs = mutableListOf<SettingsOutput>()
  /**
   * apply starts settings as soon as each test instance is built, so every test begins on the
   * device list.
   */
  private val runner = RealSettingsWorkflowRunner(
    RealSettingsWorkflow(
      "6.1.0", loggedOutSeller, readerManager, silent(), Environment.SANDBOX, quietAnalytics(), consentNotRequired(), silent(),
      complianceVersion
    ),
    Dispatchers.Unconfined, SettingsActivityController(), SettingsDependencies(emptyList())
  ).apply { showSettings(app) { outputs += it } }

  private fun body() = runBlocking { runner.renderings.first().body }
  /**
   * singleOrNull gives null when there is no overlay, so sheet() returns null once the pairing
   * sheet is closed.
   */
  private fun sheet() = runBlocking { runner.renderings.first().overlays.singleOrNull() as FullScreenModal<*>? }
    ?.content as PairingReaderSheet?

  @Test
  fun theDeviceListOpensGoesToAboutAndBackAndCloses() {
    val devices = body() as DevicesScreen
    assertEquals(listOf(reader), devices.devices)
    // The runner itself started the settings activity, checked here by the component's class name.
    assertEquals(MobilePaymentsSdkSettingsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

    devices.onAboutSelected()
    val about = body() as AboutScreen
    // Logged out: no location row; consent not required: no toggle.
    assertEquals(
      listOf(TextValue("6.1.0"), TextValue("MPOC1.0"), TextValue("Sandbox")),
      about.aboutInfoRows.map { (it as AboutScreen.SideTextRow).sideText }
    )
    about.onDevicesSelected()
    (body() as DevicesScreen).onCancel()

    // Cancelling from the device list produces exactly one output, SettingsFinished, and stops the
    // workflow.
    assertEquals(listOf<SettingsOutput>(SettingsOutput.SettingsFinished), outputs)
    assertFalse(runner.isSettingsWorkflowRunning)
  }

  @Test
  fun aDeviceThatLeavesTheListTakesItsDetailsBackToTheList() {
    (body() as DevicesScreen).onDeviceClick(reader)
    assertEquals(reader, (body() as DeviceDetailsScreen).device)

    // The list is emptied before the event, so the workflow reads the reader's removal back from
    // getReaders.
    readers = emptyList()
    // A REMOVED event for the reader whose details are open.
    readerChanged!!.onResult(ReaderChangedEvent(ReaderChangedEvent.Change.REMOVED, reader, "SN1"))
    // With that reader gone, the details give way to the now-empty device list.
    assertEquals(emptyList<ReaderInfo>(), (body() as DevicesScreen).devices)
  }

  @Test
  fun theDetailsGoBackToTheListAndForgettingTheReaderLeavesItThere() {
    (body() as DevicesScreen).onDeviceClick(reader)
    (body() as DeviceDetailsScreen).onCancel()
    (body() as DevicesScreen).onDeviceClick(reader)
    val details = body() as DeviceDetailsScreen
    details.onRetryConnection(reader)
    details.onFindDevice(reader)
    details.onForgetDevice(reader)
    // Each of the three actions reaches the reader manager exactly once, in the order called.
    assertEquals(listOf("retryConnection", "blink", "forget"), asked)
    // Forgetting the reader also returns the workflow to the device list, which is now empty.
    assertEquals(emptyList<ReaderInfo>(), (body() as DevicesScreen).devices)
  }

  @Test
  fun leavingPairingStopsItUnlessTheReaderPaired() {
    (body() as DevicesScreen).onPairReader()
    // pairingState holds an Int, so it is compared with the enum's ordinal.
    assertEquals(PairingState.START_PAIRING_DEFAULT.ordinal, sheet()!!.pairingState)
    sheet()!!.onCancel()
    assertEquals(null, sheet())
    // Cancelling an unfinished pairing stops its handle once.
    assertEquals(1, stops)

    (body() as DevicesScreen).onPairReader()
    // A failure result moves the sheet to PAIRING_FAILED and shows the failure's message.
    pairingResult!!.onResult(Result.Failure(PairingErrorCode.BLUETOOTH_ALREADY_SCANNING, "Already scanning", emptyList(), "c", "d"))
    assertEquals(PairingState.PAIRING_FAILED.ordinal, sheet()!!.pairingState)
    assertEquals("Already scanning", sheet()!!.pairingFailedDescription)
    // The result leaves the pairing state, which stops a pairing that did not succeed (a stop after a result does nothing).
    assertEquals(2, stops)

    (body() as DevicesScreen).onPairReader()
    pairingResult!!.onResult(Result.Success(true))
    assertEquals(PairingState.PAIRING_SUCCESS.ordinal, sheet()!!.pairingState)
    sheet()!!.onCancel()
    assertEquals(null, sheet())
    // After a successful result, cancelling the sheet does not stop the handle, so the count stays
    // at 2.
    assertEquals(2, stops)
  }
}
