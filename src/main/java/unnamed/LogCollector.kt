package unnamed

import com.squareup.cardreaders.BleConnector
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs what the BLE connector's logging effects collect through its event logger, [kind] picking
 * the event: 0 the reader's RSSI, 1 its serial number, 2 its connection interval. Written from its
 * callers (BleConnector's logging effects).
 */
class LogCollector(private val connector: BleConnector, private val kind: Int) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> connector.eventLogger.logRssiReceived(connector.reader, value as Int)
      1 -> connector.eventLogger.logSerialNumber(connector.reader, (value as SerialNumber).serialNumber)
      else -> connector.eventLogger.logConnectionInterval(connector.reader, value as Int)
    }
  }
}
