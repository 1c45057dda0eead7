package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreaders.EmbeddedCardreaderIdentifier
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.workflow1.WorkflowAction

internal class PaymentTerminatedWhileWaitingForCard(
  private val terminatedReason: TerminatedReason,
  private val factory: EmvActionFactory,
  private val cardAction: PaymentFeatureOutput.CardAction
) :
  (
  WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
  EmvWorkflowState.InPayment.WaitingForCard
) -> Unit {

  override fun invoke(
    builder: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
    inState: EmvWorkflowState.InPayment.WaitingForCard
  ) {

    // Only an NFC timeout can be recovered from here. Every other termination reason ends the
    // payment with a fatal error.
    when (terminatedReason) {
      TerminatedReason.NfcTimeout -> {
        // Cancel the current interaction and wait for the reader before restarting NFC.
        factory.cancelEmvPaymentInteraction(builder.state)
        // The job of the current state is kept. RestartNfcHandler checks for the NfcTimedOut
        // reason before it starts a new interaction.
        builder.state = EmvWorkflowState.WaitingForReaderToReconnect(
          builder.state.job,
          EmvWorkflowState.Reason.NfcTimedOut
        )
        builder.setOutput(EmvWorkflowOutput.Event.NfcTimeout(builder.props.processOffline))
      }
      else -> {
        // The fatal reason depends on the card action and on whether the active reader is an
        // embedded reader. If there is no active reader, that check is false.
        factory.setOutputFatalError(
          builder,
          factory.fatalErrorReason(
            terminatedReason,
            cardAction,
            inState.emvPaymentInteraction.activeReader?.readerConfig is EmbeddedCardreaderIdentifier
          )
        )
      }
    }
  }
}
