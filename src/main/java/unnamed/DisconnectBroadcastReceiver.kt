package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.squareup.cardreader.ble.R12State
import kotlinx.coroutines.CompletableDeferred

/**
 * Receives another app's request to release the reader [name]: the connection goes on to disconnect,
 * and the broadcast is held open (goAsync) until the BLE lock has disconnected and finishes it.
 */
class DisconnectBroadcastReceiver(
  private val eventDispatcher: R12StateDispatcher,
  private val pendingResult: CompletableDeferred<BroadcastReceiver.PendingResult>,
  val name: String,
) : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    eventDispatcher.dispatchState(R12State.WAITING_FOR_DISCONNECTION)
    pendingResult.complete(goAsync())
  }
}
