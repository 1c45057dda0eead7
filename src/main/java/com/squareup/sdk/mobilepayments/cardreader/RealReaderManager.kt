/*
 * Connects a card reader subsystem to the SDK's public reader API by mirroring reader state,
 * turning reader add, remove and update events into change callbacks, and running Bluetooth
 * pairing. A subscription made in init keeps two snapshots (raw and API-facing) in step and sends
 * each update reason to an on* handler, which notifies the single registered change callback
 * through doReaderChangedCallbacks. pairReader checks preconditions, starts BLE discovery, pairs
 * with the first non-empty batch of discovered readers, and passes every resulting state through
 * handleBleDiscovery to one pairing callback. isPairingInProgress is shared state that rejects a
 * second pairing while one is running.
 */
package com.squareup.sdk.mobilepayments.cardreader

import android.content.res.Resources
import com.squareup.cardreader.UserInteractionFeatureMessage
import com.squareup.cardreaders.BleCardreaderIdentifier
import com.squareup.cardreaders.ConnectedReader
import com.squareup.cardreaders.RealCardreaders
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.CallbackWrapper
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.core.TimeOfDay
import com.squareup.sdk.mobilepayments.core.toId
import com.squareup.sdk.mobilepayments.core.toReaderInfo
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster
import com.squareup.sdk.mobilepayments.shared.android.Permission
import com.squareup.sdk.mobilepayments.shared.android.PermissionChecker
import com.squareup.sdk.mobilepayments.shared.android.UiThreadHandler
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.util.Collections
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatterBuilder
import unnamed.BluetoothDependencies
import unnamed.BtOperationFailure
import unnamed.BtOperationSuccess
import unnamed.CardReaderInfo
import unnamed.Cardreaders
import unnamed.ConnectedSmartCardreader
import unnamed.Errors
import unnamed.BlockingUpdateState
import unnamed.Logger
import unnamed.PairingComplete
import unnamed.PairingFailed
import unnamed.PairingInProgress
import unnamed.PairingState
import unnamed.ReaderAdded
import unnamed.ReaderRemoved
import unnamed.ReaderUpdated
import unnamed.RxFunctions
import unnamed.UpdatingPercentState
import javax.inject.Inject

/**
 * Most uses of cardreaderManager cast it to RealCardreaders, so any other Cardreaders
 * implementation fails with a ClassCastException on those paths.
 */
