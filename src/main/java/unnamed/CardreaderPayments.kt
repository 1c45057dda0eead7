package unnamed

import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import kotlinx.coroutines.flow.StateFlow

/**
 * cdx's card reader payments service, as the payments SDK takes it (its implementation,
 * `RealCardreaderPayments`, is pending). Written from its callers: the readiness of the connected
 * readers, which the implementation keeps as `readinessFlow` and its callers also read as
 * `interactionReadiness` and `readiness`; and the start of a payment interaction on the selected
 * readers (`startSession`, which the EMV engine calls `startPaymentInteraction` and the read-card
 * workflow `startTransaction`); and the start of a PIN-only interaction, whose reader events the
 * PIN-only workflow reads (`events`).
 */
interface CardreaderPayments {
  val readinessFlow: StateFlow<InteractionReadiness>

  fun startSession(
    paymentInteractionRequest: EmvPaymentInteractionRequest,
    readerSelection: ReaderSelection
  ): ReaderController

  fun events(request: TimedRequest): ReaderController
}
