/*
 * Keeps one sealed state per settings screen and renders it as a MarketStack, which is a body
 * screen plus a list of modals drawn over it. Every render runs a "readers" side effect that
 * registers a reader-changed callback with the reader manager and unregisters it on cancellation,
 * so each state's reader list follows the manager. Screen callbacks send named actions through the
 * context's action sink, and helpers such as showAbout and untyped write the new state on the
 * action's updater. Only while the state is StartPairing does a second side effect run the reader
 * pairing.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.cardreader.ReaderManager
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen.ConsentToggleRow
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen.SideTextRow
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.DevicesScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkSheet.PairingReaderSheet
import com.squareup.ui.market.text.TextValue
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.FullScreenModal
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.awaitCancellation
import unnamed.Cardreaders
import unnamed.MarketStack

/** The typed updater the settings actions receive: the action's `state` is a [RealSettingsWorkflow.SettingsState]. */
internal typealias RenderBuilder<S, O> = WorkflowAction<Unit, S, O>.Updater

/**
 * The render context the private helpers take: no props, a SettingsState as state and
 * SettingsOutput as output.
 */
private typealias SettingsContext =
  StatefulWorkflow.RenderContext<Unit, RealSettingsWorkflow.SettingsState, SettingsOutput>

/**
 * The SDK's settings: the device list (with pairing and a device's details), the About screen (versions, environment,
 * tracking consent) and the consent details. Written from its callers: the factory's arguments, the action files of
 * this package (each state change), the runner (renders a [MarketStack] whose body is a [MobileSettingsSdkScreen])
 * and the screens' renderings. The reader list follows the reader manager's changes.
 */
