/*
 * Runs one background BLE scan whose settings follow the scan handler's modes and publishes its
 * events on two shared flows. runDiscoveryTask feeds the unfiltered flow's subscriber count to a
 * collector and, for each scan mode the handler emits, stops the running scan and starts one with
 * the new timing. Start and stop errors become failure events on both flows, and scan starts and
 * stops are logged to analytics. startSearch checks preconditions and turns the unfiltered flow
 * into a one-minute observable of the growing list of distinct readers. An atomic callback
 * reference tracks whether a scan is registered.
 */
package com.squareup.btscan.v2

import android.bluetooth.le.BluetoothLeScanner
import com.squareup.btscan.RealBluetoothUtils
import com.squareup.cdx.analytics.ConnectionAnalytics.ConnectionType
import com.squareup.cdx.analytics.ConnectionScanEvent
import com.squareup.cdx.analytics.ScanStartFailure
import com.squareup.cdx.analytics.events.ConnectionEventValue
import com.squareup.logging.BtScanAnalytics.BluetoothEventValue
import com.squareup.logging.BtScanAnalytics.ScanType
import com.squareup.logging.BtScanAnalytics.StartFailureReason
import com.squareup.systempermissions.SystemPermission
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Provider
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.supervisorScope
import logcat.LogPriority
import logcat.logcat
import android.content.Context
import unnamed.BadScanParameters
import unnamed.BleScanStateMachine
import unnamed.BluetoothDisabled
import unnamed.BluetoothNotSupported
import unnamed.BluetoothScanEvent
import unnamed.CardreaderScanEvent
import unnamed.CdxAnalytics
import unnamed.CompositeStub
import unnamed.ConnectionEvent
import unnamed.ContinuousScanCallback
import unnamed.DiscoveredDevices
import unnamed.LegacyScanEvent
import unnamed.PermissionDenied
import unnamed.ReadersFound
import unnamed.ScanAnalyticsLogger
import unnamed.ScanResult
import unnamed.ScanTiming
import unnamed.SquareReaderDeviceFactory
import unnamed.StartFailure
import unnamed.SwitchingCollector
import unnamed.SystemPermissionsEffect

/**
 * Scans continuously for BLE cardreaders and publishes the scan events.
 */
