/*
 * Forwards user input during an EMV payment to the connected reader. Application and account
 * choices, ARPC response data, PIN digits, PIN bypass, reset and submit, ECR PIN entry and PAN
 * extraction each become one reader message. A cancel request is the only input that yields a
 * workflow action; every other input returns no action, so the state changes only when later
 * reader output is handled.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.CardPrivateKey
import com.squareup.cardreader.EcrFeatureMessage
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.SecureSessionFeatureMessage
import unnamed.AccountTypeSelected
import unnamed.ApplicationSelected
import unnamed.AuthorizeWithResponseData
import unnamed.CancelRequested
import unnamed.ConnectedReaderState
import unnamed.EcrPinEntered
import unnamed.EmvInput
import unnamed.PinBlockSubmitted
import unnamed.PinBypassed
import unnamed.PinDigitSelected
import unnamed.PinPadResetRequested
import unnamed.CardReaderState
import unnamed.SendEmvAuthRequestAction
import unnamed.WorkflowAction

internal class EmvInputRender(
  private val workflow: RealCardreaderEmvPaymentWorkflow,
  private val renderState: CardReaderState
) : (EmvInput) -> WorkflowAction {
  override fun invoke(input: EmvInput): WorkflowAction {
    when (input) {
      is ApplicationSelected -> {
        // Each branch casts the render state itself, so a state other than ConnectedReaderState
        // throws only for inputs that need the reader; a cancel request works from any state.
        val reader = (renderState as ConnectedReaderState).reader
        // Most inputs go onto outboundMessages with tryEmit, while PIN bypass, reset and submit go
        // through onReaderInput.
        reader.outboundMessages.tryEmit(PaymentFeatureMessage.SelectApplication(input.application))
      }
      is AccountTypeSelected -> {
        val reader = (renderState as ConnectedReaderState).reader
        reader.outboundMessages.tryEmit(PaymentFeatureMessage.SelectAccountType(input.accountType))
      }
      is CancelRequested -> {
        return workflow.cancelPaymentAction(input.sourceId)
      }
      is AuthorizeWithResponseData -> {
        val reader = (renderState as ConnectedReaderState).reader
        reader.outboundMessages.tryEmit(PaymentFeatureMessage.ProcessARPC(input.data))
      }
      is PinBypassed -> {
        (renderState as ConnectedReaderState).reader.onReaderInput(SecureSessionFeatureMessage.OnPinBypass)
      }
      is PinDigitSelected -> {
        val reader = (renderState as ConnectedReaderState).reader
        reader.outboundMessages.tryEmit(SecureSessionFeatureMessage.OnPinDigitEntered(input.digit))
      }
      is PinPadResetRequested -> {
        (renderState as ConnectedReaderState).reader.onReaderInput(SecureSessionFeatureMessage.PinPadReset)
      }
      is PinBlockSubmitted -> {
        (renderState as ConnectedReaderState).reader.onReaderInput(SecureSessionFeatureMessage.SubmitPinBlock)
      }
      is EcrPinEntered -> {
        val reader = (renderState as ConnectedReaderState).reader
        // The PIN bytes are wrapped in CardPrivateKey while the PAN bytes are passed as they are.
        reader.outboundMessages.tryEmit(
            EcrFeatureMessage.EcryptEcrPinEntry(CardPrivateKey(input.pinBytes), input.panBytes)
        )
      }
      is SendEmvAuthRequestAction -> {
        val reader = (renderState as ConnectedReaderState).reader
        reader.outboundMessages.tryEmit(EcrFeatureMessage.EcrExtractPan(input.payload))
      }
    }
    return WorkflowAction.noAction()
  }
}
