package unnamed

import com.squareup.workflow1.WorkflowAction

/**
 * What the card reader interaction workflow (`InteractionWorkflow`) does as interactions start, run
 * and end: the actions it takes on requests, reader updates and its children's outputs, and the
 * payment status it reports on entering a state. Written from its callers.
 */
interface PaymentActions {
  /** A request that came while another interaction runs: it is not started. */
  fun rejectRequest(request: CardInteraction): WorkflowAction<Unit, RenderStateBase, Nothing>

  /** The current interaction is cancelled from outside the workflow. */
  fun cancelPayment(): WorkflowAction<Unit, RenderStateBase, Nothing>

  fun startInteraction(request: CardInteraction): WorkflowAction<Unit, RenderStateBase, Nothing>

  fun updateReaders(readers: CardreadersState): WorkflowAction<Unit, RenderStateBase, Nothing>

  fun onReaderOutput(readerWorkflow: Any, output: Any?): WorkflowAction<Unit, RenderStateBase, Nothing>

  fun onTmnPaymentAction(action: EmvInput): WorkflowAction<Unit, RenderStateBase, Nothing>

  fun onTmnPaymentOutput(output: TmnOutput): WorkflowAction<Unit, RenderStateBase, Nothing>

  fun updateMiryoReaders(
    state: RenderStateBase,
    startMinAmount: Long?,
    startMaxAmount: Long?,
    readers: CardreadersState,
  ): WorkflowAction<Unit, RenderStateBase, Nothing>

  suspend fun reportIdle()

  suspend fun resetSecureTouchMode()

  suspend fun reportEmvPaymentInProgress(state: InEmvPayment)

  suspend fun reportTmnPaymentInProgress()

  suspend fun reportWaitingToStartMiryo()
}
