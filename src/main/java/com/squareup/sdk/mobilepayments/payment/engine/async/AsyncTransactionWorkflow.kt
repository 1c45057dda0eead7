/*
 * Runs one asynchronous payment from creation to a final output: a one-shot worker calls the
 * payment service to create the payment, then a poll worker tracks it until it finishes, fails,
 * times out or hits an error. There are two states: CreatingPayment while the create call runs,
 * and WaitingForCompletion, which holds the poll worker, the prompt shown to the buyer and the
 * creation response. While waiting, the rendering depends on the prompt type: payment link,
 * terminal, bitcoin QR or multi-brand QR. Server and network errors during polling pause polling
 * until the user retries; other outcomes end the workflow through an output. Nothing is
 * snapshotted, so a restored workflow starts again at CreatingPayment.
 */
package com.squareup.sdk.mobilepayments.payment.engine.async

import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.connect.v2.resources.ErrorBuilder
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.InvalidRequestError
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.SessionExpired
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionPollWorker.AsyncTransactionPollWorkerOutput
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionPollWorker.AsyncTransactionPollWorkerOutput.Result
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.GetPaymentResult.GetPaymentFailure
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.workflow1.StatefulWorkflow

import javax.inject.Inject

import unnamed.AuthorizationSuccess
import unnamed.NamedParcelable
import unnamed.PaymentInfo
import unnamed.QrCodeUrl
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.Snapshot

/**
 * A [StatefulWorkflow] that takes in [AsyncTransactionProps], outputs [AsyncTransactionOutput] and renders a
 * [PaymentEngineRendering].
 */
