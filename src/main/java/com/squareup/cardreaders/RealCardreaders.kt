/*
 * Coordinates the app's cardreaders: it drives a lifecycle held in stateRelay, creates one
 * CardreaderSource for each reader identifier, each with its own workflow runner and coroutine
 * scope, and publishes the sources and the combined reader state through Rx relays.
 * connectAllReaders runs once the lifecycle reports completion. It moves an InitializingState to
 * Initialized, connects the audio, internal, remote and tap-to-pay readers the device supports,
 * and subscribes to activity, stored-reader, source and USB events. Pairing, discovery and
 * forgetting act on BLE identifiers and require the state to be past Uninitialized. disconnectAll
 * drops those subscriptions, stops every source and returns to Uninitialized unless an error was
 * recorded.
 */
package com.squareup.cardreaders

import com.squareup.android.activity.ActivityListener
import com.squareup.btscan.RealBleCardreaderScanner
import com.squareup.btscan.RealBluetoothUtils
import com.squareup.posencryption.PosEncryptionState
import com.squareup.cardreaders.hostid.HostIdController
import com.squareup.systempermissions.SystemPermission
import com.squareup.util.rx2.RxMapping
import io.reactivex.Observable
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.ConsumerSingleObserver
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import logcat.LogPriority
import logcat.logcat
import org.threeten.bp.LocalTime
import unnamed.AppLifecycleTracker
import unnamed.AnalyticsReporter
import unnamed.ApplicationTracker
import unnamed.BluetoothDisabled
import unnamed.BluetoothNotSupported
import unnamed.BtLock
import unnamed.BtOperationFailure
import unnamed.BtOperationResult
import unnamed.BtOperationSuccess
import unnamed.CardReaderInfo
import unnamed.CardreaderWorkflowRunnerFactory
import unnamed.CrossDataSource
import unnamed.CardreaderSource
import unnamed.CardreaderSupportTypeMapping
import unnamed.Cardreaders
import unnamed.CardreadersState
import unnamed.BaseViewModel
import unnamed.DefaultReaderTimeouts
import unnamed.DefaultRetryPolicy
import unnamed.EcrFeatureChecker
import unnamed.ErrorState
import unnamed.Failures
import unnamed.Initialized
import unnamed.InitializingState
import unnamed.MinesweeperEventLogger
import unnamed.NoReaderStatus
import unnamed.PairingState
import unnamed.ParamsProvider
import unnamed.BackgroundThreadingFlag
import unnamed.TerminalClient
import unnamed.isEnabled
import unnamed.ReadersFound
import unnamed.RealCardreaderWorkflowRunner
import unnamed.RealUuidGenerator
import unnamed.RelayHolder
import unnamed.RemoteReaderDefaults
import unnamed.PointerSupport
import unnamed.ResultCallback
import unnamed.ScanBluetoothDisabled
import unnamed.ScanNoPermissionLocation
import unnamed.ScanResult
import unnamed.ScanUnsupported
import unnamed.SingleReader
import unnamed.SupportedCardreaders
import unnamed.SystemEvent
import unnamed.Uninitialized

/**
 * Keeps one [CardreaderSource] per connected cardreader and publishes the combined reader state.
 */
