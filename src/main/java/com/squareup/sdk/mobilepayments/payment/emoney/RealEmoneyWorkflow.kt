/*
 * Drives an e-money sale or balance check as a state machine. While a reader session is live,
 * render delegates to a child workflow; otherwise it shows a processing screen. The props type
 * picks the branch once, in initialState. For a payment, render's keyed worker creates the
 * proposal, onPaymentProposalResult opens the reader session, and onPaymentProcessingOutput maps
 * the child's outputs to the engine's. The actions cast props and state to the branch they expect,
 * so each handler must be reached only from its matching render branch.
 */
package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentType
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflowProps.EmoneyCheckBalanceProps
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflowProps.EmoneyPaymentProcessingProps
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflowState.InTmnPayment
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflowState.ProcessingProposal
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflowState.Starting
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflowState.WaitingForReaderToReconnect
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceInput
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceOutput
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceWorkflow
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingInput
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentProposalResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import javax.inject.Inject
import logcat.LogPriority
import logcat.logcat
import unnamed.AuthorizationSuccess
import unnamed.CardreaderPayments
import unnamed.PaymentProposalResponse
import unnamed.PaymentService
import unnamed.ReaderSelection
import unnamed.TmnPaymentRequest

/**
 * The payment engine's e-money workflow, written from its callers (its factory and binding, the engine's props and
 * outputs, the processing and balance check workflows' inputs and outputs). A balance check starts a TMN balance
 * check on the reader ([readerMessenger]) and renders the check over it, again on a retry. A payment first creates its
 * payment proposal (the engine's idempotency key; a failure ends it), then starts the TMN transaction for the
 * proposal on the reader and renders the payment processing over it; the processing's steps go up as the engine's,
 * a retry asks for a new proposal (with a new key), and a completion without the payment's details is completed from
 * the proposal.
 */
