/*
 * Decides whether payments can go online by combining the device's internet state, a health probe
 * of the payments endpoint and the status held by an outage observer. Entering a scope starts
 * three coroutines: one mirrors the internet state and asks for a recheck on reconnect, one runs a
 * probe for each check request, and one asks for a check every five minutes. Check requests travel
 * through a shared flow holding at most one pending signal, so bursts of requests merge into one
 * probe. The payment state is read synchronously from cached values, while the queue-service state
 * is probed on each call.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.connectivity.InternetState
import com.squareup.connectivity.RealConnectivityMonitor
import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentsServiceStatusRequest
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState
import com.squareup.sdk.mobilepayments.payment.offline.OutageObserver.ClearReason
import com.squareup.sdk.mobilepayments.payment.offline.OutageObserver.ErrorType
import com.squareup.sdk.mobilepayments.services.queuebert.QueuebertService
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.ConnectivityMonitor
import unnamed.HttpFailure
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.ServerError
import unnamed.SessionExpired
import unnamed.SuccessResponse
import unnamed.ClientFailure
import unnamed.FailureNotification
import unnamed.NetworkError
import unnamed.SuccessNotification
import unnamed.createScope
import unnamed.isConnected

internal class RealNetworkAndSystemHealthMonitor @Inject constructor(
  private val connectivityMonitor: ConnectivityMonitor,
  private val ioContext: CoroutineContext,
  private val queuebertService: QueuebertService,
  private val paymentHealthStatusService: PaymentHealthStatusService,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val outageObserver: OutageObserver,
) : NetworkAndSystemHealthMonitor, ScopeListener {

  /**
   * Starts as CONNECTED and is written only by the collector launched in onEnterScope, so reads
   * before that assume the device is online.
   */
  private var internetState: InternetState = InternetState.CONNECTED
  private val squareHealthStateFlow =
    MutableStateFlow(ConnectivityState.CONNECTED)
  /**
   * With replay 1 and DROP_OLDEST, tryEmit never suspends or fails. A signal sent before the
   * collector starts is replayed to it, and requests arriving while a probe runs collapse into a
   * single follow-up probe.
   */
  private val paymentHealthStatusChecks = MutableSharedFlow<Unit>(
    replay = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )

  private suspend fun monitorPaymentStatusHealth() {
    while (true) {
      paymentHealthStatusChecks.tryEmit(Unit)
      // Periodically try to hit the payments endpoint to make sure it's up.
      delay(SQUARE_HEALTH_CHECK_DELAY_MILLIS)
    }
  }

  /**
   * Returns NOT_CONNECTED without any request when the connectivity monitor's flow currently
   * reports no internet.
   */
  private suspend fun refreshPaymentHealthStatus(isSecondAttempt: Boolean): ConnectivityState {
    if ((connectivityMonitor as RealConnectivityMonitor).internetStateFlow.value ==
      InternetState.NOT_CONNECTED
    ) {
      return ConnectivityState.NOT_CONNECTED
    }

    val apiService = paymentHealthStatusService
    return when (val status = apiService.checkPaymentEndpointStatus().awaitSuccessOrFailure()) {
      is SuccessNotification -> {
        if (status.response.payment_ok) {
          // CONNECTED needs two healthy answers in a row: the first call recurses once with true.
          // If the second answer has payment_ok false, the result is SERVER_OUTAGE.
          if (isSecondAttempt) {
            ConnectivityState.CONNECTED
          } else {
            // A healthy first answer is confirmed by a second check.
            refreshPaymentHealthStatus(true)
          }
        } else {
          ConnectivityState.SERVER_OUTAGE
        }
      }
      is FailureNotification -> {
        when (status.result) {
          is NetworkError -> ConnectivityState.NETWORK_OUTAGE
          is SessionExpired, is SuccessResponse, is ClientFailure -> {
            ConnectivityState.CONNECTED
          }
          is ServerError, is HttpFailure -> ConnectivityState.SERVER_OUTAGE
        }
      }
    }
  }

  /**
   * Observer status wins over the probe unless it is CONNECTED, and a local NOT_CONNECTED wins
   * over everything. Example: observer CONNECTED, probe NETWORK_OUTAGE, internet CONNECTED gives
   * NETWORK_OUTAGE. A probe result of NOT_CONNECTED with the local state now CONNECTED falls to
   * the else branch and gives CONNECTED.
   */
  override fun currentPaymentConnectivityState(): ConnectivityState {
    val fromServerStatus = outageObserver.currentStatus()
    val combined = if (fromServerStatus == ConnectivityState.CONNECTED) {
      squareHealthStateFlow.value
    } else {
      fromServerStatus
    }
    val state = when {
      internetState == InternetState.NOT_CONNECTED -> ConnectivityState.NOT_CONNECTED
      combined == ConnectivityState.SERVER_OUTAGE -> ConnectivityState.SERVER_OUTAGE
      combined == ConnectivityState.NETWORK_OUTAGE -> ConnectivityState.NETWORK_OUTAGE
      else -> ConnectivityState.CONNECTED
    }
    analytics.logEvent(
      OfflinePaymentWorkflowLogEvent.PaymentConnectivityState(
        overallConnectivityState = state,
        internetState = internetState,
        squareHealthState = combined,
      ),
    )
    return state
  }

  /**
   * Unlike the payment probe, there is no confirming second call, and every non-network failure,
   * including SessionExpired and ClientFailure, counts as SERVER_OUTAGE.
   */
  override suspend fun currentQueuebertConnectivityState(): ConnectivityState {
    val state = if (!isConnected(connectivityMonitor)) {
      ConnectivityState.NOT_CONNECTED
    } else {
      when (val status = queuebertService.getV2PaymentsServiceStatus(
        GetV2PaymentsServiceStatusRequest(),
      ).awaitSuccessOrFailure()
      ) {
        is SuccessNotification -> ConnectivityState.CONNECTED
        is FailureNotification ->
          when (status.result) {
            is NetworkError -> ConnectivityState.NETWORK_OUTAGE
            is HttpFailure, is ServerError, is ClientFailure, is SuccessResponse, is SessionExpired ->
              ConnectivityState.SERVER_OUTAGE
          }
      }
    }
    analytics.logEvent(OfflinePaymentWorkflowLogEvent.QueuebertHealthCheckEvent(state))
    return state
  }

  /**
   * The error is reported before the probe is requested, so the observer reflects it at once. With
   * null, only a probe is requested.
   */
  override fun forcePaymentConnectivityCheck(error: ErrorType?) {
    error?.let { outageObserver.reportError(it) }
    analytics.logEvent(OfflinePaymentWorkflowLogEvent.ForceSquareHealthCheckEvent)
    paymentHealthStatusChecks.tryEmit(Unit)
  }

  /**
   * Only the observer's outage is cleared. An outage from the last probe stays in
   * squareHealthStateFlow until the next probe replaces it.
   */
  override fun observedOnline200FromServer() {
    outageObserver.clearAnyOutage(ClearReason.ONLINE_SUCCESS)
  }

  override fun onEnterScope(scope: ScopeContext) {
    analytics.logEvent(OfflinePaymentWorkflowLogEvent.NetworkAndSystemHealthMonitorInitialized)
    val ioContext = scope.createScope(ioContext)
    ioContext.launch {
      (connectivityMonitor as RealConnectivityMonitor)
        .internetStateFlow.collect { newInternetState ->
          if (internetState == InternetState.NOT_CONNECTED &&
            newInternetState == InternetState.CONNECTED
          ) {
            // Runs only on a NOT_CONNECTED to CONNECTED transition, and only when the last probe
            // did not end CONNECTED.
            if (squareHealthStateFlow.value != ConnectivityState.CONNECTED) {
              forcePaymentConnectivityCheck(null)
            }
          }
          internetState = newInternetState
          analytics.logEvent(
            OfflinePaymentWorkflowLogEvent.InternetStateChangedEvent(internetState),
          )
        }
    }
    // Probes run one after another in this single collector, and each result replaces the cached
    // probe state read by currentPaymentConnectivityState.
    paymentHealthStatusChecks.onEach {
      squareHealthStateFlow.value = refreshPaymentHealthStatus(false)
      analytics.logEvent(
        OfflinePaymentWorkflowLogEvent.SquareHealthCheckEvent(
          connectivityState = squareHealthStateFlow.value,
        ),
      )
    }.launchIn(ioContext)
    ioContext.launch {
      // The loop emits before its first delay, so one probe runs right after scope entry and then
      // one every five minutes.
      monitorPaymentStatusHealth() // Doesn't return.
    }
  }

  override fun onExitScope() {
    analytics.logEvent(OfflinePaymentWorkflowLogEvent.NetworkAndSystemHealthMonitorDestroyed)
  }

  companion object {
    /**
     * Five minutes, which is 300,000 milliseconds, between scheduled probe requests.
     */
    private val SQUARE_HEALTH_CHECK_DELAY_MILLIS = 5.minutes.inWholeMilliseconds
  }
}