internal class ContinuousBleCardreaderScanner(
  private val bluetoothUtils: RealBluetoothUtils,
  bluetoothService: CompositeStub,
  private val bleScanner: Provider<BluetoothLeScanner?>,
  val squareReaderDeviceFactory: SquareReaderDeviceFactory,
  val scanHandler: BleScanStateMachine,
  private val _scanStats: ScanAnalyticsLogger,
  private val cdxAnalytics: CdxAnalytics,
  private val systemPermissionsEffect: SystemPermissionsEffect
) {
  companion object {
    val DEFAULT_SCAN_DELAY: Duration = 300.milliseconds
  }

  /**
   * Neither flow replays to late subscribers; each buffers up to 64 events not yet taken by its
   * slowest subscriber and then drops the oldest, so emit never suspends and tryEmit always
   * succeeds.
   */
  private val unfilteredResultFlow = MutableSharedFlow<CardreaderScanEvent>(
    replay = 0,
    extraBufferCapacity = 64,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )
  /**
   * Receives every event the unfiltered flow receives, plus the discoveries passed to
   * tryEmitDiscovery.
   */
  private val accessedResultFlow = MutableSharedFlow<CardreaderScanEvent>(
    replay = 0,
    extraBufferCapacity = 64,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  /**
   * The same callback instance is used for every start and stop, so stopScan is handed the object
   * that startScan registered.
   */
  private val scanCallback = ContinuousScanCallback(this)
  /**
   * Holds the callback only while a scan is registered; a start that throws never sets it, and
   * stopBackgroundScan clears it.
   */
  private val backgroundScanCallbackRef: AtomicReference<ContinuousScanCallback?> = AtomicReference(null)

  /** Provides a flow of events from the scanner. */
  fun resultsFlow(isAccessParams: Boolean): SharedFlow<CardreaderScanEvent> = when (isAccessParams) {
    // asSharedFlow gives callers a read-only view, so only this class can emit into either flow.
    true -> accessedResultFlow
    false -> unfilteredResultFlow
  }.asSharedFlow()

  /**
   * Publishes a scan event to both result flows.
   */
  suspend fun emitDiscoveryResult(scannerDiscrepancy: CardreaderScanEvent) {
    unfilteredResultFlow.emit(scannerDiscrepancy)
    accessedResultFlow.emit(scannerDiscrepancy)
  }

  /**
   * Reports to analytics that a scan could not be started.
   */
  fun reportStartFailure(failure: StartFailure) {
    // Only these three failures are reported; any other StartFailure returns here without logging
    // anything.
    val reason = when (failure) {
      BluetoothNotSupported -> StartFailureReason.BtNotSupported
      BluetoothDisabled -> StartFailureReason.BtDisabled
      PermissionDenied -> StartFailureReason.NoPermission
      else -> return
    }
    val scanDetails =
      if (hasScanPermission(_scanStats.bluetoothUtils.application)) _scanStats.scanDetails() else ""
    _scanStats.analytics.logEvent(BluetoothScanEvent(BluetoothEventValue.SCAN_START_FAILED))
    cdxAnalytics.logScanStartFailed(
      ScanStartFailure(failure.toString(), ConnectionType.BLE.connectionType)
    )
  }

  /**
   * Reports to analytics that a scan started.
   */
  fun reportScanStarted() {
    val scanType = ScanType.Ble
    _scanStats.analytics.logEvent(
      BluetoothScanEvent(BluetoothEventValue.SCAN_STARTED, scanType, _scanStats.scanDetails())
    )
    val connectionType = ConnectionType.BLE.connectionType
    ConnectionScanEvent(connectionType)
    cdxAnalytics.analytics.logEvent(
      ConnectionEvent(ConnectionEventValue.SCAN_STARTED.value, connectionType)
    )
  }

  /**
   * Reports to analytics that a scan stopped.
   */
  fun reportScanStopped() {
    val scanType = ScanType.Ble
    _scanStats.analytics.logEvent(
      BluetoothScanEvent(BluetoothEventValue.SCAN_STOPPED, scanType, _scanStats.scanDetails())
    )
    val connectionType = ConnectionType.BLE.connectionType
    ConnectionScanEvent(connectionType)
    cdxAnalytics.analytics.logEvent(
      ConnectionEvent(ConnectionEventValue.SCAN_STOPPED.value, connectionType)
    )
  }

  /**
   * Runs the scan. This function suspends indefinitely.
   */
  suspend fun runDiscoveryTask() {
    // A failure in the launched subscriber-count collector does not cancel the scan loop below,
    // and the scope waits for both, so this call does not return on its own.
    supervisorScope {
      // Each search collecting the unfiltered results (a pairing's startSearch) asks for the scan: their count is the
      // scan handler's state (SwitchingCollector case 7), from which its scan modes follow.
      launch { unfilteredResultFlow.subscriptionCount.collect(SwitchingCollector(7, this@ContinuousBleCardreaderScanner)) }
      // collectLatest cancels a restart still in progress when a newer mode arrives. Example:
      // modes low power then low latency give a stop that does nothing and returns false, a
      // low-power start, then a stop and a low-latency start.
      scanHandler.scanModes.collectLatest { scanMode ->
        stopBackgroundScan()
        startBackgroundScan(scanMode)
      }
    }
  }

  /**
   * Starts the background scanner with settings for the given scan mode.
   */
  suspend fun startBackgroundScan(settings: ScanTiming) {
    val callback = scanCallback
    try {
      // A missing scanner is handled like Bluetooth being off, because this IllegalStateException
      // lands in the BluetoothDisabled branch.
      val scanner = bleScanner.get() ?: throw IllegalStateException("Scanner unavailable")
      scanner.startScan(
        CompositeStub.serviceFilters(),
        CompositeStub.buildScanSettings(settings),
        callback,
      )
      // Set only after startScan returns, so a failed start leaves the reference empty and the
      // next stop does nothing.
      backgroundScanCallbackRef.set(callback)
      reportScanStarted()
    } catch (e: SecurityException) {
      emitDiscoveryResult(PermissionDenied)
      reportStartFailure(PermissionDenied)
    } catch (e: IllegalStateException) {
      emitDiscoveryResult(BluetoothDisabled)
      reportStartFailure(BluetoothDisabled)
    } catch (e: IllegalArgumentException) {
      // Bad parameters are published to subscribers but not passed to reportStartFailure.
      emitDiscoveryResult(ScanResult(BadScanParameters))
    }
  }

  /**
   * Checks BLE support, Bluetooth state and permission, then returns either the failure
   * or an observable of the discovered readers that completes after one minute.
   */
  fun startSearch(): CardreaderScanEvent {
    // Checks run in order and the first failing one wins: with BLE missing and Bluetooth off,
    // BluetoothNotSupported is returned.
    val failure: StartFailure? = when {
      !bluetoothUtils.hasSystemFeature("android.hardware.bluetooth_le") -> BluetoothNotSupported
      !bluetoothUtils.isBluetoothEnabled() -> BluetoothDisabled
      !hasScanPermission(bluetoothUtils.application) -> PermissionDenied
      else -> null
    }
    if (failure != null) {
      return failure
    }

    // Collecting this flow counts as a subscriber of the unfiltered flow, so each active collector
    // of the returned observable raises the subscription count that runDiscoveryTask watches.
    val scanEvents = resultsFlow(false)
    val legacyEvents = flow<LegacyScanEvent> {
      scanEvents.collect(ScanResultFilterCollector(this))
    }
    // Each event is keyed by itself, so an event equal to one already seen leaves the map equal to
    // the previous one and distinctUntilChanged drops it; runningFold emits the empty map first.
    // Example: events A, B, A give maps {}, {A}, {A, B}, and the second A produces nothing.
    val readerMaps = legacyEvents
      .runningFold(emptyMap<LegacyScanEvent, LegacyScanEvent>()) { seen, event -> seen + (event to event) }
      .distinctUntilChanged()
    val readerLists = flow<ReadersFound> {
      readerMaps.collect(ScanResultListCollector(this))
    }
    // The chain is cold, so each subscriber gets its own collection and its own 60-second timer,
    // after which takeUntil completes it; doOnEach logs every item, the error and the completion.
    val observable = readerLists.asObservable()
      .takeUntil(Observable.timer(60_000L, TimeUnit.MILLISECONDS))
      .doOnEach { notification ->
        logcat(LogPriority.VERBOSE) { "Legacy scan: $notification" }
      }
    return ScanResult(observable)
  }

  /**
   * Stops the background scanner.
   *
   * @return true if a background scan was running, false otherwise
   */
  fun stopBackgroundScan(): Boolean {
    // getAndSet(null) reads and clears in one step, so repeated or concurrent calls stop a given
    // scan at most once and only the first returns true.
    backgroundScanCallbackRef.getAndSet(null)?.let { callback ->
      try {
        // If the scanner is no longer available, stopScan is skipped without an event, but the
        // stop is still reported.
        bleScanner.get()?.stopScan(callback)
      } catch (se: SecurityException) {
        // This function does not suspend, so it publishes with tryEmit, which succeeds because
        // both buffers drop their oldest event.
        tryEmitDiscoveryResult(PermissionDenied)
      } catch (ise: IllegalStateException) {
        tryEmitDiscoveryResult(BluetoothDisabled)
      } catch (iae: IllegalArgumentException) {
        tryEmitDiscoveryResult(ScanResult(BadScanParameters))
      } finally {
        // Runs whether stopScan returned normally or threw one of the caught exceptions.
        reportScanStopped()
      }
      return true
    }

    return false
  }

  /**
   * Publishes a scan event to both result flows without suspending.
   */
  fun tryEmitDiscoveryResult(event: CardreaderScanEvent) {
    unfilteredResultFlow.tryEmit(event)
    accessedResultFlow.tryEmit(event)
  }

  /** Publishes a discovery to the host id check's results only (the legacy search reads found readers). */
  fun tryEmitDiscovery(devices: DiscoveredDevices) {
    // The discovery is wrapped in a ScanResult, and the unfiltered flow, which startSearch reads,
    // never receives it.
    accessedResultFlow.tryEmit(ScanResult(devices))
  }

  // Bluetooth permission where it applies, location permission otherwise.
  private fun hasScanPermission(appContext: Context): Boolean {
    val permission = if (SystemPermission.BLUETOOTH.isApplicable) {
      SystemPermission.BLUETOOTH
    } else {
      SystemPermission.LOCATION
    }
    return permission.hasPermission(appContext)
  }
}
