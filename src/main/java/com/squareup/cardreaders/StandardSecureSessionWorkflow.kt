/*
 * Drives a reader's secure session as a workflow whose state decides which workers run and which
 * view state is returned. Each render logs the state and keeps one side effect running that logs
 * every secure session output. Then, depending on the state, it starts the feature, relays server
 * messages, watches connectivity while offline, arms a 20 second establishment timer, or listens
 * for retry requests. Mapper objects built with this workflow turn worker results into actions.
 * signPayload supplies attested key signatures within a timeout set by a flag and logs any
 * failure.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withTimeout
import com.squareup.connectivity.RealConnectivityMonitor
import io.reactivex.Observable
import unnamed.ActiveSessionState
import unnamed.AttestedKeySigner
import unnamed.AttestedKeyTimeoutFlag
import unnamed.BleEventLogger
import unnamed.ConnectingSessionState
import unnamed.ConnectivityMonitor
import unnamed.SessionFailed as FailingStateSnapshot
import unnamed.FatalError
import unnamed.FeatureFlagsClient
import unnamed.SessionInitial as Initial
import unnamed.NetworkFailureState
import unnamed.OfflineModeMonitor
import unnamed.SessionReady as OfflineReaderTrigger
import unnamed.SessionOffline as OfflineWithExpiration
import unnamed.SendingSession as ReaderCommsRequest
import unnamed.ReaderOffline
import unnamed.ReaderOfflineAlert
import unnamed.ReaderSessionState
import unnamed.RelayHolder
import unnamed.SecureSessionFactory
import unnamed.PreferencesStore as SecureSessionStore
import unnamed.RetryRequest
import unnamed.SessionInvalid
import unnamed.SecureSessionReadiness as ViewState
import unnamed.SecureSessionWorkflow
import unnamed.SessionResult as SignedCompletion
import unnamed.SingleReader
import unnamed.StateMachineBase
import unnamed.SystemEvent
import unnamed.TimeoutPolicy
import unnamed.NoSession as Uncompleted
import unnamed.SessionCleared as Unexpected
import unnamed.WaitingForSecureSession
import unnamed.WrappedSessionState

/**
 * Takes no props and emits no output; callers only read the ViewState that render returns.
 */
