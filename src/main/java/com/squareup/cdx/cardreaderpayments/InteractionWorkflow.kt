/*
 * Drives a payment's card reader interactions as a state machine over Idle3, InEmvPayment,
 * InTmnPayment and WaitingToStartMiryo, and renders an InteractionReadiness for the current state.
 * Incoming CardInteraction requests arrive on the requests subject, and reader list changes arrive
 * from the cardreaders observable. The render code only wires workers, side effects and children;
 * every state change is delegated to paymentActions. Each branch combines per-reader readiness
 * through ReadinessCombiner. While a payment state is active, non-initial readiness is masked and
 * new requests are rejected.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.RealCardreaders
import com.squareup.cardreaders.StateLogger
import com.squareup.cardreaders.logging.ReaderActivityLogger
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentType
import com.squareup.cdx.tmn.RealCardreaderTmnPaymentWorkflow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.rx2.asFlow
import unnamed.CardInteraction
import unnamed.Cardreaders
import unnamed.AppleVasWorkflowStub
import unnamed.EmvPaymentWorkflowFactory
import com.squareup.featureflags.RealFeatureFlagsClient
import unnamed.HceWorkflowStub
import unnamed.ModeHolder
import unnamed.RecordWorkflowStub
import unnamed.RenderStateFlow
import unnamed.TmnPaymentWorkflowFactory
import unnamed.WorkflowAssistedFactory
import unnamed.CancelRequested
import unnamed.CardReaderActionSink
import unnamed.Idle3
import unnamed.InEmvPayment
import unnamed.InPayment
import unnamed.InTmnPayment
import unnamed.InteractionReadiness
import unnamed.MainWorkflow
import unnamed.MultipleDippedCardsObject
import unnamed.NoOpCommand
import unnamed.PaymentActions
import unnamed.RealPaymentActions
import unnamed.Readiness
import unnamed.RenderStateBase
import unnamed.FeatureFlagStore
import unnamed.TmnPaymentProps
import unnamed.RealTmnPaymentInteraction
import unnamed.TmnRenderer
import unnamed.WaitingToStartMiryo
import unnamed.connectedReaders

/**
 * Runs the card reader interactions of a payment: idle, EMV payments, TMN payments and waiting to
 * start a Miryo payment.
 */
