/*
 * Runs the ECR secure session workflow in a real workflow runtime. The key workflow is replaced by
 * a stub that the test feeds through a channel, and the test sets the connectivity and
 * offline-mode inputs by hand. Each test marks the internet connected, renders a fresh session in
 * a scope that uses runBlocking's dispatcher with a Job of its own, and then pushes key outputs,
 * retry relays or connectivity changes. After each push it polls the rendering until it reaches
 * the expected state. The stub records the props the session renders it with, so a test can tell a
 * forced fetch from an unforced one. Each test cancels its scope at the end to stop the runtime.
 */
package parts.cardreader

import android.net.ConnectivityManager
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionServerError
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionUxHint
import com.squareup.cardreaders.AudioCardreaderIdentifier
import com.squareup.cardreaders.ECRSecureSessionWorkflow
import com.squareup.cardreaders.EcrInitializationStateStream
import com.squareup.cardreaders.EcrInitializationStateStream.EcrInitializationState
import com.squareup.cardreaders.StateLogger
import com.squareup.connectivity.InternetState
import com.squareup.connectivity.RealConnectivityMonitor
import com.squareup.protos.hieroglyph.AugmentedStatus.UserExperienceHint
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.renderWorkflowIn
import com.squareup.workflow1.runningWorker
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ActivityScopeHolder
import unnamed.Clock2
import unnamed.ConnectingSessionState
import unnamed.FeatureFlagKey
import unnamed.HieroglyphKeyProperties
import unnamed.KeyOutput
import unnamed.KeyReadyEvent
import unnamed.NetworkFailureState
import unnamed.NoKeyOutput
import unnamed.OfflineModeMonitor
import unnamed.RelayHolder
import unnamed.SecureSessionPending
import unnamed.ServerDeniedStatus
import unnamed.SingleReader
import unnamed.TrackingEventListener
import unnamed.WrappedSessionState

/**
 * The ECR secure session: the session waits on the ECR key, is ready once the key workflow has it,
 * fetches it again (forced) when it expires or on a retry request, shows the server's denial, and
 * waits for the network while offline.
 */
@RunWith(RobolectricTestRunner::class)
class EcrSecureSessionTest {
  /**
   * The real connectivity monitor needs this application and its system ConnectivityManager.
   */
  private val app = RuntimeEnvironment.getApplication()

  /** The key workflow's place: what the session asks of it, and the outputs the test gives. */
  private class KeyWorkflow : StatelessWorkflow<Any?, Any?, Any?>(), TrackingEventListener {
    // Holds each change of props in order, so the first fetch and every refetch can be checked for
    // whether they were forced.
    val asked = mutableListOf<HieroglyphKeyProperties>()
    // The channel is unlimited, so send never suspends the test; each value reaches the session
    // through the worker below.
    val outputs = Channel<KeyOutput>(Channel.UNLIMITED)
    // The same worker instance is passed on every render, so the runtime keeps the one running
    // subscription instead of replacing it.
    private val worker = outputs.receiveAsFlow().asWorker()

    override fun render(renderProps: Any?, context: RenderContext<Any?, Any?>): Any? {
      // The session rerenders this workflow on each of its own updates, so only a change of props
      // is appended. Anything other than HieroglyphKeyProperties fails the cast.
      if (asked.lastOrNull() != renderProps) asked += renderProps as HieroglyphKeyProperties
      // Each key output from the channel is emitted unchanged as this workflow's output, which the
      // session then reacts to.
      context.runningWorker(worker) { action("key") { setOutput(it) } }
      return Unit
    }
  }

  private val key = KeyWorkflow()
  private val retries = RelayHolder()
  private val offline = BehaviorSubject.createDefault(false)
  private val stream = EcrInitializationStateStream()
  /**
   * Tests write internetStateFlow directly. The flags client throws if it is read, so any flag
   * read during these tests fails loudly.
   */
  private val monitor = RealConnectivityMonitor(
    app, app.getSystemService(ConnectivityManager::class.java), {},
    object : Clock2 { override fun flowFor(flag: FeatureFlagKey) = error("flags client read") },
    object : ActivityScopeHolder { override val resumedActivityFlow = MutableStateFlow(java.util.Optional.empty<android.app.Activity>()) },
    Dispatchers.Unconfined,
  )
  private val offlineSettings = object : OfflineModeMonitor {
    // The non-null assertion holds because the subject is created with a default value.
    override fun isInOfflineMode() = offline.value!!
    override fun checkEncryptor() {}
    override fun offlineMode() = offline
    override fun areOfflineCardPaymentsEnabled() = false
    override fun offlinePaymentsEnabledStatus() = MutableStateFlow(false)
    override fun offlinePaymentsEnabledWithoutServiceDisruption() = false
    override fun onEnterScope(p0: unnamed.ScopeContext?) {}
    override fun onExitScope() {}
  }