internal class RealReaderManager @Inject constructor(
  private val authorizationManager: AuthorizationManager,
  @UiThreadHandler private val uiHandler: MessagePoster,
  private val permissionChecker: PermissionChecker,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val res: Resources,
  private val cardreaderManager: Cardreaders,
  private val pairingHelper: PairingHelper,
  private val mainScheduler: Scheduler,
  private val btPermissionHolder: BluetoothDependencies
) : ReaderManager {

  /**
   * Raw snapshot of the latest reader state; blink, retryConnection and forget search it because
   * they need readerConfig and the connected-reader type.
   */
  private var internalReaders: List<CardReaderInfo> = emptyList()
  /**
   * Public mapping of the same snapshot. Each emission replaces the whole list rather than
   * mutating it, so readers and getReader always see one emission's data.
   */
  private var apiReaders: List<ReaderInfo> = emptyList()
  /**
   * Inner class that reads apiReaders on every call, so its answer follows the latest snapshot.
   */
  private val tapToPaySettings: TapToPaySettings = RealTapToPaySettings()
  override val readerSettings: ReaderSettings = RealReaderSettings()

  /**
   * Set only after the health check passes. It is cleared by a terminal pairing state or when the
   * discovery stream finishes, and performHealthCheck refuses new pairings while it is true.
   */
  override var isPairingInProgress: Boolean = false

  /**
   * Holds at most one change listener, and each setReaderChangedCallback replaces the previous
   * one. It stays null until the first registration; until then change events are logged but not
   * delivered.
   */
  private var changedCallbackWrapper: CallbackWrapper<ReaderChangedEvent>? = null

  init {
    (cardreaderManager as RealCardreaders).readersObservable.subscribe(
      { cardreaderState ->
        apiReaders = cardreaderState.allCardreaders.map { it.toReaderInfo() }
        // Both snapshots are assigned before the event handlers run, so a callback that queries
        // readers or getReader already sees the new state.
        internalReaders = cardreaderState.allCardreaders.toList()

        // Other update reasons still refresh the snapshots but notify no one.
        when (val event = cardreaderState.updateReason) {
          is ReaderAdded -> {
            onCardReaderAdded(event.cardReader)
          }
          is ReaderRemoved -> {
            onCardReaderRemoved(event.cardReader)
          }

          is ReaderUpdated -> {
            onCardReaderUpdated(event.oldReader, event.newReader)
          }

          else -> {
            // Do nothing
          }
        }
      },
      RxFunctions.errorConsumer
    )
  }

  // region Callback operations
  private fun sendResult(
    callback: CallbackWrapper<Result<Boolean, PairingErrorCode>>,
    failure: PairingFailureResult
  ) {
    // Converts the internal failure into a public error code using the resources, then goes
    // through the logging overload below.
    sendResult(callback, failure.toApiFailure(res))
  }

  private fun doReaderChangedCallbacks(
    change: ReaderChangedEvent.Change,
    previousReader: ReaderInfo?,
    newReader: ReaderInfo
  ) {
    // Logs every change to analytics and to the logger even when no listener is registered; only
    // the final delivery depends on a callback being set.
    val oldStatus = previousReader?.status
    val newStatus = newReader.status
    val newPercent = newReader.serialNumber

    analytics.logEvent(
      MobilePaymentsSdkReaderManagerLogEvent.ChangeCallbacks(
        changedCallbackWrapper?.size() ?: 0,
        change.name,
        previousReader.toString(),
        newReader.toString(),
        oldStatus.toString(),
        newStatus.toString(),
        newPercent.toString()
      )
    )
    Logger.log(
      "Reader ${newReader.name} (${newReader.status}) $change", newReader.toMap()
    )

    // With no registered callback, the safe call drops the event.
    changedCallbackWrapper?.onResult(ReaderChangedEvent(change, newReader, newPercent))
  }
  // endregion Callback Operations

  // region Pairing
  sealed class BleDiscoveryState {
    /**
     * Success wraps each pairing progress update. Failed covers either a Bluetooth operation that
     * could not start or a discovery that ended without finding a reader.
     */
    data class Success(val pairingState: PairingState) : BleDiscoveryState()
    sealed class Failed : BleDiscoveryState() {
      data class OperationFailed(val btOperationResult: BtOperationFailure) : Failed()
      data object Timeout : Failed()
    }
  }

  /**
   * Returned for a pairing that passed the health check. stop cancels the stream and, if a reader
   * was already chosen, forgets it so a half-paired reader does not remain.
   */
  inner class RealReaderHandle : PairingHandle {

    /**
     * Assigned only once discovery has picked a reader. While it is null, stop just disposes the
     * subscription.
     */
    var cardreaderIdentifier: BleCardreaderIdentifier? = null

    /**
     * Write-once: the setter keeps the first assignment and sends any second one to Errors.fail.
     * pairReader assigns it exactly once.
     */
    var subscription: Disposable? = null
      set(value) {
        if (field == null) field = value else
          Errors.fail(
            "Subscription can only be set once"
          )
      }

    override fun stop(): PairingHandle.StopResult {
      // A missing subscription counts as stopped, and so does a disposed one, which is the case
      // after handleBleDiscovery reached a terminal state.
      val alreadyStopped = subscription?.isDisposed ?: true
      analytics.logEvent(MobilePaymentsSdkReaderManagerLogEvent.StopPairingEvent(!alreadyStopped))
      if (alreadyStopped) {
        return PairingHandle.StopResult.ALREADY_COMPLETE
      }
      subscription?.dispose()
      cardreaderIdentifier?.let {
        (cardreaderManager as RealCardreaders).forget(it)
      }
      return PairingHandle.StopResult.STOPPED
    }
  }

  /**
   * Returned when the health check fails; nothing was started, so stop always reports
   * ALREADY_COMPLETE.
   */
  class FailedHandle : PairingHandle {
    override fun stop(): PairingHandle.StopResult {
      return PairingHandle.StopResult.ALREADY_COMPLETE
    }
  }

  /**
   * Returns the first failing precondition in a fixed order (authorization, location permission,
   * Bluetooth permission, pairing already running), or null when all pass. For example, an
   * unauthorized caller who also lacks location permission gets NotAuthorized.
   */
  private fun performHealthCheck(): PairingFailureResult? {
    val bluetoothGranted = permissionChecker.bluetoothPermissionIsGranted()
    // Publishes the current Bluetooth permission before the checks run, so the Bluetooth layer
    // receives it even when pairing is then rejected.
    btPermissionHolder.bluetoothPermissionGranted.accept(bluetoothGranted)
    return when {
      !authorizationManager.getAuthorizationState().isAuthorized ->
        PairingFailureResult.NotAuthorized
      !permissionChecker.isGranted(Permission.LOCATION) ->
        PairingFailureResult.UsageError.NoPermissionLocation
      !bluetoothGranted -> PairingFailureResult.BluetoothPermissionDenied
      isPairingInProgress -> PairingFailureResult.BluetoothAlreadyScanning
      else -> null
    }
  }

  private fun handleSuccessfulDiscoveryResult(
    readers: List<BleCardreaderIdentifier>,
    realReaderHandle: RealReaderHandle
  ): Observable<BleDiscoveryState> {
    // An empty list arrives when discovery completed with no non-empty batch, which is the default
    // of first(noReaders); it is reported as a Timeout.
    return if (readers.isEmpty()) {
      Observable.just<BleDiscoveryState>(
        BleDiscoveryState.Failed.Timeout
      )
    } else {
      // Only the first reader in the batch is paired. Recording it on the handle before
      // startPairing lets stop forget it mid-pairing.
      val cardreaderIdentifier = readers.first()
      realReaderHandle.cardreaderIdentifier = cardreaderIdentifier
      when (val initiatePairingResult = (cardreaderManager as RealCardreaders).startPairing(cardreaderIdentifier)) {
        is BtOperationFailure -> Observable.just<BleDiscoveryState>(
          BleDiscoveryState.Failed.OperationFailed(initiatePairingResult)
        )
        is BtOperationSuccess -> {
          // Wraps every pairing state update as a successful discovery state
          initiatePairingResult.value.map { pairingState: PairingState -> BleDiscoveryState.Success(pairingState) }
        }
      }
    }
  }

  /**
   * Every terminal state (operation failure, timeout, complete, failed) disposes the subscription,
   * clears the flag and sends one result. PairingInProgress is ignored, so the callback fires once
   * per pairing.
   */
  private fun handleBleDiscovery(
    bleState: BleDiscoveryState,
    realReaderHandle: RealReaderHandle,
    pairingCallback: CallbackWrapper<Result<Boolean, PairingErrorCode>>
  ) {
    fun stopPairing() {
      // Disposing from inside the subscriber ends the stream, which also triggers the doFinally
      // set up in pairReader.
      realReaderHandle.subscription?.dispose()
      isPairingInProgress = false
    }

    when (bleState) {
      is BleDiscoveryState.Failed.OperationFailed -> {
        stopPairing()
        sendResult(pairingCallback, bleState.btOperationResult.failure.toPairingFailure())
      }
      BleDiscoveryState.Failed.Timeout -> {
        stopPairing()
        sendResult(pairingCallback, PairingFailureResult.Timeout)
      }
      is BleDiscoveryState.Success -> {
        when (val state = bleState.pairingState) {
          is PairingInProgress -> {
            // no-op
          }
          PairingComplete -> {
            stopPairing()
            sendResult(pairingCallback, Result.Success(true))
          }
          is PairingFailed -> {
            stopPairing()
            sendResult(pairingCallback, state.toPairingFailure())
          }
        }
      }
    }
  }

  /**
   * Logs each pairing result to analytics as success or failure, with the error code name for
   * failures, before delivering it.
   */
  private fun sendResult(
    callback: CallbackWrapper<Result<Boolean, PairingErrorCode>>,
    result: Result<Boolean, PairingErrorCode>
  ) {
    analytics.logEvent(
      when (result) {
        is Result.Failure -> MobilePaymentsSdkReaderManagerLogEvent.PairingFailedEvent(
          result.errorCode.name
        )
        else -> MobilePaymentsSdkReaderManagerLogEvent.PairingSuccessEvent
      }
    )
    callback.onResult(result)
  }

  override fun pairReader(
    callback: Callback<Result<Boolean, PairingErrorCode>>
  ): PairingHandle {
    analytics.logEvent(MobilePaymentsSdkReaderManagerLogEvent.StartPairingEvent)

    // The wrapper is created before the health check so that an immediate failure is delivered
    // through the same path as later results.
    val pairingCallback = CallbackWrapper.wrap(callback, "pairing", true, analytics, uiHandler)
    val pairingFailure = performHealthCheck()
    if (pairingFailure != null) {
      sendResult(pairingCallback, pairingFailure)
      return FailedHandle()
    }
    val realReaderHandle = RealReaderHandle()
    // Set only after the health check, so a rejected call never alters the flag of a pairing
    // already in progress.
    isPairingInProgress = true

    // Start looking for readers nearby
    val discovery = Observable.fromCallable {
      (cardreaderManager as RealCardreaders).startBleDiscovery()
    }
    // fromCallable emits the single startBleDiscovery result. flatMap turns it into a stream of
    // states: either an immediate OperationFailed, or discovery batches feeding
    // handleSuccessfulDiscoveryResult.
    val discoveryStates = discovery.flatMap({ immediateResult ->
      when (immediateResult) {
        is BtOperationFailure -> Observable.just<BleDiscoveryState>(
          BleDiscoveryState.Failed.OperationFailed(immediateResult)
        )
        is BtOperationSuccess -> {
          // Pair with the first non-empty batch of discovered readers, or time out with none
          val noReaders = emptyList<BleCardreaderIdentifier>()
          // filter plus first(noReaders) takes the first non-empty list. If discovery completes
          // without one, the empty default is used, and that becomes a Timeout.
          immediateResult.value
            .filter { readers: List<BleCardreaderIdentifier> -> readers.isNotEmpty() }
            .first(noReaders)
            .flatMapObservable { readers: List<BleCardreaderIdentifier> ->
              handleSuccessfulDiscoveryResult(readers, realReaderHandle)
            }
        }
      }
    }, Int.MAX_VALUE)
    // doFinally runs on completion, error or disposal, so however pairing ends, the flag is
    // cleared and stopBleDiscovery is scheduled on mainScheduler.
    val finishedStates = discoveryStates.doFinally {
      isPairingInProgress = false
      mainScheduler.scheduleDirect { (cardreaderManager as RealCardreaders).stopBleDiscovery() }
    }
    // subscribeOn moves the subscription, and therefore the startBleDiscovery callable, onto
    // mainScheduler instead of the caller's thread.
    val scheduledStates: Observable<BleDiscoveryState> = finishedStates.subscribeOn(mainScheduler)
    // This is the single assignment the write-once setter allows; stop and handleBleDiscovery both
    // dispose through it.
    realReaderHandle.subscription = scheduledStates.subscribe({ bleState: BleDiscoveryState ->
      handleBleDiscovery(bleState, realReaderHandle, pairingCallback)
    }, RxFunctions.errorConsumer)
    return realReaderHandle
  }

  /** Ends BLE discovery: the Runnable that a pairing schedules when its discovery stream finishes (ForwardingCallback case 18). */
  internal fun stopBleDiscovery() {
    (cardreaderManager as RealCardreaders).stopBleDiscovery()
  }
  // endregion Pairing

  // region Reader operations

  override fun getReader(id: String): ReaderInfo? {
    // Returns null for an unknown id; the lookup is logged with the found name or null.
    return apiReaders.firstOrNull {
      it.id == id
    }.also {
      analytics.logEvent(MobilePaymentsSdkReaderManagerLogEvent.GetMobilePaymentsEvent(id, it?.name))
    }
  }

  override val readers: List<ReaderInfo>
    get() {
    // Read-only view over the current list. A later emission replaces apiReaders instead of
    // changing this list, so a view already returned keeps its contents.
    val readers = Collections.unmodifiableList(apiReaders)
    analytics.logEvent(
      MobilePaymentsSdkReaderManagerLogEvent.GetReadersEvent(
      readers.size, readers.map { it.name })
    )
    return readers
  }

  override fun getTapToPaySettings(): TapToPaySettings = tapToPaySettings

  /**
   * Only connected readers can blink; an id with no connected match does nothing.
   */
  override fun blink(reader: ReaderInfo) {
    analytics.logEvent(MobilePaymentsSdkReaderManagerLogEvent.MobilePaymentsBlinked(reader.toString()))

    internalReaders.filterIsInstance<ConnectedReader>().firstOrNull {
      it.readerConfig.toId() == reader.id
    }?.onReaderInput(UserInteractionFeatureMessage.Identify)
  }

  override fun setReaderChangedCallback(
    callback: Callback<ReaderChangedEvent>
  ): CallbackReference {
    return CallbackWrapper.wrap(
      callback, "reader change", false, analytics, uiHandler
    ).also {
      changedCallbackWrapper = it
    }
  }

  /**
   * Finds the reader by id, then decides by status. Example: a ReaderUnavailable with
   * SECURE_CONNECTION_NETWORK_FAILURE requests a new secure session and returns
   * STARTING_RECONNECTION, while ConnectingToDevice returns UNABLE_TO_RETRY.
   */
  override fun retryConnection(reader: ReaderInfo): RetryConnectionResult {
    val foundReader = apiReaders.firstOrNull {
      it.id == reader.id
    }
    if (foundReader == null) {
      return RetryConnectionResult.READER_NOT_FOUND
    }

    return when (foundReader.status) {
      is ReaderInfo.Status.ConnectingToSquare -> {
        RetryConnectionResult.READER_ALREADY_CONNECTING_TO_SQUARE
      }
      is ReaderInfo.Status.Ready -> {
        // A Ready reader is also sent a new secure session request, using the readerConfig from
        // the raw snapshot.
        internalReaders.firstOrNull {
          it.readerConfig.toId() == reader.id
        }?.readerConfig.let {
          cardreaderManager.requestSecureSession(it)
        }
        RetryConnectionResult.STARTING_RECONNECTION
      }
      is ReaderInfo.Status.ReaderUnavailable -> {
        when ((foundReader.status as ReaderInfo.Status.ReaderUnavailable).reason) {
          ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.
          SECURE_CONNECTION_TO_SQUARE_FAILURE,
          ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.
          SECURE_CONNECTION_NETWORK_FAILURE -> {
            internalReaders.firstOrNull {
              it.readerConfig.toId() == reader.id
            }?.readerConfig.let {
              cardreaderManager.requestSecureSession(it)
            }
            RetryConnectionResult.STARTING_RECONNECTION
          }
          else -> RetryConnectionResult.UNABLE_TO_RETRY
        }
      }
      is ReaderInfo.Status.ConnectingToDevice, is ReaderInfo.Status.Faulty ->
        RetryConnectionResult.UNABLE_TO_RETRY
    }
  }

  /**
   * Matches only BLE readers, comparing the identifier's address with the public id. A reader that
   * does not match is logged with false and nothing is forgotten.
   */
  override fun forget(reader: ReaderInfo) {
    val connectedReaderIdentifier = internalReaders
      .map { it.readerConfig }
      .filterIsInstance<BleCardreaderIdentifier>()
      .firstOrNull { it.address == reader.id }

    analytics.logEvent(
      MobilePaymentsSdkReaderManagerLogEvent.ForgetMobilePaymentsEvent(reader.name, connectedReaderIdentifier != null)
    )

    connectedReaderIdentifier?.let {
      (cardreaderManager as RealCardreaders).forget(connectedReaderIdentifier)
    }
  }
  // endregion Reader Operations

  private fun onCardReaderAdded(cardReader: CardReaderInfo) {
    val readerInfo = cardReader.toReaderInfo()
    doReaderChangedCallbacks(ReaderChangedEvent.Change.ADDED, null, readerInfo)
  }

  private fun onCardReaderRemoved(cardReader: CardReaderInfo) {
    val readerInfo = cardReader.toReaderInfo()
    // Removal events pass no previous reader, like additions.
    doReaderChangedCallbacks(ReaderChangedEvent.Change.REMOVED, null, readerInfo)
  }

  /**
   * Each check below is independent, so one update can raise up to four events in this order:
   * firmware progress, state, charging, battery level. Example: a status change together with a
   * battery drop from 50 to 49 sends CHANGED_STATE, then BATTERY_THRESHOLD.
   */
  private fun onCardReaderUpdated(previousState: CardReaderInfo, newState: CardReaderInfo) {
    val oldReaderInfo = previousState.toReaderInfo()
    val newReaderInfo = newState.toReaderInfo()

    if (authorizationManager.getAuthorizationState().isAuthorized) {
      // The pairing helper hears about status changes only while the SDK is authorized.
      pairingHelper.onStatusChanged(newReaderInfo)
    }

    // Firmware progress is compared only when both the old and the new state are connected
    // readers.
    if (previousState is ConnectedReader && newState is ConnectedReader) {
      if (previousState.percentComplete() != newState.percentComplete()) {
        doReaderChangedCallbacks(
          ReaderChangedEvent.Change.FIRMWARE_PROGRESS, oldReaderInfo, newReaderInfo
        )
      }
    }

    if (oldReaderInfo.status != newReaderInfo.status) {
      doReaderChangedCallbacks(
        ReaderChangedEvent.Change.CHANGED_STATE,
        oldReaderInfo,
        newReaderInfo
      )
    }

    // A missing battery status counts as -1 and not charging. So gaining a reading, for example
    // null becoming 80 percent, sends BATTERY_THRESHOLD.
    val oldBatteryStatus =
      oldReaderInfo.batteryStatus ?: ReaderInfo.BatteryStatus(-1, false)
    val newBatteryStatus =
      newReaderInfo.batteryStatus ?: ReaderInfo.BatteryStatus(-1, false)

    if (oldBatteryStatus.isCharging != newBatteryStatus.isCharging) {
      doReaderChangedCallbacks(
        ReaderChangedEvent.Change.BATTERY_CHARGING,
        oldReaderInfo,
        newReaderInfo
      )
    }

    if (oldBatteryStatus.percent != newBatteryStatus.percent) {
      doReaderChangedCallbacks(
        ReaderChangedEvent.Change.BATTERY_THRESHOLD,
        oldReaderInfo,
        newReaderInfo
      )
    }
  }

  /**
   * Returns -1 unless a smart reader is in a percent-reporting update state, so an update starting
   * at 0 percent differs from -1 and triggers a progress event.
   */
  private fun CardReaderInfo.percentComplete(): Int {
    if (this is ConnectedSmartCardreader) {
      when (val updateState = fwupState) {
        is UpdatingPercentState -> {
          return updateState.percent
        }
        is BlockingUpdateState -> {
          return updateState.percent
        }
      }
    }
    return -1
  }

  inner class RealTapToPaySettings : TapToPaySettings {
    /**
     * True when any known reader has the Tap to Pay model; computed again on every call.
     */
    override fun isDeviceCapable(): Boolean = apiReaders.any { reader ->
      reader.model == ReaderInfo.Model.TAP_TO_PAY
    }
  }

  inner class RealReaderSettings : ReaderSettings {
    override var isReducedChargingModeEnabled: Boolean
    get() {
      // An absent stored value reads as false.
      return (cardreaderManager as RealCardreaders).store.reducedCharging.value as Boolean? ?: false
    }
    set(enabled) {
      analytics.logEvent(MobilePaymentsSdkReaderManagerLogEvent.ReducedChargingModeSet(enabled))
      (cardreaderManager as RealCardreaders).setReducedChargingMode(enabled)
    }

    override var preferredFirmwareUpdateTime: TimeOfDay?
    get() {
      // Only the hour and minute of the stored time are exposed; null means no preferred time is
      // stored.
      return ((cardreaderManager as RealCardreaders).store.firmwareUpdateTime.value as LocalTime?)?.let {
        TimeOfDay(it.hour, it.minute)
      }
    }
    set(time) {
      // A null time gives a null LocalTime, which is logged as a reset and passed on to clear the
      // preference.
      val jt = time?.let { LocalTime.of(time.hour, time.minute) }

      if (jt != null) {
        // Formats as zero-padded 24-hour time for the log, for example hour 9 and minute 5 becomes
        // "09:05".
        val formatter = run {
          DateTimeFormatterBuilder().apply {
            appendPattern("HH:mm")
          }.toFormatter().format(jt)
        }
        analytics.logEvent(MobilePaymentsSdkReaderManagerLogEvent.PreferredFirmwareUpdateTimeSet(formatter))
      } else {
        analytics.logEvent(MobilePaymentsSdkReaderManagerLogEvent.PreferredFirmwareUpdateTimeReset)
      }

      (cardreaderManager as RealCardreaders).setPreferredFirmwareUpdateTime(jt)
    }
  }
}
