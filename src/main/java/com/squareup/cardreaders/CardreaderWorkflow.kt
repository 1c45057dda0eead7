/*
 * Drives one card reader from connecting to a connected smart reader, with a transport connector
 * picked by the identifier's type. The state moves through connecting, then a ready event, then a
 * reader holder that is first initializing and then initialized. Every child output that changes
 * state goes through nextState, which builds the next state. In the connected states the
 * connector, messenger and startup workflows are rendered again under carried-over keys, so their
 * instances keep running across transitions. While connecting, the rendering follows the
 * connector's status. Once initialized, the rendering combines the status, readiness, pending
 * update, event, core dump and dip slot children into a ConnectedSmartCardreader, and their
 * outputs are forwarded as this workflow's output.
 */
package com.squareup.cardreaders

import com.squareup.CountryCode
import com.squareup.cardreader.CardReaderManager
import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.RealCardreaderMessenger
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.featureflags.RealFeatureFlagsClient
import com.squareup.util.deviceNameFromId
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.remember
import com.squareup.workflow1.runningWorker
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.rx2.asFlow
import kotlin.coroutines.CoroutineContext
import logcat.LogPriority
import logcat.logcat
import unnamed.BleConnectionSettings
import unnamed.BluetoothDisabledState
import unnamed.BluetoothFailureCause
import unnamed.BluetoothFailureState
import unnamed.BluetoothUnavailableCause
import unnamed.CardreaderAction
import unnamed.CardreaderConnectorProps
import unnamed.CardreaderState
import com.squareup.settings.server.Features
import unnamed.PciComplianceChecker
import unnamed.ConnectedDevicesDipSlotOverridesFlag
import unnamed.ConnectedSmartCardreader
import unnamed.CardreaderConnecting
import unnamed.ConnectingToDeviceState
import unnamed.ConnectingToSquareState
import unnamed.ConnectionErrors
import unnamed.ConnectionState
import unnamed.ConnectorDependencies
import unnamed.CoreDumpProps
import com.squareup.protos.common.countries.Country
import unnamed.CurrentErrors
import unnamed.InstallationIdValue
import unnamed.DeviceIdProvider
import unnamed.DipSlotOverrideProps
import unnamed.Disconnectable
import unnamed.FeatureFlagStore
import unnamed.FeatureFlagsClient
import unnamed.FwupTriggerOffsetFlag
import unnamed.IdleConnection
import unnamed.InternalErrorCause
import unnamed.MessengerProps
import unnamed.MtuRequestState
import unnamed.NetworkUnavailableCause
import unnamed.PendingUpdateProps
import unnamed.AssetUploadProgress
import unnamed.ReaderClock
import unnamed.ParameterList
import unnamed.ParcelableMarker
import unnamed.PendingUpdateWorkflowFactory
import unnamed.CardReaderHolder
import unnamed.ReaderFlagsSync
import unnamed.DipSlotOverrideWorkflowFactory
import unnamed.BleEventLogger
import unnamed.ReaderReadinessProps
import unnamed.ReaderReadinessRendering
import unnamed.NoFwupReadiness
import unnamed.ReadySessionState
import unnamed.ReaderReadyEvent
import unnamed.ReadyAction
import unnamed.LcrFeatureProps
import unnamed.RenderContext2
import unnamed.SmartReaderInitializing
import unnamed.SmartReady
import unnamed.RealBuyerReaderCardReaderListener
import unnamed.ReaderFlowController
import unnamed.ReaderRequestClient
import unnamed.ServiceBundle
import unnamed.IdleState
import unnamed.ReaderStatusRenderProps
import unnamed.ReaderState
import unnamed.ReaderStatusState
import unnamed.ReaderUnusable
import unnamed.ReaderReady
import unnamed.RealUuidGenerator
import unnamed.SearchingState
import unnamed.SecureSessionUnavailableCause
import unnamed.ServerUnavailableCause
import unnamed.SmartReaderInitialized
import unnamed.SmartReaderRendering
import unnamed.NoOpRenderer
import unnamed.TypeFilteredFlow
import unnamed.UsbConnectionSettings
import unnamed.UuidGenerator
import com.squareup.cardreaders.VirtualReaderConnector
import unnamed.isEnabled
import unnamed.createReader
import unnamed.toOutputFlow

