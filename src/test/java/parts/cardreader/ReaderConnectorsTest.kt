package parts.cardreader

import com.squareup.cardreader.ReaderSessionState
import android.content.Intent
import com.squareup.cardreaders.AudioConnector
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.headset.HeadsetDependencies
import io.reactivex.Observable
import javax.inject.Provider
import unnamed.AudioConnectedState
import unnamed.AudioDisconnectedState
import unnamed.Clock2
import unnamed.UsbManagerHolder
import com.squareup.cardreaders.EcrConnector
import com.squareup.cardreaders.StateLogger
import com.squareup.nfcutils.NfcAdapterHolder
import com.squareup.nfcutils.NfcState
import io.reactivex.subjects.BehaviorSubject
import com.squareup.cardreaders.RemoteCardreaderIdentifier
import com.squareup.cardreaders.RemoteConnectionState
import com.squareup.cardreaders.RemoteConnectorRender
import com.squareup.cardreaders.RemoteConnectorWorkflow
import com.squareup.cardreaders.VirtualReaderConnector
import com.squareup.workflow1.renderWorkflowIn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import com.squareup.workflow1.applyTo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import unnamed.AccessibilityPiiSetting
import unnamed.ApduCommandEffect
import unnamed.CardreaderConnectorProps
import unnamed.CompositeStub
import unnamed.IdleState
import unnamed.NfcReader
import unnamed.NoOpSink
import unnamed.ResetSink
import unnamed.PointerSupport
import unnamed.WorkflowFactory

/** D11/D12's reader connectors: how each one's connection moves its state and what it tells the reader workflow. */
@RunWith(RobolectricTestRunner::class)
class ReaderConnectorsTest {
  private val connectionId = CardreaderConnectionId(3, RemoteCardreaderIdentifier("Remote Reader"))
  private val props = CardreaderConnectorProps(connectionId, true)
  private val router = PointerSupport()
  private val connector = RemoteConnectorWorkflow(ReaderSessionState(CompositeStub(0)), router, null)

  @Test
  fun connectingThenDroppingMovesTheStateAndOutputsTheConnection() {
    assertEquals(RemoteConnectionState.Disconnected, connector.initialState(props, null))
    val (connected, applied) = RemoteConnectorRender(connector)(true).applyTo(props, RemoteConnectionState.Disconnected)
    assertEquals(RemoteConnectionState.Connected, connected)
    val effect = applied.output!!.value as ApduCommandEffect
    assertSame(router, effect.connectionId)
    assertEquals(0, effect.command.size)

    val (dropped, idle) = RemoteConnectorRender(connector)(false).applyTo(props, RemoteConnectionState.Connected)
    assertEquals(RemoteConnectionState.Disconnected, dropped)
    assertTrue(idle.output!!.value is IdleState)
  }

  @Test
  fun theSameFlagAgainChangesNothing() {
    val (state, applied) = RemoteConnectorRender(connector)(true).applyTo(props, RemoteConnectionState.Connected)
    assertEquals(RemoteConnectionState.Connected, state)
    assertNull(applied.output)
  }

  @Test
  fun virtualReaderConnectsAtOnceThroughItsBackendFactory() {
    val backends = WorkflowFactory { _, _, _, _ -> null }
    val output = runBlocking {
      val connected = CompletableDeferred<Any?>()
      val scope = CoroutineScope(coroutineContext + Job())
      renderWorkflowIn(VirtualReaderConnector(backends), scope, MutableStateFlow<Any?>(props)) { connected.complete(it) }
      withTimeout(5_000) { connected.await() }.also { scope.cancel() }
    }
    assertSame(backends, (output as ApduCommandEffect).connectionId)
    assertEquals(0, output.command.size)
  }

  @Test
  fun ecrConnectsWhileNfcIsOnWithEcrEnabledAndDropsWhenEitherGoesOrOnRequest() {
    val app = RuntimeEnvironment.getApplication()
    val nfc = NfcReader(app, NfcAdapterHolder(app))
    val ecrFlag = BehaviorSubject.createDefault(true)
    val setting = object : AccessibilityPiiSetting<Boolean> {
      override fun get() = ecrFlag.value!!
      override fun set(value: Boolean) = ecrFlag.onNext(value)
      override fun delete() = Unit
      override fun changes() = ecrFlag
    }
    val connector = EcrConnector(router, StateLogger(null, "EcrConnector", connectionId.cardreaderIdentifier, 3), nfc, setting)
    val states = RenderedStates()
    runBlocking {
      nfc.stateFlow.value = NfcState.Off
      val scope = CoroutineScope(coroutineContext + Job())
      renderWorkflowIn(connector, scope, MutableStateFlow(props), interceptors = listOf(states)) {}
      states.await(ResetSink)
      nfc.stateFlow.value = NfcState.On
      states.await(NoOpSink)
      ecrFlag.onNext(false)
      states.await(ResetSink)
      ecrFlag.onNext(true)
      states.await(NoOpSink)
      nfc.stateFlow.value = NfcState.TurningOff
      states.await(ResetSink)
      nfc.stateFlow.value = NfcState.On
      states.await(NoOpSink)
      delay(100) // the request relay drops what comes before its worker subscribes
      connector.disconnect()
      states.await(ResetSink)
      scope.cancel()
    }
  }

  @Test
  fun audioReaderConnectsWhenPluggedWithItsMicrophoneLineAndDropsWhenPulled() {
    val app = RuntimeEnvironment.getApplication()
    val headset = HeadsetDependencies(app, Provider { UsbManagerHolder(app) }, false, object : Clock2 {
      override fun flowFor(flag: unnamed.FeatureFlagKey) = error("no noisy broadcast is sent")
    })
    val connector = AudioConnector(headset, router, StateLogger(null, "AudioConnector", connectionId.cardreaderIdentifier, 3))
    fun plug(state: Int, microphone: Int) {
      app.sendStickyBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", state).putExtra("microphone", microphone))
      shadowOf(Looper.getMainLooper()).idle()
    }
    val states = RenderedStates()
    // The headset hub replays its latest flags while subscribed; another listener holds it open, so each
    // worker starts from the jack's current state.
    val listener = (headset.onHeadsetStateChangedSource.value as Observable<*>).subscribe()
    runBlocking {
      val scope = CoroutineScope(coroutineContext + Job())
      renderWorkflowIn(connector, scope, MutableStateFlow(props), interceptors = listOf(states)) {}
      states.await(AudioConnectedState)
      delay(100)
      plug(1, 0) // a headset without a microphone line is no reader
      plug(1, 1)
      states.await(AudioDisconnectedState)
      delay(100)
      assertTrue(AudioConnectedState !in states.since()) // plugged in, it stays connected
      plug(0, 0)
      states.await(AudioConnectedState)
      scope.cancel()
    }
    listener.dispose()
  }
}