class InteractionWorkflow(
  private val emvPaymentWorkflowFactory: EmvPaymentWorkflowFactory,
  recordWorkflowFactory: RecordWorkflowStub,
  private val tmnPaymentWorkflowFactory: TmnPaymentWorkflowFactory,
  appleVasWorkflowFactory: AppleVasWorkflowStub,
  workflowAssistedFactory: WorkflowAssistedFactory,
  hceWorkflowFactory: HceWorkflowStub,
  private val cardreaders: Cardreaders,
  private val paymentStateBridge: RenderStateFlow,
  stateLoggerFactory: FeatureFlagStore,
  private val featureFlagsClient: RealFeatureFlagsClient,
  private val mainWorkflow: MainWorkflow,
  private val pinEntryMode: ModeHolder,
  tmnRenderer: TmnRenderer,
  val readerActivityLogger: ReaderActivityLogger
) : StatefulWorkflow<Unit, RenderStateBase, Nothing, InteractionReadiness>() {

  /** The workflow's actions on requests, readers and its children's outputs. */
  val paymentActions: PaymentActions =
    RealPaymentActions(emvPaymentWorkflowFactory, tmnPaymentWorkflowFactory, paymentStateBridge, pinEntryMode)

  /**
   * Hot subject with no replay, so a request emitted while no render has subscribed a worker to it
   * is lost. Idle3 subscribes to start interactions; the busy states subscribe to reject them.
   */
  val requests: PublishSubject<CardInteraction> = PublishSubject.create()
  /**
   * Replay is zero, so a cancel emitted with no active collector is dropped. The one extra slot
   * lets tryEmit hold a single cancel while the collector is still busy.
   */
  val outOfBandCancels = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
  /**
   * Named logger from the injected store; it is fed every state passed to render.
   */
  private val paymentLog: StateLogger = stateLoggerFactory.create("PaymentWorkflow")

  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): RenderStateBase {
    // Always starts idle with the current reader list and a fresh random key for the request
    // worker. Requires the injected Cardreaders to be a RealCardreaders, because of the cast.
    return Idle3(
        (cardreaders as RealCardreaders).getReaders(),
        UUID.randomUUID().toString()
    )
  }

  // State is not snapshotted.
  override fun snapshotState(state: RenderStateBase): Snapshot? {
    // Returning null keeps no state across restarts; initialState ignores the snapshot and starts
    // idle again.
    return null
  }

  // Requests that arrive while a payment is in progress are not started.
  fun handleRequestsWhileBusyWorker(
    context: RenderContext<Unit, RenderStateBase, Nothing>,
    key: String
  ) {
    // Keyed by the state's requestWorkerKey, so the subscription's identity follows that key from
    // render to render while the handler changes.
    context.runningWorker(requests.asFlow().asWorker(), key) { request ->
      paymentActions.rejectRequest(request)
    }
  }

  /**
   * Called on every state change. Worker and side-effect keys decide what keeps running between
   * renders and what is restarted. The returned readiness tells callers which interactions can
   * start now.
   */
  override fun render(
    props: Unit,
    state: RenderStateBase,
    context: RenderContext<Unit, RenderStateBase, Nothing>
  ): InteractionReadiness {
    // Log every rendered state.
    paymentLog.onRendered(state)

    // Allows the current payment to be cancelled from outside the workflow by emitting to
    // outOfBandCancels.
    context.runningWorker(outOfBandCancels.asWorker(), "") {
      // Runs in every state, so an out-of-band cancel reaches cancelPayment even while idle.
      paymentActions.cancelPayment()
    }

    // Each branch returns the combined readiness of all readers, adjusted for that state.
    return when (state) {
      is Idle3 -> {
        // Runs once on entering Idle3 and again only after the workflow leaves Idle3 and comes
        // back.
        context.runningSideEffect("payment-status-idle") { paymentActions.reportIdle() }

        context.runningWorker(
            (cardreaders as RealCardreaders).readersObservable.asFlow().asWorker(),
            ""
        ) { readers -> paymentActions.updateReaders(readers) }

        // The key comes from Idle3's random UUID, so each new idle state gets its own request
        // subscription.
        context.runningWorker(
            requests.asFlow().asWorker(), state.requestWorkerKey
        ) { request -> paymentActions.startInteraction(request) }

        // For example, two connected readers whose merged emvDipReady is ReaderConnected report
        // MultipleDippedCardsObject for EMV dip. Readiness still at ReadinessInitial, and swipe,
        // pass through unchanged.
        val readiness = state.readers.allCardreaders.combineReadinessStates().combinedInteractionReadinessState
        // With more than one connected reader, every readiness except swipe that is not initial is replaced.
        if (state.readers.connectedReaders().size > 1) {
          readiness.replaceUnknownReadiness(MultipleDippedCardsObject.INSTANCE)
        } else {
          readiness
        }
      }

      is InEmvPayment -> {
        // Constant key, so the secure touch reset runs once per entry into InEmvPayment.
        context.runningSideEffect("secure-touch-mode-reset-worker-key") {
          paymentActions.resetSecureTouchMode()
        }
        // Adding the request's class name to the key restarts the in-progress report when the
        // interaction type changes while staying in InEmvPayment.
        context.runningSideEffect(
            "emv-payment-status-in-payment" + state.interaction.request.javaClass.simpleName
        ) { paymentActions.reportEmvPaymentInProgress(state) }

        handleRequestsWhileBusyWorker(context, state.requestWorkerKey)

        context.runningWorker(
            (cardreaders as RealCardreaders).readersObservable.asFlow().asWorker(),
            ""
        ) { readers -> paymentActions.updateReaders(readers) }

        // The interaction's cancel goes to its readers' workflows; with none running, this workflow takes it.
        if (state.readerWorkflows.isEmpty()) {
          // Only CancelRequested items from the interaction's subject are handled here. The worker
          // stops as soon as a render has reader workflows, and their outputs take over.
          context.runningWorker(
              state.interaction.requestSubject.ofType(CancelRequested::class.java).asFlow().asWorker(), "emv-cancel"
          ) { paymentActions.cancelPayment() }
        }

        for (readerWorkflow in state.readerWorkflows) {
          // Identity hash keys give each reader workflow instance its own child slot, so children
          // of the same type don't collide.
          context.renderChild(
              readerWorkflow,
              Unit,
              System.identityHashCode(readerWorkflow).toString()
          ) { output -> paymentActions.onReaderOutput(readerWorkflow, output) }
        }

        // Every non-initial readiness except swipe becomes InPayment, so no other interaction
        // looks startable during the payment.
        state.readers.allCardreaders.combineReadinessStates().combinedInteractionReadinessState
            .replaceUnknownReadiness(InPayment.instance)
      }

      is InTmnPayment -> {
        context.runningSideEffect("tmn-payment-status-in-payment") {
          paymentActions.reportTmnPaymentInProgress()
        }

        handleRequestsWhileBusyWorker(context, state.requestWorkerKey)

        context.runningWorker(
            (cardreaders as RealCardreaders).readersObservable.asFlow().asWorker(),
            ""
        ) { readers -> paymentActions.updateReaders(readers) }

        // TMN actions for the active request go to paymentActions for as long as the state stays
        // InTmnPayment under this key.
        context.runningWorker(
            state.tmnPaymentRequest.requestSubject.asFlow().asWorker(), "in-tmn-payment-action-worker"
        ) { tmnPaymentAction -> paymentActions.onTmnPaymentAction(tmnPaymentAction) }

        val paymentInfo = state.tmnPaymentRequest.request
        // A present Miryo payment overrides the request's own type. With miryoPayment null, the
        // request type is used as is.
        val paymentType = if (state.miryoPayment != null) {
          CardreaderTmnPaymentType.Miryo
        } else {
          paymentInfo.requestType
        }
        // The key derives from the child's readerId, so a different reader starts a new child
        // while the same reader keeps its running instance.
        context.renderChild(
            state.paymentWorkflow,
            TmnPaymentProps(
                state.paymentPrompt,
                paymentInfo.amount,
                paymentInfo.brandId,
                paymentType,
                paymentInfo.clientId,
                state.miryoPayment
            ),
            (state.paymentWorkflow as RealCardreaderTmnPaymentWorkflow).readerId.hashCode().toString()
        ) { output -> paymentActions.onTmnPaymentOutput(output) }

        state.readers.allCardreaders.combineReadinessStates().combinedInteractionReadinessState
            .replaceUnknownReadiness(InPayment.instance)
      }

      is WaitingToStartMiryo -> {
        context.runningSideEffect("tmn-waiting-to-start-miryo-status-in-payment") {
          paymentActions.reportWaitingToStartMiryo()
        }

        handleRequestsWhileBusyWorker(context, state.requestWorkerKey)

        // Both are null when miryoPayment or its info is null. They are read at render time and
        // captured by the reader handler below.
        val startMinAmount = state.miryoPayment?.info?.min
        val startMaxAmount = state.miryoPayment?.info?.max

        // Reader changes here go through the Miryo variant, which also receives the current state
        // and the amount bounds.
        context.runningWorker(
            (cardreaders as RealCardreaders).readersObservable.asFlow().asWorker(),
            ""
        ) { readers ->
          paymentActions.updateMiryoReaders(state, startMinAmount, startMaxAmount, readers)
        }

        // This key differs from the one InTmnPayment uses, so moving between the two states
        // stops this worker and starts another.
        context.runningWorker(
            state.tmnPaymentRequest.requestSubject.asFlow().asWorker(), "cardreader-tmn-workflow-miryo-key"
        ) { tmnPaymentAction -> paymentActions.onTmnPaymentAction(tmnPaymentAction) }

        val paymentInfo = state.tmnPaymentRequest.request
        // Child output is ignored in this state. The key differs from InTmnPayment's, so the
        // child is started anew on that transition.
        context.renderChild(
            state.paymentWorkflow,
            TmnPaymentProps(
                NoOpCommand,
                paymentInfo.amount,
                paymentInfo.brandId,
                paymentInfo.requestType,
                paymentInfo.clientId,
                state.miryoPayment
            ),
            ""
        ) { WorkflowAction.noAction() }

        // Masked the same way as the other payment states.
        state.readers.allCardreaders.combineReadinessStates().combinedInteractionReadinessState
            .replaceUnknownReadiness(InPayment.instance)
      }
      else -> throw NoWhenBranchMatchedException()
    }
  }

  companion object {
    /**
     * Picks the readiness that applies to [request]: EMV dip for EMV payments, TMN tap for TMN payments.
     */
    @JvmStatic
    fun readinessFor(
      readiness: InteractionReadiness,
      request: CardInteraction
    ): Readiness =
      when (request) {
        is CardReaderActionSink -> readiness.emvDipReady
        is RealTmnPaymentInteraction -> readiness.tmnTapReady
        else -> throw NoWhenBranchMatchedException()
      }
  }
}
