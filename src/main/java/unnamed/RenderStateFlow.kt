package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The payment state bridge (the Dagger graph's `paymentStateBridgeProvider`, built with no
 * arguments): the payment method the reader's payment runs under (`NameOffDip`,
 * `TmnPaymentObject`; null while none is set). The stale dip workflow reads it. Written from its
 * callers.
 */
class RenderStateFlow {
  val stateFlow = MutableStateFlow<PaymentMethodBase?>(null)
}