  /**
   * A new session is built on each call, but it shares the per-test fixtures, so the stub's asked
   * list and the stream reflect only that test.
   */
  private fun session() = ECRSecureSessionWorkflow(
    retries, key, StateLogger(null, "ECRSecureSessionWorkflow", null, 1), stream, monitor, offlineSettings,
  )

  /**
   * Polls every 10 ms. If the condition never holds within 5 s, withTimeout throws and the test
   * fails.
   */
  private suspend fun waitFor(until: () -> Boolean) = withTimeout(5_000) { while (!until()) delay(10) }

  @Test fun theSessionIsReadyOnceTheKeyIsAndFetchesItAgainForcedWhenItExpires() = runBlocking {
    // The network is connected before the first render, so the session starts by fetching the key
    // rather than showing the network failure state.
    monitor.internetStateFlow.value = InternetState.CONNECTED
    val scope = CoroutineScope(coroutineContext + Job())
    val rendered = renderWorkflowIn(session(), scope, MutableStateFlow(Unit)) {}
    // The first render, made before any output is sent, already shows the connecting state, and
    // the stream is set to FetchingEcrKey.
    assertEquals(ConnectingSessionState(true), rendered.value.rendering)
    assertEquals(EcrInitializationState.FetchingEcrKey, stream.state.value)
    key.outputs.send(KeyReadyEvent)
    // The key output is handled asynchronously by the runtime, so the test polls instead of
    // asserting at once.
    waitFor { rendered.value.rendering == SecureSessionPending(null) }
    assertEquals(EcrInitializationState.EcrInitialized, stream.state.value)
    // The key expired and is fetched again: the session waits on it, and the fetch is forced.
    key.outputs.send(NoKeyOutput)
    waitFor { rendered.value.rendering == ConnectingSessionState(true) }
    // The first fetch is unforced (false). The fetch after expiry is forced (true). Equal
    // consecutive props were not recorded, so exactly two entries remain.
    assertEquals(listOf(HieroglyphKeyProperties(false), HieroglyphKeyProperties(true)), key.asked)
    scope.cancel()
  }

  @Test fun aDeniedKeyShowsTheServersReasonUntilARetryRequestFetchesItAgain() = runBlocking {
    monitor.internetStateFlow.value = InternetState.CONNECTED
    val scope = CoroutineScope(coroutineContext + Job())
    val rendered = renderWorkflowIn(session(), scope, MutableStateFlow(Unit)) {}
    // The activation hint maps to the SuggestActivation UX hint and the SellerNotActivated error,
    // keeping the server's title and message.
    key.outputs.send(ServerDeniedStatus(UserExperienceHint.SHOW_ACTIVATION, "Activate", "Activate your account"))
    val denied = WrappedSessionState(SecureSessionUxHint.SuggestActivation, "Activate", "Activate your account", SecureSessionServerError.SellerNotActivated)
    waitFor { rendered.value.rendering == denied }
    assertEquals(EcrInitializationState.EcrServerDenied, stream.state.value)
    // Pushing a reader on the retry relay counts as a retry request.
    retries.relay.accept(SingleReader(AudioCardreaderIdentifier("Headset Reader")))
    waitFor { rendered.value.rendering == ConnectingSessionState(true) }
    assertEquals(HieroglyphKeyProperties(true), key.asked.last())
    scope.cancel()
  }

  @Test fun offlineTheSessionWaitsForTheNetworkAndFetchesTheKeyWhenBackOnline() = runBlocking {
    monitor.internetStateFlow.value = InternetState.CONNECTED
    val scope = CoroutineScope(coroutineContext + Job())
    val rendered = renderWorkflowIn(session(), scope, MutableStateFlow(Unit)) {}
    // Losing the connection after the session has started renders the network failure state.
    monitor.internetStateFlow.value = InternetState.NOT_CONNECTED
    waitFor { rendered.value.rendering == NetworkFailureState }
    monitor.internetStateFlow.value = InternetState.CONNECTED
    waitFor { rendered.value.rendering == ConnectingSessionState(true) }
    // In offline mode a lost connection leaves the session as it is.
    offline.onNext(true)
    monitor.internetStateFlow.value = InternetState.NOT_CONNECTED
    // This is a fixed wait because the expected result is that nothing changes, which polling
    // cannot detect.
    delay(300)
    assertEquals(ConnectingSessionState(true), rendered.value.rendering)
    scope.cancel()
  }
}
