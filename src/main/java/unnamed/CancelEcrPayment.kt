/*
 * Handles a cancel request by sending a CancelPayment message, tagged with a fixed string, through
 * the reader messenger, then setting the render state to Idle.
 */
package unnamed

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.EmptyMarker
import com.squareup.cardreader.PaymentFeatureMessage

internal data class CancelEcrPayment constructor(
  val readerMessenger: EmptyMarker,
) : HandleBase() {
  override fun handle(renderBuilder: RenderBuilder) {
    val tag = "EcrNfcCommWorkflow.cancel-ecr-payment"
    (readerMessenger as CardreaderMessenger).send(
      PaymentFeatureMessage.CancelPayment(tag)
    )
    renderBuilder.state = Idle
  }

}
