package unnamed

import com.squareup.cdx.tmn.RealCardreaderTmnPaymentWorkflow

/**
 * The card reader interaction workflow's state while a TMN payment runs: the request it serves, the
 * reader's TMN payment workflow it renders as a child, the command that child is given
 * ([paymentPrompt]) and, for a Miryo payment, the card's Miryo data. Written from its callers.
 */
data class InTmnPayment(
  override val readers: CardreadersState,
  val tmnPaymentRequest: RealTmnPaymentInteraction,
  override val requestWorkerKey: String,
  val paymentWorkflow: RealCardreaderTmnPaymentWorkflow,
  val paymentPrompt: TmnPaymentCommand,
  val miryoPayment: TmnCardInfo?
) : SourceMarker {
  override fun safeToString(): String = defaultSafeToString()
}

/**
 * The card reader interaction workflow's state while a Miryo payment waits to start: as
 * [InTmnPayment], its child given no command. Written from its callers.
 */
data class WaitingToStartMiryo(
  override val readers: CardreadersState,
  val tmnPaymentRequest: RealTmnPaymentInteraction,
  override val requestWorkerKey: String,
  val paymentWorkflow: RealCardreaderTmnPaymentWorkflow,
  val miryoPayment: TmnCardInfo?
) : SourceMarker {
  override fun safeToString(): String = defaultSafeToString()
}
