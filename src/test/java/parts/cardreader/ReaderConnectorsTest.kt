/*
 * Drives each reader connector workflow and checks the states it renders and the outputs it sends
 * to the reader workflow. The remote connector's render actions are applied directly. The virtual,
 * ECR, audio and USB connectors run under renderWorkflowIn, with an interceptor recording their
 * rendered states. Each test then changes one input at a time (an NFC state, a setting, a headset
 * broadcast, a USB plug or unplug relay) and awaits the state expected next. Connecting is seen as
 * an ApduCommandEffect whose connectionId carries the connection, and dropping is seen as an
 * IdleState output or a reset state.
 */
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
import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import com.squareup.cardreader.usb.UsbHidStateMachineConnector
import com.squareup.cardreaders.AudioReaderSupportType
import com.squareup.cardreaders.CardreaderSupportType
import com.squareup.cardreaders.DefaultReader
import com.squareup.cardreaders.UsbCardreaderScopeListener
import com.squareup.cardreaders.UsbConnector
import com.squareup.featureflags.RealFeatureFlagsClient
import com.squareup.settings.server.Features
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.Channel
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import unnamed.CoroutineScopeConfig
import unnamed.FeatureFlagStore
import unnamed.RealUsbDiscoverer
import unnamed.SessionSink
import unnamed.StateMachineConnection
import unnamed.SupportedCardreaders
import unnamed.UsbConnectionSettings
import unnamed.UsbDeviceInfo
import unnamed.UsbOpeningDevice
import unnamed.WaitingForPlug
import unnamed.WaitingForUnplug

/** The reader connectors: how each one's connection moves its state and what it tells the reader workflow. */
@RunWith(RobolectricTestRunner::class)
class ReaderConnectorsTest {
  /**
   * Connection number 3 identifies a remote reader. The ECR and audio loggers reuse this
   * identifier.
   */
  private val connectionId = CardreaderConnectionId(3, RemoteCardreaderIdentifier("Remote Reader"))
  private val props = CardreaderConnectorProps(connectionId, true)
  private val router = PointerSupport()
  /**
   * The router passed here comes back as the connectionId of the connect effect.
   */
  private val connector = RemoteConnectorWorkflow(ReaderSessionState(CompositeStub(0)), router, null)

  @Test
  fun connectingThenDroppingMovesTheStateAndOutputsTheConnection() {
    assertEquals(RemoteConnectionState.Disconnected, connector.initialState(props, null))
    // Rendering with true from Disconnected moves the state to Connected and outputs an effect
    // with an empty command.
    val (connected, applied) = RemoteConnectorRender(connector)(true).applyTo(props, RemoteConnectionState.Disconnected)
    assertEquals(RemoteConnectionState.Connected, connected)
    val effect = applied.output!!.value as ApduCommandEffect
    assertSame(router, effect.connectionId)
    assertEquals(0, effect.command.size)

    // Rendering with false from Connected moves the state back to Disconnected and outputs
    // IdleState.
    val (dropped, idle) = RemoteConnectorRender(connector)(false).applyTo(props, RemoteConnectionState.Connected)
    assertEquals(RemoteConnectionState.Disconnected, dropped)
    assertTrue(idle.output!!.value is IdleState)
  }

  @Test
  fun theSameFlagAgainChangesNothing() {
    // Asking to connect while already Connected keeps the state and sends no output.
    val (state, applied) = RemoteConnectorRender(connector)(true).applyTo(props, RemoteConnectionState.Connected)
    assertEquals(RemoteConnectionState.Connected, state)
    assertNull(applied.output)
  }

  @Test
  fun virtualReaderConnectsAtOnceThroughItsBackendFactory() {
    // The factory builds nothing, and the test only checks that it comes back as the effect's
    // connectionId.
    val backends = WorkflowFactory { _, _, _, _ -> null }
    val output = runBlocking {
      // The first output completes the deferred. The timeout fails the test if no output comes
      // within 5 seconds, and the child scope is then cancelled so runBlocking can return.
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
    // The ECR setting lives in a subject whose changes replay the current value, so the connector
    // sees true as soon as it subscribes.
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
      // NFC starts off, so the first awaited state is ResetSink even though ECR is enabled.
      nfc.stateFlow.value = NfcState.Off
      val scope = CoroutineScope(coroutineContext + Job())
      renderWorkflowIn(connector, scope, MutableStateFlow(props), interceptors = listOf(states)) {}
      states.await(ResetSink)
      // A connection needs both NFC on and ECR enabled; only then is NoOpSink rendered.
      nfc.stateFlow.value = NfcState.On
      states.await(NoOpSink)
      ecrFlag.onNext(false)
      states.await(ResetSink)
      ecrFlag.onNext(true)
      states.await(NoOpSink)
      // TurningOff counts as off and drops the connection just as Off does.
      nfc.stateFlow.value = NfcState.TurningOff
      states.await(ResetSink)
      nfc.stateFlow.value = NfcState.On
      states.await(NoOpSink)
      delay(100) // the request relay drops what comes before its worker subscribes
      // An explicit disconnect request also returns the connector to ResetSink while NFC and ECR
      // stay on.
      connector.disconnect()
      states.await(ResetSink)
      scope.cancel()
    }
  }

