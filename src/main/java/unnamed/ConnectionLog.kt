package unnamed

import com.squareup.cardreader.ble.R12State
import com.squareup.workflow1.Worker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

/** Follows the R12 states a BLE connection's dispatcher reports. Written from its caller (the BLE connector). */
class ConnectionLog(val readerState: R12StateDispatcher) : Worker<R12State> {
  override fun run(): Flow<R12State> = readerState.r12StateRelay.asFlow()
}