/**
 * The constructor's cardreaderId picks the connector, names the loggers and selects the
 * messenger's responses, while the props' identifier feeds the labels and renderings. State is
 * typed Any and matched by type in render, where any unknown kind throws
 * NoWhenBranchMatchedException.
 */
class CardreaderWorkflow(
  val deviceIdProvider: DeviceIdProvider,
  val cardreaderId: CardreaderIdentifier,
  val readerConfig: ParameterList,
  connectorDependencies: ConnectorDependencies,
  val readerStore: RealBuyerReaderCardReaderListener,
  val eventSink: ReaderFlowController,
  loggerFactory: FeatureFlagStore,
  val messenger: CardReaderManager,
  val actionSink: ReaderRequestClient,
  val deviceSettings: ServiceBundle,
  val readerPreferences: BleEventLogger,
  val firmwareUpdateProgress: AssetUploadProgress,
  val labelFormatter: LabelFormatter,
  val cardreaderStore: PciComplianceChecker,
  val readerClock: ReaderClock,
  val commandDispatcher: Features,
  val coroutineContext: CoroutineContext,
  val uuidGenerator: UuidGenerator,
  val featureFlags: FeatureFlagsClient,
  val readerInfoStore: DipSlotOverrideWorkflowFactory,
  val configurationStore: PendingUpdateWorkflowFactory,
  val flagsSync: ReaderFlagsSync
) : StatefulWorkflow<CardreaderState, Any, CardreaderAction, Any>() {

  /**
   * Chosen once per instance from the identifier's type, so every state renders this same
   * connector. Audio, BLE, remote, ECR and USB connectors each get a logger named after the
   * connector and this reader, and TCP gets a NoOpRenderer. An identifier of any other type throws
   * while the workflow is being constructed.
   */
  internal val connector: Disconnectable<CardreaderConnectorProps, out ConnectionState, out Any?> = when (cardreaderId) {
    is AudioCardreaderIdentifier ->
      AudioConnector(
          connectorDependencies.headset,
          connectorDependencies.headsetEvents,
          connectorDependencies.loggerFactory.create("AudioConnector", cardreaderId)
      )
    is BleCardreaderIdentifier ->
      BleConnector(
          cardreaderId,
          connectorDependencies.bleScanner,
          connectorDependencies.bleBonder,
          BleConnectionSettings(connectorDependencies.loggerFactory, false, connectorDependencies.featureFlags),
          connectorDependencies.loggerFactory.create("BleConnector", cardreaderId),
          connectorDependencies.loggerFactory.create("BleConnectionStateMachine", cardreaderId),
          connectorDependencies.bleConnectionFactory,
          connectorDependencies.bleStateStore,
          connectorDependencies.bleSettings,
          connectorDependencies.readerTransportFactory,
          connectorDependencies.blePairingListener,
          connectorDependencies.bleBackendFactory
      )
    is InternalCardreaderIdentifier ->
      VirtualReaderConnector(connectorDependencies.virtualReaderDependencies)
    is RemoteCardreaderIdentifier ->
      RemoteConnectorWorkflow(
          connectorDependencies.remoteReaderService,
          connectorDependencies.remoteReaderEvents,
          connectorDependencies.loggerFactory.create("RemoteConnector", cardreaderId)
      )
    is EmbeddedCardreaderIdentifier ->
      EcrConnector(
          connectorDependencies.ecrTransport,
          connectorDependencies.loggerFactory.create("EcrConnector", cardreaderId),
          connectorDependencies.ecrSessionFactory,
          connectorDependencies.ecrSettings
      )
    is UsbCardreaderIdentifier ->
      UsbConnector(
          UsbConnectionSettings(connectorDependencies.loggerFactory, connectorDependencies.featureFlags),
          connectorDependencies.loggerFactory.create("UsbConnector", cardreaderId),
          connectorDependencies.usbManager,
          connectorDependencies.readerTransportFactory
      )
    is TcpCardreaderIdentifier ->
      NoOpRenderer()
    else -> throw NoWhenBranchMatchedException()
  } as Disconnectable<CardreaderConnectorProps, out ConnectionState, out Any?>
  /**
   * Named for this workflow and reader; render hands it every state it renders and starts it in a
   * keyed side effect.
   */
  val stateLogger: StateLogger = loggerFactory.create("CardreaderWorkflow", cardreaderId)

  /**
   * Runs a worker over the reader capabilities that the messenger reports for this reader.
   */
  fun RenderContext<CardreaderState, Any, CardreaderAction>.renderReaderCapabilitiesWorker() {
    // The messenger must be a RealCardreaderMessenger or this cast throws; of this reader's
    // responses, only ReaderCapabilitiesReceived outputs reach the worker.
    val capabilities = TypeFilteredFlow(
        toOutputFlow((messenger as RealCardreaderMessenger).responses(cardreaderId)),
        SystemFeatureOutput.ReaderCapabilitiesReceived::class
    ).asWorker()
    // Capabilities are stored only in an initialized state, and as a set, so a report of [A, A, B]
    // is kept as {A, B}. A report that arrives while the ready event is rendered leaves that state
    // unchanged and is not kept.
    runningWorker(capabilities, "reader_capabilities_worker") { received ->
      action("reader capabilities received") {
        state = (state as? SmartReaderInitialized)?.copy(capabilities = received.capabilities.toSet()) ?: state
      }
    }
  }

  /**
   * The ready state as the dip slot overrides flag now says: on, it gets a dip slot override
   * workflow from the factory, over the reader's messenger for its connection and under the
   * state's workflow key; off, it has none, so the dip slot is reported as enabled. Any other state
   * is kept as it is.
   */
  private fun Any.withDipSlotOverrides(enabled: Any?): Any =
    if (this is SmartReaderInitialized) {
      copy(
          dipSlotOverrideWorkflow = if (enabled == true) {
            // Only a value equal to true turns the override on, so a null, false or non-Boolean
            // flag value counts as off.
            readerInfoStore.create(CardreaderMessenger(cardreaderConnectionId, messenger), workflowKey)
          } else {
            null
          }
      )
    } else {
      this
    }

  /**
   * The state a child's output leads to. A connector status goes as nextState says. The startup workflow's ready
   * output (the backend initialized, [ReadyAction]) moves the ready event to initializing under the connector's key,
   * with the session's messenger workflow, the backend (which runs on in every connected state) and the LCR
   * initialization over the reader's messenger (the LCR factory's parts, with the reader's identifier as its props);
   * the reader type stays unknown until the initialization reports it. Its ready output ([SmartReady]) makes the
   * reader ready ([SmartReaderInitialized]) with the
   * type, comms version and properties it reported: its readiness, status, event, core dump and pending update
   * workflows over the reader's messenger, and its dip slot override as the flag now says. No LCR feature
   * workflow goes with it (its feature creator is made by no file). Any other output keeps the state.
   */
  private fun Any?.nextState(state: Any): Any = when {
    // ConnectionState is checked first, so a connector output takes this path whatever the current
    // state is.
    this is ConnectionState -> nextState(state, null)
    // ReadyAction is matched by equality and acted on only from a ReaderReadyEvent; a ReadyAction
    // in any other state falls to the last branch and leaves the state as it is.
    this == ReadyAction && state is ReaderReadyEvent -> {
      // Built afresh on each ReadyAction, over a messenger for the ready event's connection id,
      // with a logger named for this reader.
      val initialization = LcrInitializationWorkflow(
          CardreaderMessenger(state.connectionId, messenger),
          readerConfig,
          readerStore.damagedReaderService,
          readerStore.stateLoggerFactory.create("LcrInitializationWorkflow", cardreaderId),
          object : RenderContext2 {},
          false,
          readerStore.stuckStateLogger,
          readerStore.featureFlags,
          readerStore.initializationMonitor
      )
      // Passing on the connector key and the messenger and startup workflows lets the holder
      // branch of render find the same children under the same keys. That way this transition does
      // not restart the connector or the backend.
      SmartReaderInitializing(
          state.connectionId,
          CardreaderType.UNKNOWN_OR_NOT_SUPPORTED,
          createReader(CardreaderType.UNKNOWN_OR_NOT_SUPPORTED, readerConfig.removeDipForTamperDetection),
          null,
          initialization.withProps(LcrFeatureProps(cardreaderId)),
          ConnectionErrors(null, CurrentErrors()),
          state.connectorKey,
          state.sessionIndex,
          state.messengerWorkflow,
          state.startupWorkflow
      )
    }
    // readerType, commsVersion and readerProperties here are the SmartReady output's own values,
    // not fields of the state.
    this is SmartReady && state is SmartReaderInitializing -> {
      val reader = CardreaderMessenger(state.cardreaderConnectionId, messenger)
      // The features are rebuilt for the reported type, replacing the ones the initializing state
      // built for the unknown type.
      val features = createReader(readerType, readerConfig.removeDipForTamperDetection)
      // Connection id, connection errors, workflow key, attempt count and the messenger and
      // startup workflows carry over from the initializing state; the other children are built new
      // here. The outbound flow has no replay and 64 extra buffer slots, so tryEmit returns false
      // only once a subscriber lags 64 messages behind.
      SmartReaderInitialized(
          state.cardreaderConnectionId,
          readerType,
          features,
          null,
          eventSink.create(reader, features, firmwareUpdateProgress, commsVersion, cardreaderId),
          reader.responses,
          messenger as RealCardreaderMessenger,
          readerStore.statusInitializationFactory.create(reader, state.cardreaderConnectionId, cardreaderId),
          readerProperties,
          ReaderEventWorkflow(reader, actionSink.stateLoggerFactory.create("ReaderEventWorkflow", cardreaderId)),
          CoreDumpWorkflow(reader, deviceSettings.store.create("CoreDumpWorkflow", cardreaderId), deviceSettings.clock),
          // The snapshot's onReaderInput puts its messages here without waiting (tryEmit).
          MutableSharedFlow<ReaderMessage.ReaderInput>(extraBufferCapacity = 64),
          state.connectionErrors,
          state.workflowKey,
          state.connectionAttemptCount,
          null,
          null,
          configurationStore.create(reader, readerClock),
          null,
          state.messengerWorkflow,
          state.startupWorkflow
      ).withDipSlotOverrides(featureFlags.isEnabled(ConnectedDevicesDipSlotOverridesFlag.CONNECTED_DEVICES_DIP_SLOT_OVERRIDES))
    }
    else -> state
  }

  override fun initialState(
    props: CardreaderState,
    snapshot: Snapshot?
  ): Any {
    logcat(LogPriority.VERBOSE) { "initialState" }
    // Every new workflow starts connecting from an idle connector status with no errors. The
    // uuidGenerator must be a RealUuidGenerator, or this cast throws.
    return CardreaderConnecting(
        IdleState(),
        ConnectionErrors(null, CurrentErrors()),
        (uuidGenerator as RealUuidGenerator).randomUuid()
    )
  }

  override fun render(
    renderProps: CardreaderState,
    renderState: Any,
    context: RenderContext<CardreaderState, Any, CardreaderAction>
  ): Any {
    // readerId comes from the props and is used for the labels and renderings; the connector,
    // loggers and messenger responses use the constructor's cardreaderId instead.
    val readerId = renderProps.cardreaderId
    // Called on every render pass, including repeated passes in the same state.
    stateLogger.onRendered(renderState)

    // Rendered before the state switch, so it starts on the first render. Being keyed, it then
    // runs once for as long as every render includes it, rather than once per render.
    context.runningSideEffect("logging-effect") {
      stateLogger.start()
    }

    return when (renderState) {
      is CardreaderConnecting -> {
        // Remembered across renders while the state stays connecting, so re-renders reuse one id.
        // The counter is process-wide: if this is the first connection id made in the process it
        // gets 1, and the next one made by any CardreaderWorkflow gets 2.
        val connectionId = context.remember("cardreaderConnectionId") {
          CardreaderConnectionId(connectionCounter.incrementAndGet(), cardreaderId)
        }
        val errors = renderState.errors
        val status = renderState.connectorStatus
        // Non-BLE readers always ask the connector to connect.
        var shouldConnect = true
        if (cardreaderId is BleCardreaderIdentifier) {
          // Only a disabled-bluetooth failure stops a new connection attempt.
          shouldConnect = when (status.disconnectReason?.knownDisconnectReason?.cause) {
            is BluetoothDisabledState -> false
            is BluetoothFailureCause, BluetoothUnavailableCause, NetworkUnavailableCause, is BluetoothFailureState,
            ServerUnavailableCause, SecureSessionUnavailableCause, InternalErrorCause, null -> true
            else -> throw NoWhenBranchMatchedException()
          }
        }
        // Rendered under the state's connector key; the ready and holder states pass that key on,
        // so this same child instance keeps running after the connection is made.
        context.renderChild(
            connector,
            CardreaderConnectorProps(connectionId, shouldConnect),
            renderState.connectorKey
        ) { output ->
          action("connector output") {
            // This is the only branch that passes the connection id to nextState. A startup workflow that is not
            // enabled (the ECR's and TCP's: no transport backend of their own to initialize, so no ReadyAction) is
            // ready at once.
            state = output.nextState(state, connectionId, messenger, readerConfig).let {
              if (it is ReaderReadyEvent && !it.startupWorkflow.isEnabled()) ReadyAction.nextState(it) else it
            }
          }
        }

        // The rendering follows the connector's status. Idle, searching and MTU request (shown as
        // connecting to Square) are the only statuses handled; any other status throws.
        when (status) {
          is IdleState -> IdleConnection(
              readerId,
              errors.previousReason,
              labelFormatter.title(readerId),
              labelFormatter.subtitle(readerId)
          )
          is SearchingState -> ConnectingToDeviceState(
              readerId,
              errors.previousReason,
              labelFormatter.title(readerId),
              labelFormatter.subtitle(readerId)
          )
          is MtuRequestState -> ConnectingToSquareState(
              renderProps.cardreaderId,
              errors.previousReason,
              labelFormatter.title(readerId),
              labelFormatter.subtitle(readerId)
          )
          else -> throw NoWhenBranchMatchedException()
        }
      }
      is ReaderReadyEvent -> {
        // Capabilities that arrive in this state are not stored, since only an initialized state
        // keeps them.
        context.renderReaderCapabilitiesWorker()
        // Kept connecting (true) under the same connector key, so the connection made while
        // connecting stays up.
        context.renderChild(
            connector,
            CardreaderConnectorProps(renderState.connectionId, true),
            renderState.connectorKey
        ) { output ->
          action("connector output") {
            state = output.nextState(state)
          }
        }
        // Its ReadyAction output is what moves this state to initializing, through nextState.
        context.renderChild(renderState.startupWorkflow, Unit, "") { output ->
          action("startup output") {
            state = output.nextState(state)
          }
        }
        context.renderChild(
            renderState.messengerWorkflow,
            MessengerProps(renderState.sessionIndex, readerId),
            ""
        ) { output ->
          action("messenger output") {
            state = output.nextState(renderState)
          }
        }
        // Uses the same key as the initialized branch, but the initializing state renders no such
        // effect. So this one is cancelled when initialization starts, and a new one runs with the
        // initialized state.
        context.runningSideEffect("reader feature flags v2") {
          flagsSync.sync(cardreaderId, renderState)
        }
        // While the backend starts, the reader is shown as connecting to Square with no previous
        // failure reason.
        ConnectingToSquareState(
            readerId,
            null,
            labelFormatter.title(readerId),
            labelFormatter.subtitle(readerId)
        )
      }
      is CardReaderHolder -> {
        // Kept connecting under the workflow key carried from the ready event, so the connector
        // started while connecting keeps running through initialization and after it.
        context.renderChild(
            connector,
            CardreaderConnectorProps(renderState.cardreaderConnectionId, true),
            renderState.workflowKey
        ) { output ->
          action("connector output") {
            state = output.nextState(state)
          }
        }
        // Uses the same empty key as in the ready event, so the messenger child passed on by
        // nextState keeps running rather than restarting.
        context.renderChild(
            renderState.messengerWorkflow,
            MessengerProps(renderState.connectionAttemptCount, readerId),
            ""
        ) { output ->
          action("messenger output") {
            state = output.nextState(state)
          }
        }
        // The backend the ready event rendered, under the same key, so the one instance runs on.
        context.renderChild(renderState.startupWorkflow, Unit, "") { output ->
          action("startup output") {
            state = output.nextState(state)
          }
        }

        // Any holder that is neither initializing nor initialized throws.
        when (renderState) {
          is SmartReaderInitializing -> {
            // Its SmartReady output, through nextState, moves the state to initialized with the
            // reported type.
            context.renderChild(renderState.initializationWorkflow, Unit, "") { output ->
              action("initialization output") {
                state = output.nextState(state)
              }
            }
            // Usability is judged from features built for the current type, which stays unknown
            // until the initialization reports it.
            val readiness = if (renderState.features.isReaderUsable()) ReaderReady else ReaderUnusable
            // No firmware update or secure session check has run yet, so neither blocks the reader.
            val readinessRendering = ReaderReadinessRendering(readiness, NoFwupReadiness, ReadySessionState)
            val title = labelFormatter.title(readerId)
            val subtitle = labelFormatter.subtitle(readerId)
            // getDeviceId(true) must return an InstallationIdValue, or the cast throws.
            val deviceId = (deviceIdProvider.getDeviceId(true) as InstallationIdValue).id
            // Built again from the type on each render, rather than taken from the state's
            // features.
            val features = createReader(renderState.readerType, readerConfig.removeDipForTamperDetection)
            // With no reader name, the name is derived from the installation id, which is fetched
            // a second time here.
            val readerName = renderState.readerName
                ?: deviceNameFromId((deviceIdProvider.getDeviceId(true) as InstallationIdValue).id)
            SmartReaderRendering(
                renderState.cardreaderConnectionId,
                renderState.readerType,
                readinessRendering,
                title,
                subtitle,
                deviceId,
                features,
                readerName
            )
          }
          is SmartReaderInitialized -> {
            // Keyed, so processMessages starts once when the state becomes initialized and keeps
            // running across later renders of it.
            context.runningSideEffect("reader messages") {
              renderState.processMessages()
            }
            // Now that the state is initialized, each capabilities report replaces its capability
            // set.
            context.renderReaderCapabilitiesWorker()
            // Each completed payment's timings replace the last ones in the state, so the reader's
            // snapshot carries them (its analytics log them when they change).
            val paymentsCompleted = renderState.messages
                .ofType(PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete::class.java)
                .asFlow()
                .asWorker()
            // A payment that completes while the state is not initialized leaves the state
            // unchanged.
            context.runningWorker(paymentsCompleted, "payment-timings") { completed ->
              action("payment timings") {
                state = (state as? SmartReaderInitialized)?.copy(lastPaymentTimings = completed.paymentTimingsArray) ?: state
              }
            }
            // The serial number, firmware version and tamper message come from the properties the
            // reader reported in SmartReady.
            val details = renderState.readerProperties
            // Each child output in this branch is cast to CardreaderAction and emitted as this
            // workflow's output without changing state. The rendering is cast to
            // ReaderStatusState, which also supplies card presence to the dip slot override.
            val readerStatus = context.renderChild(
                renderState.readerStatusWorkflow,
                ReaderStatusRenderProps(
                    renderState.readerType,
                    renderState.features,
                    renderState.cardreaderConnectionId.cardreaderIdentifier.typeName,
                    details.serialNumber,
                    details.firmwareVersion,
                    renderState.rssi
                ),
                ""
            ) { output ->
              action("reader status output") {
                setOutput(output as CardreaderAction)
              }
            } as ReaderStatusState
            // Its fwup state feeds the pending update child, and its readiness becomes the
            // reader's readiness in the final rendering.
            val readerReadiness = context.renderChild(
                renderState.readinessWorkflow,
                ReaderReadinessProps(renderState.readerType, details.tamperMessage),
                ""
            ) { output ->
              action("readiness output") {
                setOutput(output as CardreaderAction)
              }
            } as ReaderReadinessRendering
            // Until the reader reports capabilities the set is empty, so neither the trigger
            // offset nor reduced charging applies.
            val capabilities = renderState.capabilities ?: emptySet()
            // Both the capability and the flag are needed; for example, the capability reported
            // with the flag off gives false.
            val useFwupTriggerTime =
              capabilities.contains(SystemFeatureOutput.ReaderCapability.CapabilityFwupPreferredTriggerTime) &&
                  featureFlags.isEnabled(FwupTriggerOffsetFlag.SEND_FWUP_PREFERRED_TRIGGER_OFFSET)
            val pendingUpdateStatus = context.renderChild(
                renderState.pendingUpdateWorkflow,
                PendingUpdateProps(readerReadiness.fwupState, useFwupTriggerTime),
                ""
            ) { output ->
              action("pending update output") {
                setOutput(output as CardreaderAction)
              }
            } as ParcelableMarker
            // Started in the first render after the capability shows up and, being keyed, not
            // repeated on later renders. labelFormatter must be a RealCardreaderStore for the cast
            // inside.
            if (capabilities.contains(SystemFeatureOutput.ReaderCapability.CapabilityReducedChargingMode)) {
              context.runningSideEffect("configure-reduced-charging") {
                (labelFormatter as RealCardreaderStore).configureReducedCharging(renderState)
              }
            }
            val events = context.renderChild(renderState.readerEventWorkflow, Unit, "") { output ->
              action("reader events output") {
                setOutput(output as CardreaderAction)
              }
            } as ReaderState
            // Readers whose features lack core dump support render no core dump child.
            if (renderState.features.supportsCoreDumps()) {
              context.renderChild(
                  renderState.coreDumpWorkflow,
                  CoreDumpProps(renderState.readerType, details.serialNumber, details.firmwareVersion),
                  ""
              ) { output ->
                action("core dump output") {
                  setOutput(output as CardreaderAction)
                }
              }
            }
            // Keyed, so it logs the readiness from the render that started it, not later changes
            // to it.
            context.runningSideEffect("pci compliance logger") {
              stateLogger.statusStore.logPciCompliance(readerReadiness)
            }
            // Keyed, so the serial number is stored once when the reader becomes initialized, not
            // on every render.
            context.runningSideEffect("store serial number") {
              (labelFormatter as RealCardreaderStore).storeSerialNumber(renderProps.cardreaderId, renderState.readerProperties.serialNumber)
            }
            // With no override workflow, the dip slot is reported as not disabled (false).
            val dipSlotOverrideWorkflow = renderState.dipSlotOverrideWorkflow
            val dipSlotDisabled = if (dipSlotOverrideWorkflow != null) {
              // The override child takes card presence from the status child's rendering, and its
              // own rendering is read as whether the dip slot is disabled.
              context.renderChild(
                  dipSlotOverrideWorkflow,
                  DipSlotOverrideProps(readerStatus.cardPresence),
                  "dip-slot-override-workflow"
              ) { output ->
                action("dip slot override output") {
                  setOutput(output as CardreaderAction)
                }
              } as Boolean
            } else {
              false
            }
            // featureFlags must be a RealFeatureFlagsClient for this cast. drop(1) skips the
            // flow's first value, because nextState applied the flag's value when it built the
            // state. Each later value then adds or removes the override.
            val dipSlotFlag = (featureFlags as RealFeatureFlagsClient)
                .flowFor(ConnectedDevicesDipSlotOverridesFlag.CONNECTED_DEVICES_DIP_SLOT_OVERRIDES)
                .drop(1)
                .asWorker()
            context.runningWorker(dipSlotFlag, "dip-slot-feature-flag") { enabled ->
              action("dip slot feature flag") {
                state = state.withDipSlotOverrides(enabled)
              }
            }
            // Keyed, so sync runs with the first initialized state rendered. Later copies of that
            // state, such as ones with new capabilities or payment timings, do not restart it.
            context.runningSideEffect("reader feature flags v2") {
              flagsSync.sync(cardreaderId, renderState)
            }

            // Null when countryNumber is null or when no Country has that value.
            val countryCode: CountryCode? = readerConfig.ecrMode?.let { countryNumber ->
              Country.entries.firstOrNull { it.value == countryNumber }
                  ?.let { country -> CountryCode.fromName(country.name) }
            }
            // Assembled fresh on each render from the state and the children's renderings. The
            // outbound flow is exposed as a MutableSharedFlow, so holders of the rendering can
            // emit reader input into it.
            ConnectedSmartCardreader(
                renderState.cardreaderConnectionId,
                renderProps.cardreaderId,
                renderState.readerType,
                renderState.messages,
                renderState.outboundMessages as MutableSharedFlow<ReaderMessage.ReaderInput>,
                readerReadiness.readiness,
                renderState.features,
                details.serialNumber,
                details.firmwareVersion,
                readerReadiness.fwupState,
                readerStatus.cardPresence,
                readerStatus.batteryStatus,
                details.tamperMessage,
                events.notifications,
                events.traceId,
                events.firmwareVersions,
                readerStatus.nickname,
                countryCode,
                cardreaderStore,
                commandDispatcher,
                readerStatus.signalStrength,
                dipSlotDisabled,
                readerReadiness.secureSessionResult,
                renderState.capabilities,
                pendingUpdateStatus,
                renderState.lastPaymentTimings
            )
          }
          else -> throw NoWhenBranchMatchedException()
        }
      }
      else -> throw NoWhenBranchMatchedException()
    }
  }

  /**
   * Nothing is saved, so a restored workflow starts connecting again with a new random UUID.
   */
  override fun snapshotState(state: Any): Snapshot? = null

  /**
   * Shared by every CardreaderWorkflow in the process; incrementAndGet is atomic, so concurrent
   * connections still get distinct numbers.
   */
  private companion object {
    /** Numbers the reader connections of the process in the order they start, from 1. */
    val connectionCounter = AtomicInteger()
  }
}
