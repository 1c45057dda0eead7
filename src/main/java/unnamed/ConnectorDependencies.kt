package unnamed

import com.squareup.btscan.RealBluetoothUtils
import com.squareup.cardreader.MessageMarker
import com.squareup.cardreaders.UsbCardreaderScopeListener
import com.squareup.cardreaders.hostid.HostIdController
import com.squareup.headset.HeadsetDependencies
import kotlin.coroutines.CoroutineContext

/**
 * What one reader's workflow builds its connector from, for each kind of reader (audio, BLE, remote,
 * Tap to Pay's embedded reader, USB, TCP), typed as each connector takes it. Written from its callers
 * (CardreaderWorkflow; the SDK component's RealCardreaderConnectionFactory builds it).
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
  val bleSettings: BleScanCoordinator,
  val readerTransportFactory: AnalyticsContext,
  val blePairingListener: HostIdController,
  val bleBackendFactory: CoroutineContext,
  val remoteReaderService: MessageMarker,
  val ecrTransport: WorkflowFactory,
  val ecrSessionFactory: NfcReader,
  val ecrSettings: AccessibilityPiiSetting<Boolean>,
  val usbManager: UsbCardreaderScopeListener,
  /** The remote connector's backend workflow factory: no binding of the SDK component gives it. */
  val remoteReaderEvents: PointerSupport,
  /** The virtual reader's backend workflow factory: no binding of the SDK component gives it. */
  val virtualReaderDependencies: WorkflowFactory,
) : CardreaderConnectionFactory
