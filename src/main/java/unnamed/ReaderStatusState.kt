package unnamed

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreaders.WirelessConnectionState
import kotlinx.coroutines.flow.Flow

/**
 * The reader status workflow's state and rendering (StandardReaderStatusWorkflow): the reader's battery, whether
 * a card is in, its nickname and its wireless signal. CardreaderWorkflow reads them as `batteryLevel`,
 * `cardInserted`, `statusText` and `chargingState`. Written from its callers.
 */
data class ReaderStatusState(
  val batteryStatus: BatteryState,
  val cardPresence: Boolean,
  val nickname: String?,
  val signalStrength: WirelessConnectionState,
)

/**
 * The reader status workflow's props: the reader's type, features, connection type, serial number and
 * firmware version, and its RSSI readings where it has them (CardreaderWorkflow's `ReaderStatusProps`, the
 * same six by place). Written from its callers.
 */
data class ReaderStatusRenderProps(
  val readerType: CardreaderType,
  @JvmField val features: ReaderFeatures,
  val connectionType: String,
  val serialNumber: String,
  val firmwareVersion: String,
  @JvmField val emvPaymentFeatureFlowOutput: Flow<Number>?,
)