internal class AsyncTransactionWorkflow @Inject constructor(
  private val paymentServiceClient: PaymentServiceClient,
  private val pollWorkerFactory: AsyncTransactionPollWorker.Factory
) : StatefulWorkflow<AsyncTransactionWorkflow.AsyncTransactionProps, AsyncTransactionWorkflow.AsyncTransactionState, AsyncTransactionWorkflow.AsyncTransactionOutput, PaymentEngineRendering>() {

  /**
   * Results reported to the parent; every case except PaymentCreated signals the end of the
   * transaction.
   */
  sealed interface AsyncTransactionOutput {

    /**
     * Emitted in the middle of the flow, only when the created payment's prompt supports
     * cancellation.
     */
    data class PaymentCreated(val authResponse: AuthorizationSuccess) : AsyncTransactionOutput

    data class PaymentCompleted(val authResponse: AuthorizationSuccess) : AsyncTransactionOutput

    data class CreatePaymentFailure(val failure: CreatePaymentResult.PaymentFailure) : AsyncTransactionOutput

    data class FatalError(
      val reason: FatalErrorReason,
      val errors: List<Error>,
      val response: PaymentInfo
    ) : AsyncTransactionOutput

    /**
     * The id is null when cancel happens before creation succeeds, or when the creation response
     * has no payment.
     */
    data class Canceled(val paymentId: String? = null) : AsyncTransactionOutput
  }

  data class AsyncTransactionProps(
    val type: NamedParcelable,
    val createPaymentParameters: CreatePaymentParameters,
    val additionalAuthRequestDetails: Any?
  )

  sealed interface AsyncTransactionState {

    data object CreatingPayment : AsyncTransactionState

    /**
     * The poll worker is built once from the create result and kept here, so every render passes
     * the same instance to runningWorker. A non-null retryableError means polling is paused and
     * the error screen is showing.
     */
    data class WaitingForCompletion(
      val pollWorker: AsyncTransactionPollWorker,
      val paymentPrompt: AsyncTransactionPaymentPrompt,
      val paymentResponse: AuthorizationSuccess,
      val retryableError: RetryableErrorReason? = null,
    ) : AsyncTransactionState
  }

  /**
   * The snapshot is ignored: every start, including a restore, creates the payment again.
   */
  override fun initialState(
    props: AsyncTransactionProps,
    snapshot: Snapshot?
  ): AsyncTransactionState = AsyncTransactionState.CreatingPayment

  /**
   * Returns null, so no state survives process death.
   */
  override fun snapshotState(state: AsyncTransactionState): Snapshot? {
    return null
  }

  override fun render(
    renderProps: AsyncTransactionProps,
    renderState: AsyncTransactionState,
    context: RenderContext<AsyncTransactionProps, AsyncTransactionState, AsyncTransactionOutput>
  ): PaymentEngineRendering {
    return when (renderState) {
      AsyncTransactionState.CreatingPayment -> {
        // Worker.from runs the create call once. It stays active only while the state is
        // CreatingPayment; leaving that state stops it, so a late result can't arrive after
        // cancel.
        context.runningWorker(
          Worker.from {
            paymentServiceClient.createPayment(
              renderProps.createPaymentParameters,
              renderProps.additionalAuthRequestDetails
            )
          },
          handler = ::handleCreatePaymentResult
        )

        // The processing screen offers cancel even before the payment exists; that cancel reports
        // a null paymentId.
        PaymentEngineRendering.Processing(
          PaymentEngineRendering.Processing.ProcessingReason.LoadingRemotePayment(renderProps.type),
          cancelHandler(context)
        )
      }

      is AsyncTransactionState.WaitingForCompletion -> {
        // Built before the branch so the error screen and every prompt screen share the same
        // cancel behavior.
        val cancelHandler = cancelHandler(context)
        val retryableError = renderState.retryableError
        // The early return skips runningWorker below, so the poll worker is torn down while the
        // error shows. When retry clears the error, the next render runs the worker again and
        // polling starts fresh.
        if (retryableError != null) {
          return PaymentEngineRendering.RetryableError(
            reason = retryableError,
            cancelHandler = cancelHandler,
            // Clearing the error resumes polling
            retryHandler = context.eventHandler(
              "Retry polling for AsyncTransaction"
            ) { (state as? AsyncTransactionState.WaitingForCompletion)?.let { currentState ->
              state = currentState.copy(retryableError = null)
            } }
          )
        }

        // Runs only when no retryable error is stored. Each result goes to handlePollingOutput.
        context.runningWorker(
          renderState.pollWorker,
          handler = ::handlePollingOutput
        )

        // Every prompt type renders a screen carrying the same cancel handler; only the bitcoin
        // screen also carries the payment id.
        when (val paymentPrompt = renderState.paymentPrompt) {
          is AsyncTransactionPaymentPrompt.PaymentLink -> {
            PaymentEngineRendering.ThirdPartyPaymentLinkShowing(
              url = paymentPrompt.url,
              cancelHandler = cancelHandler
            )
          }

          AsyncTransactionPaymentPrompt.Terminal -> {
            PaymentEngineRendering.ThirdPartyTerminalPaymentInProgress(cancelHandler)
          }

          is AsyncTransactionPaymentPrompt.BitcoinPaymentPrompt -> {
            PaymentEngineRendering.BitcoinQrDisplay(
              qrContent = paymentPrompt.lightningInvoice,
              bitcoinAmountMillisatoshi = paymentPrompt.bitcoinAmountMillisats,
              cancelHandler = cancelHandler,
              paymentId = renderState.paymentResponse.payment?.id,
            )
          }

          is AsyncTransactionPaymentPrompt.MultiBrandQrPaymentPrompt -> {
            val qrcodeData = QrCodeUrl(paymentPrompt.qrCodeAuthUrl)
            // mapNotNull drops wallets that toDigitalWallet cannot convert, so the list can be
            // empty or shorter than supportedWallets.
            val wallets = paymentPrompt.supportedWallets.mapNotNull {
              with(AsyncTransactionPaymentPrompt) { it.toDigitalWallet() }
            }

            PaymentEngineRendering.QrDisplay(
              buyerUrl = qrcodeData,
              supportedPaymentMethods = wallets,
              cancelHandler = cancelHandler,
            )
          }
        }
      }
    }
  }

  /**
   * The payment id is read from the state when cancel fires, not when rendering, so it reflects
   * the latest state.
   */
  private fun cancelHandler(
    context: RenderContext<AsyncTransactionProps, AsyncTransactionState, AsyncTransactionOutput>
  ): () -> Unit =
    context.eventHandler("Cancel AsyncTransaction") {
      setOutput(
        AsyncTransactionOutput.Canceled(
          (state as? AsyncTransactionState.WaitingForCompletion)?.paymentResponse?.payment?.id
        )
      )
    }

  /**
   * Fatal outcomes always come out as a single FatalError output and never change state.
   */
  private fun WorkflowAction<AsyncTransactionProps, AsyncTransactionState, AsyncTransactionOutput>.Updater.fatalError(
    reason: FatalErrorReason,
    errors: List<Error>,
    response: PaymentInfo
  ) = setOutput(
    AsyncTransactionOutput.FatalError(
      reason,
      errors,
      response
    )
  )

  /**
   * Failure is reported straight to the parent with the state unchanged. Success moves to
   * WaitingForCompletion, whose next render shows the prompt and starts polling.
   */
  private fun handleCreatePaymentResult(
    createPaymentResult: CreatePaymentResult
  ) = action("AsyncTransaction: handle create payment result") {
    when (createPaymentResult) {
      is CreatePaymentResult.PaymentFailure -> {
        setOutput(AsyncTransactionOutput.CreatePaymentFailure(createPaymentResult))
      }

      is CreatePaymentResult.SuccessfulPayment -> {
        val paymentPrompt = with(AsyncTransactionPaymentPrompt) {
          createPaymentResult.connectPayment.toPaymentPrompt()
        }

        // The poll worker gets the id taken from the connect payment plus the auth response. The
        // auth response is later echoed back in poll outputs as createPaymentResponse.
        state = AsyncTransactionState.WaitingForCompletion(
          pollWorker = pollWorkerFactory.create(
            with(AsyncTransactionPaymentPrompt) { createPaymentResult.connectPayment.toId() },
            createPaymentResult.authResponse
          ),
          paymentPrompt = paymentPrompt,
          paymentResponse = createPaymentResult.authResponse
        )
        if (paymentPrompt.supportsCancelPayment) {
          // Report the created payment only when it can be canceled
          setOutput(AsyncTransactionOutput.PaymentCreated(createPaymentResult.authResponse))
        }
      }
    }
  }

  /**
   * Maps each poll result to an output or a state change. Only the server and network error cases
   * keep the workflow alive.
   */
  private fun handlePollingOutput(
    output: AsyncTransactionPollWorkerOutput
  ) = action("AsyncTransaction: handle completed payment result") {
    when (output.result) {
      is Result.Success -> {
        setOutput(AsyncTransactionOutput.PaymentCompleted(output.createPaymentResponse))
      }

      is Result.PaymentFailed -> {
        paymentFailed(output.createPaymentResponse)
      }

      Result.TimedOut -> {
        paymentTimedOut(output.createPaymentResponse)
      }

      is Result.GetPaymentFailure -> {
        val failure = output.result.failure
        // Server and network errors become retryable and only update state. Authorization and
        // authentication failures both map to SessionExpired. An internal SDK error wraps its
        // first error, which is null when the list is empty.
        when (failure) {
          is GetPaymentFailure.ServerError -> {
            retryableError(RetryableNetworkErrorReason.ServerError)
          }

          is GetPaymentFailure.NetworkError -> {
            retryableError(RetryableNetworkErrorReason.NetworkError)
          }

          is GetPaymentFailure.PaymentAccountAuthorizationFailure -> fatalError(
            reason = SessionExpired,
            errors = failure.errors,
            response = output.createPaymentResponse
          )

          is GetPaymentFailure.AuthenticationError -> fatalError(
            reason = SessionExpired,
            errors = failure.errors,
            response = output.createPaymentResponse
          )

          is GetPaymentFailure.SdkInternalError -> fatalError(
            reason = InvalidRequestError(failure.errors.firstOrNull()),
            errors = failure.errors,
            response = output.createPaymentResponse
          )
        }
      }
    }
  }

  /**
   * A failed payment carries no server errors, so a generic decline error is built to stand in as
   * both the reason and the error list.
   */
  private fun WorkflowAction<AsyncTransactionProps, AsyncTransactionState, AsyncTransactionOutput>.Updater.paymentFailed(response: PaymentInfo) {
    val error = declineError()
    fatalError(
      reason = ServerFatalErrorReason.DeclinedByServer(error),
      errors = listOf(error),
      response = response
    )
  }

  /**
   * A timeout reports no errors, only the reason and the creation response.
   */
  private fun WorkflowAction<AsyncTransactionProps, AsyncTransactionState, AsyncTransactionOutput>.Updater.paymentTimedOut(response: PaymentInfo) {
    fatalError(
      reason = FatalErrorReason.AsyncTransactionTimedOut,
      errors = emptyList(),
      response = response
    )
  }

  /**
   * Stores the reason so the next render shows the retry screen and stops polling; does nothing if
   * the state is not WaitingForCompletion.
   */
  private fun WorkflowAction<AsyncTransactionProps, AsyncTransactionState, AsyncTransactionOutput>.Updater.retryableError(
    reason: RetryableErrorReason
  ) {
    (state as? AsyncTransactionState.WaitingForCompletion)?.let {
      state = it.copy(retryableError = reason)
    }
  }

  companion object {
    /**
     * Builds a new Error on every call with a payment-method category and a generic decline code.
     */
    internal fun declineError(): Error =
      ErrorBuilder().apply {
        category = Error.Category.PAYMENT_METHOD_ERROR
        code = Error.Code.GENERIC_DECLINE
        detail = "The AsyncTransaction payment was transitioned to a terminal failure state."
      }.build()
  }
}