internal class RealSettingsWorkflow @Inject constructor(
  private val productVersionName: String,
  private val authHolder: MobilePaymentsSdkLoggedInStatusProvider,
  private val readerManager: ReaderManager,
  private val cardreaders: Cardreaders,
  private val environment: Environment,
  private val analytics: MobilePaymentsSdkAnalytics,
  internal val consentStatus: MobilePaymentsSdkStatefulConsentStatus,
  private val consentRequestModal: ConsentRequestModal,
  private val securityComplianceVersionProvider: SecurityComplianceVersionProvider
) : StatefulWorkflow<Unit, RealSettingsWorkflow.SettingsState, SettingsOutput, MarketStack>(), SettingsWorkflow {

  /** One state per screen; each carries the current reader list. */
  sealed class SettingsState {
    /**
     * Every state carries the reader list, so moving between screens (as showAbout does by copying
     * builder.state.devices) keeps the list without reading the manager again.
     */
    abstract val devices: List<ReaderInfo>

    /**
     * When shouldShowConsentRequestModal is true, the consent request modal is stacked over the
     * device list.
     */
    data class ShowDevices(
      override val devices: List<ReaderInfo>,
      val shouldShowConsentRequestModal: Boolean
    ) : SettingsState()

    /**
     * selectedDeviceId must match the id of a reader in devices, because render looks the reader
     * up with first, which throws NoSuchElementException when no id matches.
     */
    data class ShowDeviceDetails(
      override val devices: List<ReaderInfo>,
      val selectedDeviceId: String
    ) : SettingsState()

    data class StartPairing(override val devices: List<ReaderInfo>) : SettingsState()

    /**
     * The pairing sheet is built from pairingState's ordinal and from errorMessage.
     */
    data class ReaderPairingResult(
      override val devices: List<ReaderInfo>,
      val pairingState: PairingReaderSheet.PairingState,
      val errorMessage: String = ""
    ) : SettingsState()

    /**
     * consentGranted is the toggle's checked value; showAbout reads it from the consent status
     * each time the About screen is entered.
     */
    data class ShowAbout(
      override val devices: List<ReaderInfo>,
      val consentGranted: Boolean
    ) : SettingsState()

    data class ShowConsentDetails(override val devices: List<ReaderInfo>) : SettingsState()
  }

  // The flow starts at the device list, and the consent request modal shows only while the consent
  // status says the request has not been viewed.
  override fun initialState(props: Unit, snapshot: Snapshot?): SettingsState =
    SettingsState.ShowDevices(readerManager.readers, !consentStatus.viewedConsentRequest)

  // Nothing is saved, so a restored workflow starts again from initialState.
  override fun snapshotState(state: SettingsState): Snapshot? = null

  override fun render(renderProps: Unit, renderState: SettingsState, context: SettingsContext): MarketStack {
    // Each render is logged with the state's simple class name, for example "ShowAbout".
    analytics.logEvent(SettingsWorkflowLogEvent.SettingsWorkflowRenderEvent(renderState.javaClass.simpleName))
    // Every screen follows the reader manager's changes while settings run.
    context.runningSideEffect("readers") {
      // The callback sends the manager's readers as they are at the moment of the change, and the
      // returned reference is kept so the callback can be unregistered.
      val reference = readerManager.setReaderChangedCallback {
        context.actionSink.send(action("readersChanged", DeviceListUpdate(readerManager.readers, this@RealSettingsWorkflow)))
      }
      try {
        // Because the "readers" key is run on every render, this suspends until the workflow stops
        // being rendered.
        awaitCancellation()
      } finally {
        // Clearing in finally unregisters the callback on cancellation, so a stopped workflow
        // receives no more reader actions.
        reference.clear()
      }
    }
    // Closing from the device list or the pairing sheets emits SettingsFinishedOutput1, while the
    // About screen's cancel emits SettingsFinishedOutput13.
    val close = { context.actionSink.send(action("close", SettingsFinishedOutput1)) }
    // One handler, built once per render, serves as the way back to the device list for the
    // details screen, the pairing sheets and the About screen.
    val toDevices = untyped(context, "showDevices", ShowDevicesWithConsentAction(this))
    val devices = DevicesScreen(
      onCancel = close,
      devices = renderState.devices,
      onAboutSelected = { context.actionSink.send(action("showAbout") { showAbout(this) }) },
      onDeviceClick = EventHandlerAction1(context, "showDeviceDetails") { builder, reader: ReaderInfo ->
        @Suppress("UNCHECKED_CAST")
        ShowDeviceDetailsAction(builder as unnamed.RenderBuilder, reader)
      },
      onPairReader = { context.actionSink.send(action("startPairing", StartPairingUpdate)) },
      isLoggedIn = authHolder.lastLoggedInStatus().isLoggedIn
    )
    // The device list stays the body under both pairing sheets, so cancelling a sheet only removes
    // the modal.
    return when (renderState) {
      is SettingsState.ShowDevices -> MarketStack(
        devices,
        if (renderState.shouldShowConsentRequestModal) {
          listOf(consentRequestModal.createConsentRequestModal {
            context.actionSink.send(action("dismissConsentRequest", ConsentRequestModalDialogUpdate))
          })
        } else {
          emptyList()
        }
      )

      is SettingsState.ShowDeviceDetails -> MarketStack(
        MobileSettingsSdkScreen.DeviceDetailsScreen(
          onCancel = toDevices,
          device = renderState.devices.first { it.id == renderState.selectedDeviceId },
          onRetryConnection = EventHandlerAction3(context, "retryConnection") { _, reader: ReaderInfo ->
            readerManager.retryConnection(reader)
          },
          onFindDevice = EventHandlerAction5(context, "findDevice") { _, reader: ReaderInfo -> readerManager.blink(reader) },
          onForgetDevice = EventHandlerAction7(context, "forgetDevice") { builder, reader: ReaderInfo ->
            readerManager.forget(reader)
            // After forgetting the reader, the list is read again from the manager and applied
            // through the same builder, so the forget and the list update land in one action.
            DeviceListUpdate(readerManager.readers, this)(builder)
          }
        ),
        emptyList<Any>()
      )

      is SettingsState.StartPairing -> {
        // Pairing runs while this state lasts; leaving it stops a pairing that has not succeeded.
        context.runningSideEffect("pairing") {
          // A Ref is needed because the pairing callback writes the flag and the finally block
          // reads it.
          val didSucceed = Ref.BooleanRef()
          val handle = readerManager.pairReader { result ->
            didSucceed.element = result.isSuccess()
            // If the result's action moves the state out of StartPairing, this side effect is
            // cancelled and its finally block runs.
            context.actionSink.send(action("pairingResult", PairingResultUpdate(result)))
          }
          try {
            awaitCancellation()
          } finally {
            // Runs on every exit from the side effect, including cancellation, with the last
            // result's success and the pairing handle.
            PairingCancelAction(didSucceed, handle)()
          }
        }
        // The sheet's cancel returns to the device list, and leaving StartPairing cancels the
        // pairing side effect.
        MarketStack(devices, listOf(sheet(PairingReaderSheet(onCancel = toDevices))))
      }

      is SettingsState.ReaderPairingResult -> MarketStack(
        devices,
        listOf(sheet(PairingReaderSheet(toDevices, renderState.pairingState.ordinal, renderState.errorMessage)))
      )

      is SettingsState.ShowAbout -> MarketStack(
        AboutScreen(
          onCancel = { context.actionSink.send(action("close", SettingsFinishedOutput13)) },
          onDevicesSelected = toDevices,
          aboutInfoRows = aboutRows(context, renderState)
        ),
        emptyList<Any>()
      )

      is SettingsState.ShowConsentDetails -> MarketStack(
        MobileSettingsSdkScreen.ConsentDetailsScreen(
          onCancel = { context.actionSink.send(action("showAbout") { showAbout(this) }) }
        ),
        emptyList<Any>()
      )
    }
  }

  // Switches to About, keeping the current reader list and reading the consent value at this
  // moment.
  private fun showAbout(builder: RenderBuilder<SettingsState, SettingsOutput>) {
    builder.state = SettingsState.ShowAbout(builder.state.devices, consentStatus.isConsentGranted.value)
  }

  private fun aboutRows(context: SettingsContext, state: SettingsState.ShowAbout): List<AboutScreen.AboutScreenRow> {
    // The location row exists only for a LoggedIn status that has a location name; a null anywhere
    // along the chain drops the row through listOfNotNull.
    val location = (authHolder.lastLoggedInStatus() as? LoggedIn)?.accountStatusInfo?.merchantLocationInfo?.locationName
    // The environment row lowercases the environment's name and then capitalizes its first
    // character, so ABC_DEF becomes Abc_def.
    val rows = listOfNotNull(
      location?.let { SideTextRow(TextValue(R.string.mpsdk_location), sideText = TextValue(it)) },
      SideTextRow(TextValue(R.string.mpsdk_sdk_version), sideText = TextValue(productVersionName)),
      SideTextRow(
        TextValue(R.string.mpsdk_sdk_security_compliance_version),
        sideText = TextValue(securityComplianceVersionProvider.securityComplianceVersion)
      ),
      SideTextRow(
        TextValue(R.string.mpsdk_environment),
        sideText = TextValue(environment.name.lowercase().replaceFirstChar { it.uppercase() })
      )
    )
    // When consent requests are not enabled, the About screen shows no consent toggle.
    if (!consentStatus.isConsentRequestEnabled) return rows
    return rows + ConsentToggleRow(
      primaryText = TextValue(R.string.mpsdk_consent),
      checked = state.consentGranted,
      onCheckedChange = EventHandlerAction9(context, "trackingConsent") { builder, granted: Boolean ->
        consentStatus.updateTrackingConsent(granted)
        // The consent store is updated first, and then the same builder applies the new toggle
        // value to the state.
        TrackingConsentUpdate(granted)(builder)
      },
      onConsentDetailsClicked = untyped(context, "showConsentDetails", ShowConsentDetailsAction)
    )
  }

  /** A handler for the actions written on the untyped updater. */
  @Suppress("UNCHECKED_CAST")
  private fun untyped(context: SettingsContext, name: String, update: (unnamed.RenderBuilder) -> Unit): () -> Unit =
    { context.actionSink.send(action(name) { update(this as unnamed.RenderBuilder) }) }

  // Wraps the pairing sheet in a FullScreenModal so it fits the stack's modal list.
  private fun sheet(sheet: PairingReaderSheet) = FullScreenModal<Screen>(sheet)
}
