/*
 * A handler step that sends the stored response APDU bytes to the ECR, then sets the render state
 * to Connected with the same tag communicator.
 */
package unnamed

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.EcrFeatureMessage

/**
 * Send the response APDU back to the ECR.
 */
data class SendApduResponseToEcr(
  val readerMessenger: CardreaderMessenger,
  val tagcomm: TagCommunicator,
  val responseData: ByteArray
) : HandleBase() {
  override fun handle(renderBuilder: RenderBuilder) {
    readerMessenger.send(EcrFeatureMessage.SendResponseApdu(responseData))
    renderBuilder.state = Connected(tagcomm)
  }
}
