package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.ConnectedReader
import com.squareup.cardreaders.logging.ReaderActivityLogger
import com.squareup.workflow1.renderWorkflowIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import unnamed.AuthRequest
import unnamed.CancelPayment
import unnamed.CancelRequested
import unnamed.Cardreaders
import unnamed.Closed
import unnamed.DisplayRequest
import unnamed.InteractionReadiness
import unnamed.PaymentAbortEvent
import unnamed.ReaderSelection
import unnamed.RealTmnPaymentInteraction
import unnamed.StartPayment
import unnamed.TmnEvent
import unnamed.TmnIdle
import unnamed.TmnOutput
import unnamed.TmnPaymentCanceled
import unnamed.TmnPaymentProps
import unnamed.TmnPaymentRequest
import unnamed.TmnPaymentResult
import unnamed.TmnNetworkErrorEvent
import unnamed.TmnTransactionOutput
import unnamed.TransactionStatusError

/**
 * Carries a TMN interaction between the e-money workflows and the reader: what the reader payments service's
 * `startSession` and its interaction workflow (`RealCardreaderPayments`, `InteractionWorkflow` with
 * `RealPaymentActions`) do for a TMN payment request, here on one reader outside that workflow (the e-money tests run
 * it). A reader chosen ([ReaderSelection], else the first connected) whose TMN readiness the interaction takes runs the
 * reader's TMN payment workflow ([paymentWorkflow]) under [scope]; the reader's auth requests and the workflow's
 * reports come back as the interaction's events ([toTmnEvent]), after which the interaction is closed; the
 * interaction's cancel goes to the workflow as its cancel command.
 */
class TmnInteractionRunner(
  private val cardreaders: Cardreaders,
  private val readiness: StateFlow<InteractionReadiness>,
  private val logger: ReaderActivityLogger,
  private val scope: CoroutineScope,
  private val paymentWorkflow: (CardreaderIdentifier) -> RealCardreaderTmnPaymentWorkflow,
) {
  fun startSession(
    paymentRequest: TmnPaymentRequest,
    cardreaderSelection: ReaderSelection
  ): RealTmnPaymentInteraction {
    val interaction = RealTmnPaymentInteraction(paymentRequest, cardreaderSelection, logger)
    val reader = cardreaderSelection.readers.ifEmpty { cardreaders.readers.value }
        .filterIsInstance<ConnectedReader>()
        .firstOrNull()
    if (reader == null || !interaction.accepts(readiness.value)) {
      // No reader, or one not ready, aborts (the e-money processing drops a failure and would wait for a tap); the
      // interaction's subject keeps nothing, so the event waits until the caller subscribes to its responses.
      scope.launch {
        while (!interaction.responseSubject.hasObservers()) yield()
        interaction.emitEvent(PaymentAbortEvent())
      }
      return interaction
    }
    val workflow = paymentWorkflow(reader.readerConfig)
    val props = MutableStateFlow(
        TmnPaymentProps(
            StartPayment, paymentRequest.amount, paymentRequest.brandId, paymentRequest.requestType,
            paymentRequest.clientId
        )
    )
    val run = CoroutineScope(scope.coroutineContext + Job(scope.coroutineContext[Job]))
    var canceled = false
    interaction.subscription = interaction.requestSubject.subscribe { action ->
      if (action is CancelRequested) {
        canceled = true
        props.value = props.value.copy(command = CancelPayment)
      }
    }
    run.launch(start = CoroutineStart.UNDISPATCHED) {
      // The reader asking to authorize the card it read is the interaction's auth request, as an EMV reader's is the
      // EMV interaction's (the TMN workflow leaves it to its parent).
      reader.featureOutputs.outputsOfType(TmnPaymentTransactionOutput.OnTmnAuthRequest::class.java)
          .collect { interaction.emitEvent(AuthRequest()) }
    }
    renderWorkflowIn(workflow, run, props) { output ->
      val event = output.toTmnEvent(canceled) ?: return@renderWorkflowIn
      interaction.emitEvent(event)
      if (event !is DisplayRequest) {
        interaction.emitEvent(Closed)
        interaction.subscription?.dispose()
        run.cancel()
      }
    }
    return interaction
  }
}

/**
 * The interaction's event for a TMN workflow's report: a display request as it is, the result, the server not told of
 * the status as a network error, the end after a cancel as the cancel, an end without one as an abort.
 */
internal fun TmnOutput.toTmnEvent(canceled: Boolean): TmnEvent? = when (this) {
  is DisplayRequest -> this
  is TmnTransactionOutput -> TmnPaymentResult(tmnTransactionResult, amount, balance, serverId)
  is TransactionStatusError -> TmnNetworkErrorEvent(message, transactionId)
  TmnIdle -> if (canceled) TmnPaymentCanceled.INSTANCE else PaymentAbortEvent()
  else -> null
}