internal class RealEmoneyWorkflow @Inject constructor(
  private val emoneyCheckBalanceWorkflow: EmoneyCheckBalanceWorkflow,
  private val emoneyPaymentProcessingWorkflow: EmoneyPaymentProcessingWorkflow,
  private val readerMessenger: CardreaderPayments,
  paymentService: PaymentService,
  base64Encoder: Base64Encoder,
  requestFactory: CreatePaymentRequestFactory,
  private val dateTimeFormat: DateTimeFormat
) : StatefulWorkflow<EmoneyWorkflowProps, EmoneyWorkflowState, EmoneyWorkflowOutput, PaymentEngineRendering>(),
    EmoneyWorkflow {
  /**
   * Built once per workflow instance from the injected service, encoder and factory; only the
   * Starting branch of render uses it, to create proposals.
   */
  private val paymentServiceClient = PaymentServiceClient(paymentService, base64Encoder, requestFactory)

  /**
   * A balance check opens its reader session at initial-state time and skips Starting. A payment
   * begins in Starting with no prior failure ids and leaves the proposal request to render.
   */
  override fun initialState(props: EmoneyWorkflowProps, snapshot: Snapshot?): EmoneyWorkflowState = when (props) {
    is EmoneyCheckBalanceProps -> startCheckBalance(props)
    is EmoneyPaymentProcessingProps -> Starting()
  }

  /**
   * Nothing is saved, and initialState ignores its snapshot argument, so a restored workflow
   * starts over: a payment re-enters Starting and a balance check calls startSession again.
   */
  override fun snapshotState(state: EmoneyWorkflowState): Snapshot? = null

  /**
   * Only InTmnPayment renders a child, and which child depends on the props type, so the props
   * type must not change while in that state. Every other state shows ProcessingPayment.
   */
  override fun render(
    renderProps: EmoneyWorkflowProps,
    renderState: EmoneyWorkflowState,
    context: RenderContext<EmoneyWorkflowProps, EmoneyWorkflowState, EmoneyWorkflowOutput>
  ): PaymentEngineRendering = when (renderState) {
    is InTmnPayment -> when (renderProps) {
      is EmoneyCheckBalanceProps -> context.renderChild(
          emoneyCheckBalanceWorkflow,
          EmoneyCheckBalanceInput(renderProps.brandId, renderProps.currency, renderState.tmnPaymentInteraction)
      ) { onCheckBalanceOutput(it) }
      is EmoneyPaymentProcessingProps -> context.renderChild(
          emoneyPaymentProcessingWorkflow,
          EmoneyPaymentProcessingInput(
              renderProps.money, renderProps.brandId, renderState.proposalId, renderState.paymentProposalResponse,
              renderState.tmnPaymentInteraction
          )
      ) { onPaymentProcessingOutput(it) }
    }
    is Starting -> {
      // Only a payment enters Starting, so this cast holds; balance-check props here would throw
      // ClassCastException.
      renderProps as EmoneyPaymentProcessingProps
      // Keyed by the idempotency key: a new key (after a retry) creates a new proposal.
      context.runningWorker(
          Worker.from {
            // The suspend call's single result goes to onPaymentProposalResult, which either moves
            // to InTmnPayment or emits a failure output.
            paymentServiceClient.createPaymentProposal(
                renderProps.toCreatePaymentProposalParameters(renderProps.brandId),
                renderProps.additionalAuthRequestDetails
            )
          },
          renderProps.idempotencyKey
      ) { onPaymentProposalResult(it) }
      // Shown while the proposal request is in flight.
      PaymentEngineRendering.Processing(ProcessingReason.ProcessingPayment)
    }
    is ProcessingProposal, is WaitingForReaderToReconnect ->
      PaymentEngineRendering.Processing(ProcessingReason.ProcessingPayment)
  }

  /**
   * Starts a CheckBalance request with amount 0L and an empty client id, with the same empty
   * ReaderSelection as the payment path. It runs at start and on every retry, and each call
   * invokes startSession again.
   */
  private fun startCheckBalance(props: EmoneyCheckBalanceProps) = InTmnPayment(
      readerMessenger.startSession(
          TmnPaymentRequest(props.brandId, 0L, CardreaderTmnPaymentType.CheckBalance, ""), ReaderSelection(emptySet())
      ),
      proposalId = "",
      // A balance check has no proposal.
      paymentProposalResponse = PaymentProposalResponse(null, emptyList(), null)
  )

  /**
   * A retry replaces the InTmnPayment state with a fresh interaction, so render hands the
   * balance-check child the new one. Complete and Cancel only emit output and leave the state
   * unchanged.
   */
  private fun onCheckBalanceOutput(output: EmoneyCheckBalanceOutput) = action("onCheckBalanceOutput") {
    when (output) {
      EmoneyCheckBalanceOutput.RetryCheckBalance -> state = startCheckBalance(props as EmoneyCheckBalanceProps)
      EmoneyCheckBalanceOutput.Complete -> setOutput(EmoneyWorkflowOutput.CheckBalanceComplete)
      EmoneyCheckBalanceOutput.Cancel -> setOutput(EmoneyWorkflowOutput.CheckBalanceCancel)
    }
  }

  /** The proposal made, the TMN transaction starts for it on the reader, the proposal's id the client's id. */
  private fun onPaymentProposalResult(
    result: CreatePaymentProposalResult
  ): WorkflowAction<EmoneyWorkflowProps, EmoneyWorkflowState, EmoneyWorkflowOutput> = action("onPaymentProposalResult") {
    // On failure the state stays Starting and the failure result is passed up whole. On success
    // proposal_id is asserted non-null with !!, so a successful result without an id throws inside
    // the action.
    when (result) {
      is CreatePaymentProposalResult.SuccessfulPaymentProposal -> {
        val payment = props as EmoneyPaymentProcessingProps
        val proposalId = result.paymentProposal.proposal_id!!
        log { "Starting TMN payment for proposal $proposalId" }
        // The amount comes from props.money. For example, an amount of 500 with proposal id p1
        // starts a Payment request for 500 tagged p1, and p1 is also what the processing child
        // receives as proposalId.
        state = InTmnPayment(
            readerMessenger.startSession(
                TmnPaymentRequest(
                    payment.brandId, payment.money.amount, CardreaderTmnPaymentType.Payment, proposalId
                ),
                ReaderSelection(emptySet())
            ),
            proposalId,
            result.paymentProposalResponse
        )
      }
      is CreatePaymentProposalResult.PaymentProposalFailure ->
        setOutput(EmoneyWorkflowOutput.PaymentProcessingFailure(result))
    }
  }

  /**
   * Reached only from the payment branch of InTmnPayment, so the state cast holds. Complete casts
   * authResponse to AuthorizationSuccess, so any other response type throws.
   */
  private fun onPaymentProcessingOutput(output: EmoneyPaymentProcessingOutput) = action("onPaymentProcessingOutput") {
    val payment = state as InTmnPayment
    when (output) {
      // Progress outputs pass straight up and leave the state in InTmnPayment.
      EmoneyPaymentProcessingOutput.Processing -> setOutput(EmoneyWorkflowOutput.PaymentProcessingStarted)
      EmoneyPaymentProcessingOutput.ReaderCancel -> setOutput(EmoneyWorkflowOutput.PaymentProcessingReaderCancel)
      is EmoneyPaymentProcessingOutput.MiryoStateChanged ->
        setOutput(EmoneyWorkflowOutput.MiryoStateChanged(output.isInMiryo))
      is EmoneyPaymentProcessingOutput.RetryPaymentProcessing -> {
        // Positional arguments put the current proposal id in previousFailedProposalId and the
        // child's id in previousFailedTransactionId. Render's Starting branch does not read these
        // ids.
        state = Starting(payment.proposalId, output.previousFailedTransactionId)
        // Asks the parent for a new idempotency key, which the next Starting render uses to key
        // its proposal worker.
        setOutput(EmoneyWorkflowOutput.ResetPaymentProposalIdempotencyKey)
      }
      is EmoneyPaymentProcessingOutput.UserCanceledFatalError -> setOutput(
          EmoneyWorkflowOutput.PaymentProcessingUserCanceledFatalError(output.reason, payment.paymentProposalResponse)
      )
      is EmoneyPaymentProcessingOutput.UserCanceledRetryableError -> setOutput(
          EmoneyWorkflowOutput.PaymentProcessingUserCanceledRetryableError(
              output.reason, payment.paymentProposalResponse
          )
      )
      is EmoneyPaymentProcessingOutput.Complete ->
        setOutput(EmoneyWorkflowOutput.PaymentProcessingComplete(output.authResponse as AuthorizationSuccess))
      is EmoneyPaymentProcessingOutput.CompleteWithoutPaymentDetails -> {
        // Props are cast to payment props. The payment is rebuilt locally from the child's payment
        // id, the requested payment parameters, the remaining balance and the current time in RFC
        // 3339 form.
        val request = props as EmoneyPaymentProcessingProps
        val connectPayment = createConnectPaymentFromProposal(
            output.paymentId, request.createPaymentProps.paymentParameters, output.remainingBalance,
            dateTimeFormat.getCurrentTimeRFC3339()
        )
        // The rebuilt payment is wrapped as an AuthorizationSuccess with the proposal response's
        // raw response and the props' idempotencyKey, so the parent gets the same output type as
        // for Complete.
        setOutput(
            EmoneyWorkflowOutput.PaymentProcessingComplete(
                AuthorizationSuccess(
                    connectPayment, null, output.paymentProposalResponse.rawResponse, request.idempotencyKey
                )
            )
        )
      }
    }
  }
}

/**
 * Verbose logging under a fixed tag; passing a lambda lets logcat skip building the message when
 * that priority is not logged.
 */
private fun log(message: () -> String) {
  logcat("RealEmoneyWorkflow", LogPriority.VERBOSE, message)
}
