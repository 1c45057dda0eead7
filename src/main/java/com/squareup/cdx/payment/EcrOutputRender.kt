/*
 * Turns ECR feature output from the reader into workflow events. A key validation failure, a PIN
 * request after ARQC, and encrypted PIN or PAN data are each published with the reader type, while
 * a PIN encryption failure cancels the payment instead. Output of any other kind yields no action.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.EcrFeatureOutput
import unnamed.ConnectedReaderState
import unnamed.EcrKeyValidationFailedEvent
import unnamed.EcrPanEncryptedData
import unnamed.EcrPinEncrypted
import unnamed.EcrPinRequest
import unnamed.CardReaderState
import unnamed.WorkflowAction

internal class EcrOutputRender(
  private val workflow: RealCardreaderEmvPaymentWorkflow,
  private val renderState: CardReaderState
) : (EcrFeatureOutput) -> WorkflowAction {
  override fun invoke(output: EcrFeatureOutput): WorkflowAction {
    // The cast runs before any output is checked, so this render works only for a connected-reader
    // state; any other state throws ClassCastException, even for output that would be ignored.
    val reader = (renderState as ConnectedReaderState).reader
    if (output is EcrFeatureOutput.EcrKeyValidationFailed) {
      return workflow.publishEvent(EcrKeyValidationFailedEvent(reader.readerType))
    }
    if (output == EcrFeatureOutput.CollectPinUponArqc) {
      return workflow.publishEvent(EcrPinRequest)
    }
    if (output is EcrFeatureOutput.EncryptedEcrPinEntry) {
      return workflow.publishEvent(
          EcrPinEncrypted(
              output.encryptedPinblock,
              output.pseudoPanblock,
              output.hmacPinblock,
              reader.readerType
          )
      )
    }
    if (output == EcrFeatureOutput.EcrPinEncryptionFailed) {
      return workflow.cancelPaymentAction("RealCardreaderEmvPaymentWorkflow.ecr-pin-encryption-failed")
    }
    if (output is EcrFeatureOutput.EncryptedEcrPanEntry) {
      return workflow.publishEvent(
          EcrPanEncryptedData(
              output.encryptedPanblock,
              output.encryptionIv,
              output.hmacPan,
              output.sealedTicket,
              output.nonce,
              output.pseudoPanblock,
              reader.readerType
          )
      )
    }
    return WorkflowAction.noAction()
  }
}
