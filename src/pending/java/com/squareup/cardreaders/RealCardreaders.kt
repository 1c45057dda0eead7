package com.squareup.cardreaders

import com.squareup.android.activity.ActivityListener
import com.squareup.btscan.RealBleCardreaderScanner
import com.squareup.btscan.RealBluetoothUtils
import com.squareup.posencryption.PosEncryptionState
import com.squareup.systempermissions.SystemPermission
import com.squareup.util.rx2.RxMapping
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.ConsumerSingleObserver
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.rx2.asObservable
import logcat.LogPriority
import logcat.logcat
import org.threeten.bp.LocalTime
import unnamed.AppLifecycleTracker
import unnamed.BluetoothAvailability
import unnamed.BluetoothDisabledState
import unnamed.BluetoothUnavailable
import unnamed.BtLock
import unnamed.CardReaderConfig
import unnamed.CardreaderRunner
import unnamed.CardreaderSelected
import unnamed.CardreaderSource
import unnamed.CardreaderSupportTypeMappings
import unnamed.Cardreaders
import unnamed.CardreadersState
import unnamed.DaggerCardreaderComponent
import unnamed.DebugLog
import unnamed.DefaultReaderOptions
import unnamed.DefaultReaderTimeouts
import unnamed.DefaultRetryPolicy
import unnamed.EcrFeatureChecker
import unnamed.ErrorState
import unnamed.EventSink
import unnamed.Failures
import unnamed.FeatureStoreProvider
import unnamed.Initialized
import unnamed.MinesweeperEventLogger
import unnamed.NoReaderSelected
import unnamed.NoReaderStatus
import unnamed.NotSupportedState
import unnamed.PairingStateAvailable
import unnamed.ParamsProvider
import unnamed.PermissionDeniedState
import unnamed.PrimaryScopeMode
import unnamed.ReaderCallbackAdapter
import unnamed.ReaderConfigSource
import unnamed.ReaderSourceScopeConfig
import unnamed.Ready
import unnamed.RemoteReaderDefaults
import unnamed.RemoteReaders
import unnamed.ResultCallback
import unnamed.SupportedCardreaders
import unnamed.TerminalSession
import unnamed.Uninitialized

/**
 * Keeps one [CardreaderSource] per connected cardreader and publishes the combined reader state.
 */
