/*
 * Tracks a store-and-forward secure session as workflow state and renders it as idle, expiring,
 * paused or resumed. When the props become an offline-mode connection request, the state moves to
 * ConnectingSession or OfflineCardDisabled, depending on whether offline card payments are
 * enabled. While the state is Connected or Disconnected, render runs workers that react to several
 * inputs: internet and offline-mode changes, the offline-payments setting, and secure-session
 * output from the reader. The decryption-failure flag is read on every render. It decides both the
 * early return for Disconnected and whether reader output disconnects the session.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger as CardreaderHost
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.connectivity.RealConnectivityMonitor
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import unnamed.PosBuild as BuildInfo
import unnamed.StoreAndForwardConnected as Connected
import unnamed.ConnectingSession
import unnamed.ConnectingSessionState
import unnamed.ConnectivityMonitor
import unnamed.Disconnected
import unnamed.Expiring
import unnamed.FatalError
import unnamed.StoreAndForwardInitial as Initial
import unnamed.InternetStateHistory
import unnamed.NoChange
import unnamed.OfflineCardDisabled
import unnamed.FeatureFlagsClient as OfflineLogger
import unnamed.OfflineModeMonitor as OfflineModeSettings
import unnamed.OfflineModeStateHistory
import unnamed.StoreAndForwardPaused as Paused
import unnamed.StoreAndForwardResumed as Resumed
import unnamed.SessionBase as SecureSessionProps
import unnamed.SecureSessionRendering
import unnamed.StoreAndForwardSessionState as SecureSessionState
import unnamed.SecureSessionWorkflowApi
import unnamed.SelfRecoverDecryptionFailureFlag
import unnamed.SessionExpiring
import unnamed.SessionIdle
import unnamed.SessionPaused
import unnamed.SessionResumed
import unnamed.SessionTimeout
import unnamed.SessionTimer
import unnamed.StoreAndForwardStopped as Stopped
import kotlinx.coroutines.rx2.asFlow

internal class RealStoreAndForwardSecureSessionWorkflow(
  internal val cardreaderHost: CardreaderHost,
  internal val offlineSettings: OfflineModeSettings,
  internal val getActiveSessionInfos: Provider<*>,
  internal val internetState: ConnectivityMonitor,
  internal val sessionTimer: SessionTimer,
  internal val buildInfo: BuildInfo,
  private val offlineLogger: OfflineLogger
) : StatefulWorkflow<SecureSessionProps, SecureSessionState, Nothing, SecureSessionRendering>(),
    SecureSessionWorkflowApi {

  private val secureSessionFeatureOutputs =
      cardreaderHost.responses.ofType(SecureSessionFeatureOutput::class.java).asFlow().asWorker()

  /**
   * scan pairs each internet state with the one before it, seeded with the monitor's current
   * value. distinctUntilChanged drops repeated pairs and drop(1) discards the seed. Example: seed
   * (null, A); a new state B yields (A, B). Each pair passes through InternetStateHistoryDelayer
   * before it is emitted.
   */
  private val internetStateHistoryFlow: Flow<InternetStateHistory> = (internetState as RealConnectivityMonitor)
      .internetStateFlow
      .scan(InternetStateHistory(null, (internetState as RealConnectivityMonitor).internetStateFlow.value)) { history, newState ->
        InternetStateHistory(history.current, newState)
      }
      .distinctUntilChanged()
      .drop(1)
      .onEach { history -> InternetStateHistoryDelayer(this)(history) }

  /**
   * Pairs offline-mode values the same way, seeded with isInOfflineMode(). The seed is not dropped
   * here, so this flow emits at once and combine only waits on the internet side.
   */
  private val offlineModeStateHistoryFlow: Flow<OfflineModeStateHistory> =
      offlineSettings
          .offlineMode()
          .asFlow()
          .scan(OfflineModeStateHistory(null, offlineSettings.isInOfflineMode())) { history, inOfflineMode ->
            OfflineModeStateHistory(history.current, inOfflineMode)
          }
          .distinctUntilChanged()

  /**
   * combine emits once both histories have produced a value, then again on every change to either
   * one.
   */
  private val internetAndOfflineModeWorker =
      internetStateHistoryFlow.combine(
          offlineModeStateHistoryFlow
      ) { internetState: InternetStateHistory, offlineModeState: OfflineModeStateHistory ->
        internetState to offlineModeState
      }.asWorker()

  /**
   * drop(1) skips the first status value, so only later changes trigger a transition.
   */
  private val offlinePaymentsEnabled = offlineSettings
      .offlinePaymentsEnabledStatus()
      .drop(1)
      .asWorker()

  /**
   * Moves to NoChange, ConnectingSession or OfflineCardDisabled depending on the props change,
   * otherwise defers to the default behaviour.
   */
  override fun onPropsChanged(
    old: SecureSessionProps,
    new: SecureSessionProps,
    state: SecureSessionState
  ): SecureSessionState {
    // The FatalError case is tested first, so connecting props followed by FatalError props yield
    // NoChange.
    return when {
      (old is ConnectingSessionState && new is FatalError) -> NoChange

      // For an offline-mode request, the enabled check is read at the moment the props change, not
      // tracked afterwards.
      new is ConnectingSessionState && new.isOfflineModeRequest && offlineSettings.areOfflineCardPaymentsEnabled() ->
        ConnectingSession(null)
      new is ConnectingSessionState && new.isOfflineModeRequest && !offlineSettings.areOfflineCardPaymentsEnabled() ->
        OfflineCardDisabled
      else -> super.onPropsChanged(old, new, state)
    }
  }

  override fun initialState(
    props: SecureSessionProps,
    snapshot: Snapshot?
  ): SecureSessionState {
    return Initial
  }

  override fun render(
    renderProps: SecureSessionProps,
    renderState: SecureSessionState,
    context: RenderContext<SecureSessionProps, SecureSessionState, Nothing>
  ): SecureSessionRendering {
    // The flag value is cast to Boolean on every render; a non-Boolean value throws here.
    val flagEnabled: Boolean = offlineLogger.flowFor(SelfRecoverDecryptionFailureFlag.DECRYPTION_FAILURE_FLAG).value as Boolean

    if (renderState is Connected || renderState is Disconnected) {
      // With the flag off, Disconnected returns before any worker is declared, so it runs none and
      // only a props change can move it on.
      if (renderState is Disconnected && !flagEnabled) {
        return SessionIdle
      }
      // The expiry timer only runs for an Expiring state that also passed the
      // Connected-or-Disconnected check above; when the timer completes, the state becomes
      // Disconnected.
      if (renderState is Expiring) {
        val sessionId = renderState.secureSessionId

        context.runningWorker(
            flow<SessionTimeout> { emit(sessionTimer.awaitExpiry(sessionId)) }.asWorker()
        ) {
          action("") { state = Disconnected }
        }
      }

      // The handler ignores the pair's contents, so any internet or offline-mode transition
      // restarts the session connection.
      context.runningWorker(internetAndOfflineModeWorker) {
        action("") { state = ConnectingSession(null) }
      }

      // A later change in the offline-payments status reconnects when it is enabled and moves to
      // OfflineCardDisabled when it is disabled.
      context.runningWorker(offlinePaymentsEnabled) { enabled ->
        action("") { state = if (enabled) ConnectingSession(null) else OfflineCardDisabled }
      }

      // Any secure-session output moves to Disconnected only when the flag is on; otherwise the
      // action leaves the state unchanged.
      context.runningWorker(secureSessionFeatureOutputs) {
        action("") {
          if (flagEnabled) {
            state = Disconnected
          }
        }
      }
    }

    // Only Expiring, Paused and Resumed get their own rendering; every other state renders
    // SessionIdle.
    return when (renderState) {
      Initial, is ConnectingSession, is Stopped -> SessionIdle
      is Expiring -> SessionExpiring(renderState.secureSessionId)
      OfflineCardDisabled, NoChange -> SessionIdle
      Paused -> SessionPaused
      Resumed -> SessionResumed
      Disconnected -> SessionIdle
    }
  }

  /**
   * Nothing is saved, so a restored workflow starts again at Initial.
   */
  override fun snapshotState(state: SecureSessionState): Snapshot? = null
}
