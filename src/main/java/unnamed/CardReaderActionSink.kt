package unnamed

import com.squareup.cardreaders.logging.ReaderActivityLogger
import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * A reader's EMV payment interaction (and a PIN-only one, whose request is a [TimedRequest]), as
 * the reader payments service starts it on the readers chosen for it: the payment side sends its
 * actions to the active reader through it and reads the reader's events back. Written from its
 * callers (`RealCardreaderPayments.startSession`), as [RealTmnPaymentInteraction] is for TMN.
 */
class CardReaderActionSink(
  val request: EmvPaymentInteractionRequest,
  override val cardreaderSelection: ReaderSelection,
  val logger: ReaderActivityLogger,
) : ReaderController, CardInteraction {
  val requestSubject = PublishSubject.create<EmvInput>()
  val responseSubject = PublishSubject.create<EmvEvent>()
  private var activeReader: CardReaderInfo? = null

  override fun getActiveReader(): CardReaderInfo? = activeReader

  override fun setActiveReader(reader: CardReaderInfo) {
    activeReader = reader
  }

  override fun getEvents(): Observable<EmvEvent> = responseSubject

  override fun sendAction(action: EmvInput) {
    logger.logPaymentInteractionAction(action, this.javaClass.simpleName)
    requestSubject.onNext(action)
  }

  /** An EMV interaction runs where a card can be dipped. */
  override fun accepts(readiness: InteractionReadiness): Boolean = readiness.emvDipReady is ReaderConnected

  override fun emitFailure(failure: PaymentFailureEvent) {
    logger.logPaymentInteractionEvent(failure, this.javaClass.simpleName)
    responseSubject.onNext(failure)
  }
}