class RealCardreaders(
  val component: CardreaderWorkflowRunnerFactory,
  val coroutineContext: CoroutineContext,
  val store: RealCardreaderStore,
  val nativeLoader: AppLifecycleTracker,
  val minesweeper: MinesweeperEventLogger,
  val bluetoothUtils: RealBluetoothUtils,
  val bleScanner: RealBleCardreaderScanner,
  val eventSink: RelayHolder,
  val activity: CrossDataSource,
  val tapToPay: EcrFeatureChecker,
  val relays: UsbCardreaderScopeListener,
  remoteReaders: PointerSupport,
  val scopeConfig: TerminalClient,
  val sessionProvider: Provider<AnalyticsReporter>,
  val featureStore: HostIdController,
  val disassociator: ApplicationTracker,
) : Cardreaders, ResultCallback {
  /**
   * Holds the lifecycle state as Any. The code here sets Initialized, ErrorState and
   * Uninitialized, and reads InitializingState and ParamsProvider from it.
   */
  val stateRelay = BehaviorRelay.createDefault<Any>(Uninitialized)
  val readersRelay = BehaviorRelay.createDefault(CardreadersState(emptyList(), NoReaderStatus))
  /**
   * Always replaced by a new map rather than mutated, so each change reaches subscribers as one
   * whole value.
   */
  internal val sourcesRelay = BehaviorRelay.createDefault<Map<CardreaderIdentifier, CardreaderSource>>(emptyMap())

  val disposables = CompositeDisposable()
  /**
   * Computed once, on the first getSupportedCardreaders call, and reused for every later call.
   */
  val cardreaderSupport =
    lazy {
      SupportedCardreadersProvider(this@RealCardreaders)()
    }

  val readersObservable = readersRelay.hide()

  /**
   * Eagerly starts collecting at construction, in a new scope on coroutineContext, and reports an
   * empty list until the relay's first mapped value arrives.
   */
  override val readers: StateFlow<List<CardReaderInfo>> = readersRelay.asFlow().map { it.allCardreaders }
    .stateIn(CoroutineScope(coroutineContext), SharingStarted.Eagerly, emptyList())

  override fun onError(reason: String?) {
    // The error state is set before disconnectAll, so its checkInitialized passes and it keeps
    // this ErrorState instead of resetting to Uninitialized. A null reason is stored as an empty
    // string.
    stateRelay.accept(ErrorState(reason ?: ""))
    disconnectAll()
  }

  override fun onComplete() {
    logcat(LogPriority.VERBOSE) { "Lifecycle ready, connecting cardreaders" }
    connectAllReaders()
  }

  fun checkInitialized() {
    check(stateRelay.value != Uninitialized) { "Expected to be initialized" }
  }

  /**
   * Failures come back in a fixed order: no BLE feature gives ScanUnsupported, Bluetooth off gives
   * ScanBluetoothDisabled, and a missing permission gives ScanNoPermissionLocation.
   */
  internal fun startPairing(reader: BleCardreaderIdentifier): BtOperationResult<Observable<PairingState>> {
    checkInitialized()
    val utils = bluetoothUtils
    if (utils.hasSystemFeature("android.hardware.bluetooth_le")) {
      getSupportedCardreaders()
      if (!utils.isBluetoothEnabled()) {
        return BtOperationFailure(ScanBluetoothDisabled)
      }
      // Newer platforms gate BLE behind the bluetooth permission, older ones behind location.
      var permission = SystemPermission.BLUETOOTH
      if (permission.isApplicable) {
        logcat(LogPriority.VERBOSE) { "Checking BLUETOOTH permission" }
      } else {
        logcat(LogPriority.VERBOSE) { "Checking LOCATION permission" }
        permission = SystemPermission.LOCATION
      }
      if (!permission.hasPermission(utils.application)) {
        return BtOperationFailure(ScanNoPermissionLocation)
      }
      // The connection starts here, whether or not the returned observable is ever subscribed.
      connectTo(reader)
      val readerStates =
        RxMapping.mapNotNull(readersRelay, PairingStateForReader(reader))
      val callback = PairingStateHostIdWriter(featureStore, reader)
      // Each subscription first runs the host id writer, then receives the pairing states this
      // reader yields from each readers update, with nulls left out.
      return BtOperationSuccess(readerStates.doOnSubscribe(callback))
    }
    return BtOperationFailure(ScanUnsupported)
  }

  fun connectTo(identifier: CardreaderIdentifier) {
    // Throws IllegalStateException unless the state carries params, which the reader workflow
    // below needs.
    check(stateRelay.value is ParamsProvider)
    val sources = sourcesRelay.value!!
    // An identifier that already has a source is ignored, so repeated calls, such as on every
    // resumed activity, never create a second source.
    if (sources.containsKey(identifier)) {
      return
    }
    // The feature flag decides whether the reader's workflow runs on the background or the
    // foreground context.
    val scope =
      CoroutineScope(
        if (scopeConfig.featureFlags.isEnabled(BackgroundThreadingFlag.BACKGROUND_THREADING_FLAG)) scopeConfig.backgroundContext else scopeConfig.foregroundContext
      )
    val params = (stateRelay.value as ParamsProvider).params
    val providers = component.readerFactory.providers
    val reader =
      CardreaderWorkflow(
        providers.connectionProvider.get(),
        identifier,
        params,
        providers.firmwareProvider.get(),
        providers.loggerProvider.get(),
        providers.paymentProvider.get(),
        providers.securityProvider.get(),
        providers.cardreaderProvider.get(),
        providers.powerProvider.get(),
        providers.tamperProvider.get(),
        providers.listenerProvider.get(),
        providers.interactionProvider.get(),
        providers.storeProvider.get(),
        DefaultReaderTimeouts,
        DefaultRetryPolicy,
        providers.analyticsProvider.get(),
        providers.coroutineContextProvider.get(),
        RealUuidGenerator(),
        providers.settingsProvider.get(),
        providers.clockProvider.get(),
        providers.featuresProvider.get(),
        providers.telemetryProvider.get(),
      )
    val runner = RealCardreaderWorkflowRunner(scope, reader, identifier, component.runnerConfig)
    val source =
      CardreaderSource(
        identifier,
        runner,
        ConnectToSourceStatusUpdate(this),
        ConnectToForget(this),
        scope,
        store,
        coroutineContext,
      )
    // Publishing the new map triggers the sourcesRelay subscribers set up in connectAllReaders.
    sourcesRelay.accept(sources + (identifier to source))
    // Rendering and collecting each run in their own coroutine in the reader's scope, so they
    // proceed concurrently.
    scope.launch { source.startRendering() }
    scope.launch { source.startCollecting() }
  }

  /**
   * Moves from the ready state to initialized and connects every supported cardreader.
   */
  fun connectAllReaders() {
    // Removes this instance from nativeLoader's listeners before anything else runs.
    nativeLoader.listeners.remove(this)
    sessionProvider.get()
    // The empty block only takes the lock and releases it, so this waits until any current holder
    // of BtLock.lock has finished.
    synchronized(BtLock.lock) {}
    // Outside InitializingState, nothing after this point runs, so a second call after Initialized
    // connects nothing.
    if (stateRelay.value is InitializingState) {
      val params = (stateRelay.value as InitializingState).params
      stateRelay.accept(Initialized(params))
      if (nativeLoader.started) {
        BaseViewModel.log("MINESWEEPER - Native lib loaded, starting up Minesweeper.")
        minesweeper.onComplete()
      } else {
        BaseViewModel.log("MINESWEEPER - Native lib not yet loaded, adding MsFactory as a LibraryLoaderListener.")
        nativeLoader.listeners.add(minesweeper)
      }
      getSupportedCardreaders()
      bleScanner.start()
      val usbListener = relays
      // The calls above can change stateRelay. If it is no longer Initialized, no reader is
      // connected and no subscription is made.
      if (stateRelay.value !is Initialized) {
        logcat(LogPriority.VERBOSE) { "Not initialized, skipping cardreader connections" }
        return
      }

      if (getSupportedCardreaders().audioSupport.supportsAudio()) {
        connectTo(AudioCardreaderIdentifier("Headset Reader"))
      }

      // Case numbers follow the compiled switch map for CardreaderSupportType.
      val supportTypeMappings = CardreaderSupportTypeMapping.`$SwitchMap$com$squareup$cardreaders$CardreaderSupportType`
      when (supportTypeMappings[getSupportedCardreaders().internalSpeSupport.ordinal]) {
        1 -> connectTo(DefaultReaderName("Square Reader"))
        else -> {}
      }

      val remoteSpeSupport = getSupportedCardreaders().remoteSpeSupport
      // Only DEFAULT is connected here. Any other type that falls in this case reports an illegal
      // state and ends the method before the tap-to-pay and subscription steps.
      when (supportTypeMappings[remoteSpeSupport.ordinal]) {
        1 -> {
          when (remoteSpeSupport) {
            CardreaderSupportType.DEFAULT -> connectTo(RemoteReaderDefaults.remoteReader)
            else -> {
              Failures.illegalState(remoteSpeSupport, "Unsupported readerSupportType for remote reader: ")
              return
            }
          }
        }
        else -> {}
      }

      getSupportedCardreaders()
      if (tapToPay.nfcSupport.adapter != null &&
        tapToPay.isEcrEnabled() &&
        (tapToPay.encryption as PosEncryptionState).supported.value
      ) {
        connectTo(EmbeddedCardreaderIdentifier("Tap to Pay"))
      }
      // Dropping earlier subscriptions before adding new ones keeps a repeated start from handling
      // each event twice.
      disposables.clear()

      val activityEvents = (activity as ActivityListener).resumedActivityFlow.asObservable()
      val onActivityEvent = { _: Any? ->
        if (getSupportedCardreaders().audioSupport.supportsAudio()) {
          connectTo(AudioCardreaderIdentifier("Headset Reader"))
        }
      }
      val onErrorMissing = Functions.ON_ERROR_MISSING
      disposables.add(activityEvents.subscribe(onActivityEvent, onErrorMissing))

      // Only the first stored value is used. If the store completes without emitting, the error
      // goes to the shared missing-error handler.
      val storedReaders = store.keyValueSource.changes().firstOrError()
      val onStoredReaders = ConnectAllReadersSaved(this)
      val observer = ConsumerSingleObserver<ConnectedCardreaders>(onStoredReaders, onErrorMissing)
      storedReaders.subscribe(observer)
      // The observer is tracked so that disconnectAll's clear disposes it if it is still pending.
      disposables.add(observer)

      // Every change of the sources saves the BLE readers among them, which the next start connects again.
      disposables.add(sourcesRelay.subscribe(ConnectAllReadersSources(this), onErrorMissing))

      // BehaviorRelay replays its current value on subscribe, so an empty map at this point sends
      // a system-wide secure session request straight away.
      val onSourcesChanged = { sources: Map<CardreaderIdentifier, CardreaderSource> ->
        if (sources.isEmpty()) {
          requestSecureSession(null)
        }
      }
      disposables.add(sourcesRelay.subscribe(onSourcesChanged, onErrorMissing))

      // The two USB cases differ only in what each attached name triggers, a default reader id
      // action or a secure session request for that reader. Other types subscribe to nothing.
      when (supportTypeMappings[getSupportedCardreaders().usbSupport.ordinal]) {
        1 -> {
          val usbEvents = usbListener.usbAttachedRelay.hide()
          val onUsbReader = ConnectAllReadersDefaultId(this)
          disposables.add(usbEvents.subscribe(onUsbReader, onErrorMissing))
          return
        }
        3 -> {
          val usbEvents = usbListener.usbAttachedRelay.hide()
          val onUsbReader = { name: String -> requestSecureSession(DefaultReader(name)) }
          disposables.add(usbEvents.subscribe(onUsbReader, onErrorMissing))
          return
        }
        else -> {}
      }
    }
  }

  fun disconnectAll() {
    checkInitialized()
    nativeLoader.listeners.remove(this)
    synchronized(minesweeper.lock) {}
    checkInitialized()
    // Subscriptions are cleared before the sources map is emptied below, so the connectAllReaders
    // subscribers never see the empty map.
    disposables.clear()
    val sources = sourcesRelay.value!!
    for (source in sources.values) {
      source.stop()
    }
    readersRelay.accept(CardreadersState(emptyList(), NoReaderStatus))
    sourcesRelay.accept(emptyMap())
    getSupportedCardreaders()
    // Cancels the scanner's active scope, if one is set, and clears the reference in the same
    // atomic step.
    bleScanner.activeScope.getAndSet(null)?.cancel()
    // A recorded error survives the disconnect. Any other state becomes Uninitialized, so
    // checkInitialized fails until the next start.
    if (stateRelay.value !is ErrorState) {
      stateRelay.accept(Uninitialized)
    }
    synchronized(BtLock.lock) {}
  }

  internal fun startBleDiscovery(): BtOperationResult<Observable<List<BleCardreaderIdentifier>>> {
    checkInitialized()
    return when (val result = bleScanner.scanner.startSearch()) {
      is ScanResult<*> -> {
        @Suppress("UNCHECKED_CAST")
        val discovered = result.value as Observable<ReadersFound>
        // Keeps only BLE identifiers and removes repeats by equality, so a found list of [A, A,
        // headset] becomes [A].
        val dropDuplicates = { found: ReadersFound -> found.readers.filterIsInstance<BleCardreaderIdentifier>().distinct() }
        BtOperationSuccess(discovered.map(dropDuplicates))
      }
      // A non-ScanResult outcome maps to a failure, and every unmatched outcome is reported as a
      // missing location permission.
      BluetoothNotSupported -> BtOperationFailure(ScanUnsupported)
      BluetoothDisabled -> BtOperationFailure(ScanBluetoothDisabled)
      else -> BtOperationFailure(ScanNoPermissionLocation)
    }
  }

  /**
   * The pairing's discovery has ended: its search ended with its subscription, and the scan is back in the mode the
   * searches still running ask for (ScanState). The continuous scan itself runs on: the BLE connectors' host id check
   * and side channel read it, so a saved reader that dropped is heard, and connected, when it is back.
   */
  fun stopBleDiscovery() {
  }

  internal fun forget(reader: BleCardreaderIdentifier) {
    val onForgotten = ForgetCardreaderAction(this, reader)
    checkInitialized()
    val sources = sourcesRelay.value!!
    // An identifier with no source returns here, so the forget action below runs only for readers
    // that were connected.
    val source = sources[reader] ?: return
    // The reader is removed from the published map before it is stopped.
    sourcesRelay.accept(sources - source.id)
    source.stop()
    onForgotten()
  }

  /**
   * The JVM name avoids a clash with getReaders(), the getter generated for the readers property.
   */
  @JvmName("getReadersState")
  fun getReaders(): CardreadersState = readersRelay.value!!

  /**
   * Throws ClassCastException if the stored value is not a Number. A fractional value is truncated
   * toward zero.
   */
  fun getStoredIntValue(): Int = (store.paymentVolume.value as Number).toInt()

  fun getSupportedCardreaders(): SupportedCardreaders = cardreaderSupport.value

  /**
   * A null identifier sends SystemEvent, and any other sends a SingleReader for that reader.
   */
  override fun requestSecureSession(c: CardreaderIdentifier?) {
    eventSink.relay.accept(
      if (c != null) SingleReader(
        c
      ) else SystemEvent
    )
  }

  fun setPreferredFirmwareUpdateTime(localTime: LocalTime?) {
    // Returns at once, before the write finishes. A null time is passed to the store as is.
    CoroutineScope(coroutineContext).launch { store.setFirmwareUpdateLocalTime(localTime) }
  }

  fun setReducedChargingMode(reducedCharging: Boolean?) {
    // Like the firmware time setter, this launches the write in a new scope and returns without
    // waiting for it.
    CoroutineScope(coroutineContext).launch { store.setReducedChargingMode(reducedCharging) }
  }
}
