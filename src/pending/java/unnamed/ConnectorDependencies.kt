package unnamed

import com.squareup.btscan.RealBluetoothUtils
import com.squareup.cardreader.MessageMarker
import com.squareup.cardreaders.UsbCardreaderScopeListener
import com.squareup.headset.HeadsetDependencies
import kotlin.coroutines.CoroutineContext

/**
 * What one reader's workflow builds its connector from, for each kind of reader (audio, BLE, remote,
 * Tap to Pay's embedded reader, USB, TCP), typed as each connector takes it. Written from its callers (CardreaderWorkflow).
 */
class ConnectorDependencies(
  val headset: HeadsetDependencies,
  val headsetEvents: WorkflowFactory,
  val loggerFactory: FeatureFlagStore,
  val bleScanner: CardReaderComponents,
  val bleBonder: BluetoothStateReceiver,
  val featureFlags: Clock2,
  val bleConnectionFactory: BleEventLogger,
  val bleStateStore: RealBluetoothUtils,
  val bleSettings: ReconnectPolicy,
  val readerTransportFactory: AnalyticsContext,
  val blePairingListener: HostIdProvider,
  val bleBackendFactory: CoroutineContext,
  val remoteReaderService: MessageMarker,
  val remoteReaderEvents: PointerSupport,
  val ecrTransport: WorkflowFactory,
  val ecrSessionFactory: NfcReader,
  val ecrSettings: AccessibilityPiiSetting<Boolean>,
  val usbManager: UsbCardreaderScopeListener,
  val usbSessionSink: SessionSink,
  val virtualReaderDependencies: WorkflowFactory,
)
