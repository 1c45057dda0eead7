package unnamed

import android.app.Application
import android.content.IntentFilter
import android.nfc.NfcAdapter
import com.squareup.nfcutils.NfcAdapterHolder
import com.squareup.nfcutils.NfcState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The NFC adapter's state: read from the adapter at start, then kept by the adapter state
 * broadcast (SystemEventReceiver kind 3). Written from its callers (AnalyticsFactory,
 * SystemEventReceiver, EcrConnector).
 */
class NfcReader(application: Application, nfcAdapterHolder: NfcAdapterHolder) {
  @JvmField
  val stateFlow = MutableStateFlow(if (nfcAdapterHolder.adapter?.isEnabled == true) NfcState.On else NfcState.Off)

  init {
    application.registerReceiverCompat(
      SystemEventReceiver(3.toByte(), this),
      IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED),
    )
  }
}
