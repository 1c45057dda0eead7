package unnamed

import com.squareup.cardreaders.logging.ReaderActivityLogger
import io.reactivex.Observable

data class RealTmnPaymentInteraction(
  val request: TmnPaymentRequest,
  override val cardreaderSelection: CardreaderSelection,
  val logger: ReaderActivityLogger
) : EmvInteraction,
  CardInteraction {
  val requestSubject = io.reactivex.subjects.a<InteractionAction>()
  val responseSubject = io.reactivex.subjects.a<TmnEvent>()

  /**
   * Exposes responseSubject typed as Observable, so readers get only the stream side.
   */
  val responses: Observable<TmnEvent> = responseSubject

  var subscription: InteractionSubscription? = null

  override fun accepts(readiness: InteractionReadiness): Boolean {
    return readiness.tmnTapReady is ReaderConnected
  }

  /**
   * Failures go through emitEvent, so they are logged and can end the stream like any other event.
   */
  override fun emitFailure(failure: PaymentFailureEvent) {
    emitEvent(failure)
  }

  fun emitEvent(event: TmnEvent) {
    logger.logPaymentInteractionEvent(event, this.javaClass.simpleName)
    responseSubject.onNext(event)
    // A terminal event completes the stream after it is delivered, ending responses for all
    // subscribers.
    if (event.isTerminal()) {
      responseSubject.onComplete()
    }
  }

  fun emitRequest(action: InteractionAction) {
    logger.logPaymentInteractionAction(action, this.javaClass.simpleName)
    requestSubject.onNext(action)
  }
}
