package unnamed

import android.app.Application
import android.content.IntentFilter
import android.nfc.NfcAdapter
import com.squareup.nfcutils.NfcAdapterHolder
import com.squareup.nfcutils.NfcState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The NFC adapter's state: read from the adapter at start, then kept by the adapter state
 * broadcast (SystemEventReceiver kind 3) while the app's scope lives. Written from its callers (AnalyticsFactory,
 * SystemEventReceiver, EcrConnector, the app scope's listeners).
 */
class NfcReader(private val application: Application, nfcAdapterHolder: NfcAdapterHolder) : ScopeListener {
  @JvmField
  val stateFlow = MutableStateFlow(if (nfcAdapterHolder.adapter?.isEnabled == true) NfcState.On else NfcState.Off)

  private val receiver = SystemEventReceiver(3.toByte(), this)

  override fun onEnterScope(scope: ScopeContext) {
    application.registerReceiverCompat(receiver, IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED))
  }

  override fun onExitScope() = application.unregisterReceiver(receiver)
}
