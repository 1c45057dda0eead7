package unnamed

import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import io.reactivex.Observable
import kotlinx.coroutines.flow.StateFlow

/**
 * cdx's card reader payments service, as the payments SDK takes it (its implementation,
 * `RealCardreaderPayments`, is pending). Written from its callers: the readiness of the connected
 * readers, which the implementation keeps as `readinessFlow` and its callers also read as
 * `interactionReadiness` and `readiness`; and the start of a payment interaction on the selected
 * readers (`startSession`, which the EMV engine calls `startPaymentInteraction` and the read-card
 * workflow `startTransaction`; an e-money workflow's TMN interaction, `RealTmnPaymentInteraction`, is started
 * through it as well); and the start of a PIN-only interaction, whose reader events the
 * PIN-only workflow reads (`events`); and the swipes the readers read (the implementation's
 * `swipes`, which the EMV workflow reads as `swipeEvents`).
 */
interface CardreaderPayments {
  val readinessFlow: StateFlow<InteractionReadiness>
  val swipes: Observable<SwipeEvent>

  fun startSession(
    paymentInteractionRequest: EmvPaymentInteractionRequest,
    readerSelection: ReaderSelection
  ): ReaderController

  fun startSession(
    paymentRequest: TmnPaymentRequest,
    cardreaderSelection: ReaderSelection
  ): RealTmnPaymentInteraction

  fun events(request: TimedRequest): ReaderController
}