internal class StandardSecureSessionWorkflow(
    internal val featureHost: CardreaderMessenger,
    internal val stateMachine: StateMachineBase,
    private val signingSource: RelayHolder,
    private val uiEventHandler: StateLogger,
    internal val eventLogger: BleEventLogger,
    private val secureSessionFactory: SecureSessionFactory,
    internal val connectivityState: ConnectivityMonitor,
    internal val featureFlagsHolder: OfflineModeMonitor,
    internal val allowRetry: Boolean,
    private val coroutineContext: CoroutineContext,
    private val attestationProvider: Provider<AttestedKeySigner>,
    internal val featureFlags: FeatureFlagsClient,
    private val timeoutPolicy: TimeoutPolicy,
    internal val secureSessionStore: SecureSessionStore
) : StatefulWorkflow<Unit, ReaderSessionState, Nothing, ViewState>(),
    SecureSessionWorkflow {

    /**
     * Keeps only the reader's secure session outputs. The logging side effect and the state
     * workers each collect this worker, and each collection subscribes to the responses
     * separately.
     */
    private val secureSessionOutputWorker = featureHost.responses.ofType(SecureSessionFeatureOutput::class.java)
        .map { output -> output }
        .asFlow()
        .asWorker()

    /**
     * Signs [sigPayload] with the attested key, bounded by the flag's timeout.
     * Returns null if signing times out or fails.
     */
    internal suspend fun signPayload(sigPayload: ByteArray): ByteArray? {
        // The flag is read at call time and cast to Int, and withTimeout takes it as milliseconds;
        // a value that is not an Int throws ClassCastException before the try is entered.
        val timeout = featureFlags.flowFor(AttestedKeyTimeoutFlag.INSTANCE).value as Int

        return try {
            // For example, a flag value of 5000 lets signing run for five seconds before it is
            // cancelled.
            withTimeout(timeout.toLong()) {
                SignPayloadBlock(this@StandardSecureSessionWorkflow, sigPayload)(this)
            }
        } catch (t: TimeoutCancellationException) {
            logAttestedKeyEvent(
                "attested_key_sign_timeout",
                "TimeoutCancellationException",
                t.message
            )
            null
        } catch (t: CancellationException) {
            // Order matters here: TimeoutCancellationException is a CancellationException, so it
            // is caught first above. Any other cancellation is rethrown, so the caller's
            // cancellation is not turned into a null result.
            throw t
        } catch (t: Exception) {
            // Other failures log the exception's simple class name and its message, then return
            // null just as a timeout does.
            logAttestedKeyEvent(
                "attested_key_sign_exception",
                t.javaClass.simpleName,
                t.message
            )
            null
        }
    }

    /**
     * Logs against the messenger's current reader; the exception class and message may both be
     * null.
     */
    internal fun logAttestedKeyEvent(
        eventName: String,
        exceptionClass: String?,
        exceptionMessage: String?
    ) =
        eventLogger.logSecureSessionAttestedKeySigningEvent(
            featureHost.reader,
            eventName,
            exceptionClass,
            exceptionMessage
        )

    /**
     * Every session starts at Initial, and because snapshotState returns null, nothing is ever
     * restored.
     */
    override fun initialState(
        props: Unit,
        snapshot: Snapshot?
    ): ReaderSessionState = Initial

    override fun render(
        props: Unit,
        state: ReaderSessionState,
        context: RenderContext<Unit, ReaderSessionState, Nothing>
    ): ViewState {
        uiEventHandler.onRendered(state)
        // The fixed key keeps this effect running across all renders in every state, including
        // failure states, so every output is logged.
        context.runningSideEffect("SecureSessionOutputEventLoggerEffect") {
            secureSessionOutputWorker.run().collect { output ->
                eventLogger.logSecureSessionFeatureOutputEvent(featureHost.reader, output)
            }
        }

        when (state) {
            Initial -> {
                // Runs only while the state is Initial; leaving Initial cancels this effect.
                context.runningSideEffect("InitializeSecureSessionFeature") { OfflineModeWorker(this@StandardSecureSessionWorkflow)() }
                // In Initial, outputs go to OutputToActionMapper; active states use
                // SecureSessionOutputHandler instead, which also receives the current state.
                context.runningWorker(secureSessionOutputWorker) { OutputToActionMapper(this)(it) }
            }

            is ActiveSessionState -> {
                if (state is ReaderCommsRequest) {
                    // Keyed by sessionId, so a new session id replaces the worker while the same
                    // id keeps it running.
                    context.runningWorker(state.worker, state.sessionId) { ServerMessageHandler(this)(it) }
                }

                val isOfflineWithExpiration = state is OfflineWithExpiration
                if (isOfflineWithExpiration) {
                    // In this offline state the internet state is watched so the session can
                    // recover; the cast throws unless the monitor is a RealConnectivityMonitor.
                    context.runningWorker((connectivityState as RealConnectivityMonitor).internetStateFlow.asWorker()) {
                        NetworkRecoveryMapper(this)(it)
                    }
                }

                val isOfflineReaderTrigger = state is OfflineReaderTrigger
                if (isOfflineReaderTrigger) {
                    // In this other offline state, the same internet state flow feeds
                    // NetworkStateMapper instead.
                    context.runningWorker((connectivityState as RealConnectivityMonitor).internetStateFlow.asWorker()) {
                        NetworkStateMapper(this)(it)
                    }
                }

                if (state is WaitingForSecureSession && state.waitingOnReaderComms) {
                    // Armed only while waiting on reader comms. It fires once after 20000 ms,
                    // UnitHandler maps that to an action, and leaving this condition cancels the
                    // timer.
                    context.runningWorker(
                        Worker.timer(20000L, "secure_session_establishment_timer")
                    ) {
                        UnitHandler(this)(it)
                    }
                }

                // Neither offline state listens for retry requests.
                if (!isOfflineWithExpiration && !isOfflineReaderTrigger) {
                    // Only retry requests aimed at this reader or at every reader.
                    @Suppress("UNCHECKED_CAST")
                    val retryRequests = (signingSource.wrapper as Observable<RetryRequest>)
                        .asFlow()
                        .filter { request ->
                            when (request) {
                                is SingleReader ->
                                    request.cardreaderIdentifier == featureHost.reader.cardreaderIdentifier
                                SystemEvent -> true
                            }
                        }

                    // The key keeps a single retry worker alive across renders of the active
                    // states.
                    context.runningWorker(retryRequests.asWorker(), "retryRequestsWorker") {
                        RetryHandler(this)(it)
                    }
                }

                // Runs in every active state, whatever the sub-state, so outputs are always
                // handled together with the current state.
                context.runningWorker(secureSessionOutputWorker) { output ->
                    SecureSessionOutputHandler(this, state)(output)
                }
            }

            // A failed session runs nothing beyond the logging effect.
            FailingStateSnapshot -> Unit
        }

        // For example, WaitingForSecureSession maps to ConnectingSessionState(true), while Initial
        // maps to ConnectingSessionState(false).
        return when (state) {
            is Initial -> ConnectingSessionState(false)
            is WaitingForSecureSession,
            is ReaderCommsRequest -> ConnectingSessionState(true)
            is OfflineWithExpiration -> ReaderOffline(state.expirationDetails)
            Uncompleted -> NetworkFailureState
            is SignedCompletion -> {
                val result = state.result
                // Carries the server result's hint, title, description and error over for display.
                WrappedSessionState(
                    result.uxHint,
                    result.localizedTitle,
                    result.localizedDescription,
                    result.serverError
                )
            }
            is OfflineReaderTrigger -> ReaderOfflineAlert(state.expirationDetails)
            // All three terminal failure states map to the single FatalError instance.
            FailingStateSnapshot, SessionInvalid, Unexpected -> FatalError.INSTANCE
        }
    }

    override fun snapshotState(state: ReaderSessionState): Snapshot? = null
}