  @Test
  fun audioReaderConnectsWhenPluggedWithItsMicrophoneLineAndDropsWhenPulled() {
    val app = RuntimeEnvironment.getApplication()
    // The flag lookup throws if it is ever called.
    val headset = HeadsetDependencies(app, Provider { UsbManagerHolder(app) }, false, object : Clock2 {
      override fun flowFor(flag: unnamed.FeatureFlagKey) = error("no noisy broadcast is sent")
    })
    val connector = AudioConnector(headset, router, StateLogger(null, "AudioConnector", connectionId.cardreaderIdentifier, 3))
    // Sends a sticky headset-plug broadcast with the given state and microphone extras, then runs
    // the main looper so the receivers handle it before the next step.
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
      // With nothing plugged in, the connector first renders AudioConnectedState.
      states.await(AudioConnectedState)
      delay(100)
      plug(1, 0) // a headset without a microphone line is no reader
      // A plug with the microphone line set moves the connector to AudioDisconnectedState.
      plug(1, 1)
      states.await(AudioDisconnectedState)
      delay(100)
      assertTrue(AudioConnectedState !in states.since()) // plugged in, it stays connected
      // An unplug broadcast (state 0) brings AudioConnectedState back.
      plug(0, 0)
      states.await(AudioConnectedState)
      scope.cancel()
    }
    // The extra subscription is held until the workflow is cancelled and then released.
    listener.dispose()
  }

  @Test
  fun usbReaderConnectsThroughItsHidConnectionDropsWhenItsDeviceIsUnpluggedAndReconnectsWhenPluggedAgain() {
    val app = RuntimeEnvironment.getApplication()
    val usbManager = app.getSystemService(Context.USB_SERVICE) as UsbManager
    val holder = UsbManagerHolder(app)
    // The flags client is allocated without running its constructor. It serves only as an
    // identity, later checked to be passed through as the connection's payload.
    val flags = ReflectionHelpers.getStaticField<sun.misc.Unsafe>(sun.misc.Unsafe::class.java, "theUnsafe")
      .allocateInstance(RealFeatureFlagsClient::class.java) as RealFeatureFlagsClient
    val features = object : Features() {
      // Every feature reads as enabled.
      override fun latest(feature: Feature) = MutableStateFlow<Boolean?>(true)
    }
    val usb = UsbCardreaderScopeListener(
      RealUsbDiscoverer(app, holder) { it.run() }, features, holder,
      SupportedCardreaders(AudioReaderSupportType.All, CardreaderSupportType.UNSUPPORTED, CardreaderSupportType.UNSUPPORTED, CardreaderSupportType.DEFAULT),
      CoroutineScopeConfig(holder, EmptyCoroutineContext, EmptyCoroutineContext), flags,
    )
    // Builds a USB device by setting its name and ids through reflection. The same two ids are
    // passed to the device-info events below.
    fun device(name: String): UsbDevice = Shadow.newInstanceOf(UsbDevice::class.java).also {
      ReflectionHelpers.setField(it, "mName", name)
      ReflectionHelpers.setField(it, "mVendorId", 10152)
      ReflectionHelpers.setField(it, "mProductId", 41280)
    }
    fun unplug(device: UsbDevice) = usb.relayEvent(UsbDeviceInfo(device, device.deviceName, null, null, null, 41280, 10152))
    val reader = device("/dev/bus/usb/001/002")
    // The reader is registered with the USB manager with permission granted, so the connector can
    // open it.
    shadowOf(usbManager).addOrUpdateUsbDevice(reader, true)
    val settings = UsbConnectionSettings(FeatureFlagStore(null), flags)
    val reader4 = CardreaderConnectionId(4, DefaultReader(reader.deviceName))
    val connector = UsbConnector(settings, StateLogger(null, "UsbConnector", reader4.cardreaderIdentifier, 4), usb, object : SessionSink {})
    val states = RenderedStates()
    // The channel is unlimited, so sending from the output handler never suspends the render loop.
    val outputs = Channel<Any?>(Channel.UNLIMITED)
    runBlocking {
      val scope = CoroutineScope(coroutineContext + Job())
      renderWorkflowIn(connector, scope, MutableStateFlow(CardreaderConnectorProps(reader4, true)), interceptors = listOf(states)) {
        outputs.send(it)
      }
      // WaitingForUnplug is the state the connector renders once the device is open.
      states.await(WaitingForUnplug)
      // The reader's HID connection, with what its USB backend is built from.
      val connection = (withTimeout(5_000) { outputs.receive() } as ApduCommandEffect).connectionId as StateMachineConnection
      assertTrue(connection.stateMachine is UsbHidStateMachineConnector)
      assertSame(settings.store, connection.store)
      assertSame(flags, connection.payload)
      // An unplug relayed before the worker subscribes would be missed, so the test polls every 5
      // ms until the detached relay has an observer.
      withTimeout(5_000) { while (!usb.usbDetachedRelay.hasObservers()) delay(5) } // the unplug worker subscribes
      // An unplug for a different device path must not make the connector reopen, so
      // UsbOpeningDevice must not appear.
      unplug(device("/dev/bus/usb/001/003")) // another reader's unplug
      delay(100)
      assertTrue(UsbOpeningDevice !in states.since())
      // The device is removed from the manager before its unplug is relayed, so it cannot be found
      // again.
      shadowOf(usbManager).removeUsbDevice(reader)
      unplug(reader)
      states.await(WaitingForPlug) // gone, the device is not opened again until it is plugged in
      assertTrue(withTimeout(5_000) { outputs.receive() } is IdleState) // the reader's workflow hears it is idle
      // The plug worker must be subscribed before the attach message is relayed, for the same
      // reason as the unplug worker.
      withTimeout(5_000) { while (!usb.usbAttachedRelay.hasObservers()) delay(5) } // the plug worker subscribes
      shadowOf(usbManager).addOrUpdateUsbDevice(reader, true)
      usb.relayMessage(UsbDeviceInfo(reader, reader.deviceName, null, null, null, 41280, 10152))
      // A fresh connect effect shows that the reader reconnected once it was plugged in again.
      assertTrue(withTimeout(5_000) { outputs.receive() } is ApduCommandEffect)
      scope.cancel()
    }
  }
}
