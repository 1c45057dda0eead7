package unnamed

import com.squareup.cardreader.ble.R12State

/**
 * Told of each step of a BLE reader's connection (R12StateDispatcher).
 */
interface ReaderStateListener {
  fun dispatchState(state: R12State)
}
