package unnamed

import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnAuthRequest
import com.squareup.cdx.payment.RealCardreaderEmvPaymentWorkflow
import com.squareup.cdx.tmn.featureOutputs
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

private typealias InteractionAction = WorkflowAction<Unit, RenderStateBase, Nothing>

/**
 * The card reader interaction workflow's [PaymentActions]. Idle starts an EMV interaction at once (its readers' EMV
 * workflows tell it how each reader stands; a reader that becomes ready during it joins it) and a TMN one on the first
 * selected reader ready for a tap (else it aborts); the readers' outputs go to the interaction as its events, and its end (a result, a cancel, an abort or a
 * failure; a TMN report other than a display request) returns to idle. The payment under way is told to the payment
 * state bridge.
 */
class RealPaymentActions(
  private val emvPaymentWorkflowFactory: EmvPaymentWorkflowFactory,
  private val tmnPaymentWorkflowFactory: TmnPaymentWorkflowFactory,
  private val paymentStateBridge: RenderStateFlow,
  private val pinEntryMode: ModeHolder,
) : PaymentActions {
  override fun rejectRequest(request: CardInteraction): InteractionAction =
    action("rejectRequest") { request.emitFailure(PaymentFailureEvent(InPayment.instance)) }

  override fun cancelPayment(): InteractionAction = action("cancelPayment") {
    when (val current = state) {
      // Each reader's EMV workflow cancels its reader's payment and ends with the reader's answer; with none, the
      // interaction ends here.
      is InEmvPayment -> if (current.readerWorkflows.isEmpty()) {
        publish(current.interaction, Cancelled)
        state = Idle3(current.readers, current.requestWorkerKey)
      } else {
        current.interaction.sendAction(CancelRequested("InteractionWorkflow.out-of-band-cancel"))
      }
      is InTmnPayment -> state = current.copy(paymentPrompt = CancelPayment)
    }
  }

  override fun startInteraction(request: CardInteraction): InteractionAction = action("startInteraction") {
    val readers = state.readers
    state = when (request) {
      // Each selected reader ready for the interaction runs its EMV payment workflow here.
      is CardReaderActionSink -> InEmvPayment(readers, request, state.requestWorkerKey, emvWorkflows(readers, request, emptyList()))
      is RealTmnPaymentInteraction -> {
        val selected = request.cardreaderSelection.readers.map { it.readerConfig }
        val reader = readers.connectedReaders()
            .firstOrNull { (selected.isEmpty() || it.readerConfig in selected) && request.accepts(it.paymentProvider) }
        if (reader == null) {
          // The e-money processing drops a failure and would wait for a tap: no reader ready aborts. Its caller listens
          // to the interaction after starting it, and the interaction's subject keeps nothing: the abort waits for it.
          request.subscription = Observable.interval(10, TimeUnit.MILLISECONDS)
              .filter { request.responseSubject.hasObservers() }.take(1)
              .subscribe { request.emitEvent(PaymentAbortEvent()) }
          return@action
        }
        // The reader asking to authorize the card it read is the interaction's auth request (the TMN workflow leaves
        // it to its parent).
        request.subscription = reader.featureOutputs.ofType(OnTmnAuthRequest::class.java)
            .subscribe { request.emitEvent(AuthRequest()) }
        InTmnPayment(
            readers, request, state.requestWorkerKey, tmnPaymentWorkflowFactory.create(reader.readerConfig),
            StartPayment, null
        )
      }
      else -> throw NoWhenBranchMatchedException()
    }
  }

  override fun updateReaders(readers: CardreadersState): InteractionAction = action("updateReaders") {
    state = when (val current = state) {
      is Idle3 -> Idle3(readers, current.requestWorkerKey)
      // A selected reader that became ready for the payment meanwhile (plugged in, its stale card taken out) joins it.
      is InEmvPayment -> current.copy(
          readers = readers,
          readerWorkflows = current.readerWorkflows + emvWorkflows(readers, current.interaction, current.readerWorkflows)
      )
      is InTmnPayment -> current.copy(readers = readers)
      is WaitingToStartMiryo -> current.copy(readers = readers)
      else -> current
    }
  }

  /** The EMV payment workflows of the selected readers ready for [request] that have none among [running]. */
  private fun emvWorkflows(
    readers: CardreadersState,
    request: CardReaderActionSink,
    running: List<Workflow<Unit, Any?, Any?>>,
  ): List<Workflow<Unit, Any?, Any?>> {
    val selected = request.cardreaderSelection.readers.map { it.readerConfig }
    val taken = running.map { (it as RealCardreaderEmvPaymentWorkflow).readerFactory }
    return readers.connectedReaders()
        .filter { (selected.isEmpty() || it.readerConfig in selected) && request.accepts(it.paymentProvider) }
        .filter { it.readerConfig !in taken }
        // The EMV payment workflow reads no props: the interaction's Unit is as good as any.
        .map { @Suppress("UNCHECKED_CAST") (emvPaymentWorkflowFactory.create(it.readerConfig, request) as Workflow<Unit, Any?, Any?>) }
  }

  override fun onReaderOutput(readerWorkflow: Any, output: Any?): InteractionAction = action("onReaderOutput") {
    val current = state as? InEmvPayment ?: return@action
    val event = (output as EmvCardreaderPaymentOutput).event
    publish(current.interaction, event)
    if (event.isSupportedEvent() || event is PaymentAbortEvent || event is PaymentFailureEvent) {
      state = Idle3(current.readers, current.requestWorkerKey)
    }
  }

  private fun publish(interaction: CardReaderActionSink, event: EmvEvent) {
    interaction.logger.logPaymentInteractionEvent(event, interaction.javaClass.simpleName)
    interaction.responseSubject.onNext(event)
  }

  override fun onTmnPaymentAction(action: EmvInput): InteractionAction = action("onTmnPaymentAction") {
    val current = state
    if (action is CancelRequested && current is InTmnPayment) state = current.copy(paymentPrompt = CancelPayment)
  }

  override fun onTmnPaymentOutput(output: TmnOutput): InteractionAction = action("onTmnPaymentOutput") {
    val current = state as? InTmnPayment ?: return@action
    val interaction = current.tmnPaymentRequest
    val event = output.toTmnEvent(current.paymentPrompt == CancelPayment) ?: return@action
    interaction.emitEvent(event)
    if (event !is DisplayRequest) {
      interaction.emitEvent(Closed)
      interaction.subscription?.dispose()
      state = Idle3(current.readers, current.requestWorkerKey)
    }
  }

  /** While a Miryo payment waits to start, the readers are kept up to date. */
  override fun updateMiryoReaders(
    state: RenderStateBase,
    startMinAmount: Long?,
    startMaxAmount: Long?,
    readers: CardreadersState,
  ): InteractionAction = updateReaders(readers)

  override suspend fun reportIdle() {
    paymentStateBridge.stateFlow.value = null
  }

  override suspend fun resetSecureTouchMode() {
    pinEntryMode.mode = ReadyMode
  }

  /** A card read for its name (a name-off dip) leaves the card in the reader on purpose: it is not a stale dip. */
  override suspend fun reportEmvPaymentInProgress(state: InEmvPayment) {
    paymentStateBridge.stateFlow.value = NameOffDip.INSTANCE.takeIf { state.interaction.request is ReadCardRequest }
  }

  override suspend fun reportTmnPaymentInProgress() {
    paymentStateBridge.stateFlow.value = TmnPaymentObject.INSTANCE
  }

  override suspend fun reportWaitingToStartMiryo() {
    paymentStateBridge.stateFlow.value = TmnPaymentObject.INSTANCE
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