class RealCardreaders(
  val component: DaggerCardreaderComponent,
  val coroutineContext: CoroutineContext,
  val store: RealCardreaderStore,
  val registry: AppLifecycleTracker,
  val minesweeper: MinesweeperEventLogger,
  val bluetoothUtils: RealBluetoothUtils,
  val bleScanner: RealBleCardreaderScanner,
  val eventSink: EventSink,
  val activity: CardReaderConfig,
  val tapToPay: EcrFeatureChecker,
  val relays: UsbCardreaderScopeListener,
  remoteReaders: RemoteReaders,
  val scopeConfig: ReaderSourceScopeConfig,
  val sessionProvider: Provider<TerminalSession>,
  val featureStore: FeatureStoreProvider,
  val config: ReaderConfigSource,
) : Cardreaders, ResultCallback {
  val stateRelay = BehaviorRelay.createDefault<Any>(Uninitialized)
  val readersRelay = BehaviorRelay.createDefault(CardreadersState(emptyList(), NoReaderStatus))
  val sourcesRelay = BehaviorRelay.createDefault<Map<CardreaderIdentifier, CardreaderSource>>(emptyMap())

  val disposables = CompositeDisposable()
  val cardreaderSupport =
    lazy {
      config.supportedCardreaders()
    }

  val readersObservable = readersRelay.hide()

  /**
   * ErrorState is set before disconnectAll, so its initialized check passes and the reason is kept
   * instead of being reset to Uninitialized. A null reason becomes an empty string.
   */
  override fun onError(reason: String?) {
    stateRelay.accept(ErrorState(reason ?: ""))
    disconnectAll()
  }

  override fun onComplete() {
    logcat(LogPriority.VERBOSE) { "Lifecycle ready, connecting cardreaders" }
    connectAllReaders()
  }

  /**
   * Throws IllegalStateException while Uninitialized. ErrorState counts as initialized.
   */
  fun checkInitialized() {
    check(stateRelay.value != Uninitialized) { "Expected to be initialized" }
  }

  /**
   * Order matters: no BLE feature gives NotSupportedState, then Bluetooth off gives
   * BluetoothDisabledState, then a missing permission gives PermissionDeniedState. Only after all
   * three checks is the reader connected.
   */
  internal fun pairingStateFor(reader: BleCardreaderIdentifier): BluetoothAvailability {
    checkInitialized()
    val utils = bluetoothUtils
    if (utils.hasSystemFeature("android.hardware.bluetooth_le")) {
      getSupportedCardreaders()
      if (!utils.isBluetoothEnabled()) {
        return BluetoothDisabledState
      }
      val dependencies = utils.dependencies
      // Newer platforms gate BLE behind the bluetooth permission, older ones behind location.
      var permission = SystemPermission.BLUETOOTH
      if (permission.isApplicable) {
        logcat(LogPriority.VERBOSE) { "Checking BLUETOOTH permission" }
      } else {
        logcat(LogPriority.VERBOSE) { "Checking LOCATION permission" }
        permission = SystemPermission.LOCATION
      }
      if (!permission.hasPermission(dependencies.context)) {
        return PermissionDeniedState
      }
      connectTo(reader)
      // Reader states without this identifier are skipped, so nothing is emitted until the reader
      // appears in readersRelay.
      val readerStates =
        RxMapping.mapNotNull(readersRelay, { state: CardreadersState ->
          state.readers.firstOrNull { it.identifier == reader }
        })
      val toPairingState = { connectedReader: Any -> featureStore.pairingStateOf(reader, connectedReader) }
      val pairingStates = readerStates.map(toPairingState)
      val callback = ReaderCallbackAdapter(featureStore, reader, 16)
      return PairingStateAvailable(io.reactivex.internal.operators.observable.d(pairingStates, callback, 0))
    }
    return NotSupportedState
  }

  /**
   * Requires a Params state, or check throws. Calling it again for an identifier that already has
   * a source does nothing.
   */
  fun connectTo(identifier: CardreaderIdentifier) {
    check(stateRelay.value is ParamsProvider)
    val sources = sourcesRelay.value!!
    if (sources.containsKey(identifier)) {
      return
    }
    val scope =
      CoroutineScope(
        if (scopeConfig.mode == PrimaryScopeMode) scopeConfig.mainContext else scopeConfig.defaultContext
      )
    val params = (stateRelay.value as ParamsProvider).params
    val providers = component.readerFactory.providers
    val reader =
      CardreaderComponent(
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
        DefaultReaderOptions,
        providers.settingsProvider.get(),
        providers.clockProvider.get(),
        providers.featuresProvider.get(),
        providers.telemetryProvider.get(),
      )
    val runner = CardreaderRunner(scope, reader, identifier, component.runnerConfig)
    val source =
      CardreaderSource(
        identifier,
        runner,
        { getReaders() },
        { state: CardreadersState -> readersRelay.accept(state) },
        scope,
        store,
        coroutineContext,
      )
    // Plus builds a new map, so the published map is replaced rather than mutated.
    sourcesRelay.accept(sources + (identifier to source))
    source.start()
  }

  /**
   * Moves from the ready state to initialized and connects every supported cardreader.
   */
  fun connectAllReaders() {
    // Deregistering first keeps later lifecycle callbacks from running this setup again. Nothing
    // happens unless the state is Ready.
    registry.listeners.remove(this)
    sessionProvider.get()
    synchronized(BtLock.lock) {}
    if (stateRelay.value is Ready) {
      val params = (stateRelay.value as Ready).params
      stateRelay.accept(Initialized(params))
      // If the native library is not loaded yet, minesweeper is registered as a library loader
      // listener instead of being started now.
      if (minesweeper.libraryLoader.isLoaded) {
        DebugLog.debug("MINESWEEPER - Native lib loaded, starting up Minesweeper.")
        minesweeper.start()
      } else {
        DebugLog.debug("MINESWEEPER - Native lib not yet loaded, adding MsFactory as a LibraryLoaderListener.")
        minesweeper.libraryLoader.listeners.add(minesweeper)
      }
      getSupportedCardreaders()
      bleScanner.start()
      val usbListener = relays
      // No connections are made once the state has left Initialized.
      if (stateRelay.value !is Initialized) {
        logcat(LogPriority.VERBOSE) { "Not initialized, skipping cardreader connections" }
        return
      }

      if (getSupportedCardreaders().audioSupport.supportsAudio()) {
        connectTo(AudioCardreaderIdentifier("Headset Reader"))
      }

      // Case numbers follow the compiled switch map for CardreaderSupportType.
      val supportTypeMappings = CardreaderSupportTypeMappings.`$SwitchMap$com$squareup$cardreaders$CardreaderSupportType`
      // Only a mapping value of 1 connects the internal reader. Any other value leaves it
      // unconnected.
      when (supportTypeMappings[getSupportedCardreaders().internalSpeSupport.ordinal]) {
        1 -> connectTo(DefaultReaderName("Square Reader"))
        else -> {}
      }

      val remoteSpeSupport = getSupportedCardreaders().remoteSpeSupport
      when (supportTypeMappings[remoteSpeSupport.ordinal]) {
        1 -> {
          // Only DEFAULT connects. Any other type that maps to 1 is reported, and the return skips
          // Tap to Pay and every subscription below.
          when (remoteSpeSupport) {
            CardreaderSupportType.DEFAULT -> connectTo(RemoteReaderDefaults.remoteReader)
            else -> {
              Failures.unsupportedValue(remoteSpeSupport, "Unsupported readerSupportType for remote reader: ")
              return
            }
          }
        }
        else -> {}
      }

      getSupportedCardreaders()
      // The cast throws ClassCastException if encryption is not a PosEncryptionState.
      if (tapToPay.settings.current != null &&
        tapToPay.isEnabled() &&
        (tapToPay.encryption as PosEncryptionState).supported.value
      ) {
        connectTo(EmbeddedCardreaderIdentifier("Tap to Pay"))
      }
      // Clearing first keeps a repeated setup from stacking duplicate subscriptions.
      disposables.clear()

      val activityEvents = (activity as ActivityListener).activityEvents.asObservable()
      // Every activity event retries the audio reader. connectTo ignores it once a source exists.
      val onActivityEvent = { _: Any? ->
        if (getSupportedCardreaders().audioSupport.supportsAudio()) {
          connectTo(AudioCardreaderIdentifier("Headset Reader"))
        }
      }
      val onErrorMissing = Functions.ON_ERROR_MISSING
      disposables.add(activityEvents.subscribe(onActivityEvent, onErrorMissing))

      val storedReaders = store.readerStorage.loadReaders()
      val onStoredReaders = { readers: List<CardreaderIdentifier> -> readers.forEach { connectTo(it) } }
      val observer = ConsumerSingleObserver<List<CardreaderIdentifier>>(onStoredReaders, onErrorMissing)
      storedReaders.subscribe(observer)
      disposables.add(observer)

      // Once no sources remain, the selection is reset to NoReaderSelected.
      val onSourcesChanged = { sources: Map<CardreaderIdentifier, CardreaderSource> ->
        if (sources.isEmpty()) {
          setSelectedReader(null)
        }
      }
      disposables.add(sourcesRelay.subscribe(onSourcesChanged, onErrorMissing))

      // Value 1 connects each reader reported by USB events. Value 3 only selects it without
      // connecting. Other values ignore USB events.
      when (supportTypeMappings[getSupportedCardreaders().usbSupport.ordinal]) {
        1 -> {
          val usbEvents = usbListener.events.hide()
          val onUsbReader = { identifier: CardreaderIdentifier -> connectTo(identifier) }
          disposables.add(usbEvents.subscribe(onUsbReader, onErrorMissing))
          return
        }
        3 -> {
          val usbEvents = usbListener.events.hide()
          val onUsbReader = { identifier: CardreaderIdentifier -> setSelectedReader(identifier) }
          disposables.add(usbEvents.subscribe(onUsbReader, onErrorMissing))
          return
        }
        else -> {}
      }
    }
  }

  /**
   * Throws while Uninitialized. An ErrorState is kept, so its reason outlives the teardown.
   */
  fun disconnectAll() {
    checkInitialized()
    registry.listeners.remove(this)
    synchronized(minesweeper.lock) {}
    checkInitialized()
    disposables.clear()
    val sources = sourcesRelay.value!!
    for (source in sources.values) {
      source.stop()
    }
    readersRelay.accept(CardreadersState(emptyList(), NoReaderStatus))
    sourcesRelay.accept(emptyMap())
    getSupportedCardreaders()
    // getAndSet(null) takes the scope out before cancelling, so a scope is cancelled at most once.
    bleScanner.scanScope.getAndSet(null)?.cancel()
    if (stateRelay.value !is ErrorState) {
      stateRelay.accept(Uninitialized)
    }
    synchronized(BtLock.lock) {}
  }

  fun discoverBleCardreaders(): BluetoothAvailability {
    checkInitialized()
    return when (val result = bleScanner.scanner.discover()) {
      is PairingStateAvailable -> {
        val discovered = result.value
        // distinct keeps the first of equal entries in order; for example, [a, b, a] becomes [a,
        // b].
        val dropDuplicates = { found: List<Any?> -> found.distinct() }
        PairingStateAvailable(discovered.map(dropDuplicates))
      }
      is BluetoothUnavailable -> result
    }
  }

  /**
   * Unknown readers return early, so the store entry is not forgotten either. The source is
   * removed from the map before it is stopped.
   */
  internal fun forget(reader: BleCardreaderIdentifier) {
    val onForgotten: () -> Unit = { store.forgetReader(reader) }
    checkInitialized()
    val sources = sourcesRelay.value!!
    val source = sources[reader] ?: return
    sourcesRelay.accept(sources - source.identifier)
    source.stop()
    onForgotten()
  }

  fun getReaders(): CardreadersState = readersRelay.value!!

  /**
   * Throws ClassCastException if the value is not a Number; toInt truncates, so 2.9 becomes 2.
   */
  fun getStoredIntValue(): Int = (store.intSetting.state.value as Number).toInt()

  /**
   * Config is read on the first call only. Later calls return that same result.
   */
  fun getSupportedCardreaders(): SupportedCardreaders = cardreaderSupport.value

  fun setSelectedReader(c: CardreaderIdentifier?) {
    eventSink.selectedReaderRelay.accept(
      if (c != null) CardreaderSelected(
        c
      ) else NoReaderSelected
    )
  }

  fun setFirmwareUpdateLocalTime(localTime: LocalTime) {
    store.setFirmwareUpdateLocalTime(localTime)
  }

  fun setReducedChargingMode(reducedCharging: Boolean?) {
    store.setReducedChargingMode(reducedCharging)
  }
}
