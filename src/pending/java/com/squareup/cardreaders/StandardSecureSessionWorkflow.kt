package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.TimerWorker
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withTimeout
import unnamed.ActiveSessionState
import unnamed.AttestedKeySigner
import unnamed.AttestedKeyTimeoutFlag
import unnamed.BleEventLogger
import unnamed.Connecting
import unnamed.ConnectingSessionState
import unnamed.ConnectivityMonitor
import unnamed.FailingStateSnapshot
import unnamed.FatalError
import unnamed.FeatureFlagsClient
import unnamed.FeatureFlagsHolder
import unnamed.Initial
import unnamed.NetworkFailureState
import unnamed.OfflineReaderTrigger
import unnamed.OfflineWithExpiration
import unnamed.ReaderCommsRequest
import unnamed.ReaderOffline
import unnamed.ReaderOfflineAlert
import unnamed.ReaderSessionState
import unnamed.RelayHolder
import unnamed.SecureSessionFactory
import unnamed.SecureSessionStore
import com.squareup.cardreaders.SecureSessionWorkflow
import unnamed.SignedCompletion
import unnamed.SingleReader
import unnamed.StateMachineBase
import unnamed.SystemEvent
import unnamed.TimeoutPolicy
import unnamed.Uncompleted
import unnamed.Unexpected
import unnamed.ViewState
import unnamed.WaitingForSecureSession
import unnamed.WrappedSessionState
import unnamed.mapOutputs

internal class StandardSecureSessionWorkflow(
    private val featureHost: CardreaderMessenger,
    private val stateMachine: StateMachineBase,
    private val signingSource: RelayHolder,
    private val uiEventHandler: StateLogger,
    private val eventLogger: BleEventLogger,
    private val secureSessionFactory: SecureSessionFactory,
    private val connectivityState: ConnectivityMonitor,
    private val featureFlagsHolder: FeatureFlagsHolder,
    private val allowRetry: Boolean,
    private val coroutineContext: CoroutineContext,
    private val attestationProvider: Provider<AttestedKeySigner>,
    private val featureFlags: FeatureFlagsClient,
    private val timeoutPolicy: TimeoutPolicy,
    private val secureSessionStore: SecureSessionStore
) : StatefulWorkflow<Unit, ReaderSessionState, Nothing, ViewState>(),
    SecureSessionWorkflow {

    private val secureSessionOutputWorker = mapOutputs(
        featureHost.outputs.ofType(SecureSessionFeatureOutput::class.java)
    ) { output -> output }
        .asFlow()
        .asWorker()

    /**
     * Signs [sigPayload] with the attested key, bounded by the flag's timeout.
     * Returns null if signing times out or fails.
     */
    private suspend fun signPayload(sigPayload: ByteArray): ByteArray? {
        // withTimeout takes milliseconds, so a flag value of 5000 allows 5 seconds for signing.
        val timeout = featureFlags.getFlag(AttestedKeyTimeoutFlag).value

        // TimeoutCancellationException is itself an Exception, so its branch must stay before the
        // general one to be logged as a timeout.
        return try {
            withTimeout(timeout.toLong()) {
                attestationProvider.get().sign(sigPayload)
            }
        } catch (t: TimeoutCancellationException) {
            logAttestedKeyEvent(
                "attested_key_sign_timeout",
                "TimeoutCancellationException",
                t.message
            )
            null
        } catch (t: Exception) {
            logAttestedKeyEvent(
                "attested_key_sign_exception",
                t.javaClass.simpleName,
                t.message
            )
            null
        }
    }

    private fun logAttestedKeyEvent(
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

    override fun initialState(
        props: Unit,
        snapshot: Snapshot?
    ): ReaderSessionState = Initial

    override fun render(
        props: Unit,
        state: ReaderSessionState,
        context: RenderContext
    ): ViewState {
        uiEventHandler.onRendered(state)
        // The fixed key keeps this logger running across renders instead of restarting it each
        // time.
        context.runningSideEffect("SecureSessionOutputEventLoggerEffect") {
            secureSessionOutputWorker.run().collect { output ->
                eventLogger.logSecureSessionOutput(featureHost.reader, output)
            }
        }

        when (state) {
            Initial -> {
                // The first secure session output of any kind moves Initial to Connecting.
                context.runningWorker(secureSessionOutputWorker) {
                    action("onInitialSecureSessionOutput") { this.state = Connecting }
                }
            }

            is ActiveSessionState -> {
                if (state is ReaderCommsRequest) {
                    // The state's own key keeps one worker per request and restarts it when the
                    // key changes.
                    context.runningWorker(state.source, state.key) {
                        action("onReaderCommsResult") { }
                    }
                }

                // The two offline states are separate types, so at most one of the internet
                // workers below runs at a time.
                val isOfflineWithExpiration = state is OfflineWithExpiration
                if (isOfflineWithExpiration) {
                    context.runningWorker(connectivityState.internetState.asWorker()) {
                        action("onInternetStateChanged") { }
                    }
                }

                val isOfflineReaderTrigger = state is OfflineReaderTrigger
                if (isOfflineReaderTrigger) {
                    context.runningWorker(connectivityState.internetState.asWorker()) {
                        action("onOfflineTriggerInternetStateChanged") { }
                    }
                }

                // If the session is not established before the timer fires, the state becomes
                // Unexpected.
                if (state is WaitingForSecureSession && state.timerEnabled) {
                    context.runningWorker(
                        TimerWorker(20000L, "secure_session_establishment_timer")
                    ) {
                        action("onEstablishmentTimeout") { this.state = Unexpected }
                    }
                }

                // Retry requests are ignored while either offline state is shown.
                if (!isOfflineWithExpiration && !isOfflineReaderTrigger) {
                    // Only retry requests aimed at this reader or at every reader.
                    val retryRequests = signingSource.retryRequests
                        .asFlow()
                        .filter { request ->
                            when (request) {
                                is SingleReader ->
                                    request.cardreaderIdentifier == featureHost.reader.cardreaderIdentifier
                                SystemEvent -> true
                            }
                        }

                    context.runningWorker(retryRequests.asWorker(), "retryRequestsWorker") {
                        action("onRetryRequested") { }
                    }
                }

                // The same worker instance is also run by the logging side effect; each run
                // collects the outputs on its own.
                context.runningWorker(secureSessionOutputWorker) { output ->
                    action("onSecureSessionOutput") {
                        // Only the first result is kept; later results are ignored once the state
                        // is SignedCompletion.
                        if (output is SecureSessionFeatureOutput.OnSecureSessionResult && state !is SignedCompletion) {
                            this.state = SignedCompletion(output)
                        }
                    }
                }
            }

            FailingStateSnapshot -> Unit
        }

        // Only Initial shows connecting without progress; the other pending states pass true.
        return when (state) {
            is Initial -> ConnectingSessionState(false)
            is WaitingForSecureSession,
            is ReaderCommsRequest,
            Connecting -> ConnectingSessionState(true)
            is OfflineWithExpiration -> WrappedSessionState(state.details)
            Uncompleted -> NetworkFailureState
            is SignedCompletion -> {
                val result = state.result
                ReaderOffline(
                    result.uxHint,
                    result.localizedTitle,
                    result.localizedDescription,
                    result.serverError
                )
            }
            is OfflineReaderTrigger -> ReaderOfflineAlert(state.details)
            FailingStateSnapshot, Unexpected -> FatalError
        }
    }

    /**
     * Nothing is saved, so a restored workflow starts again from Initial.
     */
    override fun snapshotState(state: ReaderSessionState): Snapshot? = null
}
