/*
 * Carries one payment exchange over two PublishSubjects. emitRequest logs each EmvInput and pushes
 * it on requestSubject. emitEvent, and emitFailure through it, log each TmnEvent and push it on
 * responseSubject, which completes after a terminal event. accepts only admits readiness whose
 * tmnTapReady is ReaderConnected.
 */
package unnamed

import com.squareup.cardreaders.logging.ReaderActivityLogger
import io.reactivex.Observable
import io.reactivex.disposables.Disposable as InteractionSubscription

data class RealTmnPaymentInteraction(
  val request: TmnPaymentRequest,
  override val cardreaderSelection: ReaderSelection,
  val logger: ReaderActivityLogger
) : EmvInteraction,
  CardInteraction {
  /**
   * PublishSubject replays nothing: a subscriber sees only items pushed after it subscribes.
   */
  val requestSubject = io.reactivex.subjects.PublishSubject.create<EmvInput>()
  val responseSubject = io.reactivex.subjects.PublishSubject.create<TmnEvent>()

  override val responses: Observable<TmnEvent> = responseSubject

  var subscription: InteractionSubscription? = null

  override fun accepts(readiness: InteractionReadiness): Boolean {
    return readiness.tmnTapReady is ReaderConnected
  }

  override fun emitFailure(failure: PaymentFailureEvent) {
    emitEvent(failure)
  }

  fun emitEvent(event: TmnEvent) {
    logger.logPaymentInteractionEvent(event, this.javaClass.simpleName)
    responseSubject.onNext(event)
    // After onComplete the subject ignores further onNext calls, so events after a terminal one
    // reach no one.
    if (event.isTerminal()) {
      responseSubject.onComplete()
    }
  }

  override fun emitRequest(action: EmvInput) {
    logger.logPaymentInteractionAction(action, this.javaClass.simpleName)
    requestSubject.onNext(action)
  }
}
