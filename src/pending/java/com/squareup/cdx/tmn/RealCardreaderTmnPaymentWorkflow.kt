package com.squareup.cdx.tmn

import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnPaymentFeatureOutput
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.ConnectedReader
import com.squareup.cardreaders.StateLogger
import com.squareup.cardreaders.workflow.logProxyWorkflowRendering
import com.squareup.cardreaders.workflow.logWorkflowRendering
import com.squareup.protos.client.felica.ProxyMessageResponse
import com.squareup.protos.client.felica.SetTransactionStatusResponse
import com.squareup.protos.client.felica.Status
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.k
import kotlinx.coroutines.flow.onEach
import unnamed.AnalyticsEventBuffer
import unnamed.CancelFailedTransaction
import unnamed.CancelPayment
import unnamed.CancelPreviousFailedTransaction
import unnamed.CancelingTmnPayment
import unnamed.Cardreaders
import unnamed.CardreadersState
import unnamed.Features
import unnamed.FelicaProxyApi
import unnamed.FelicaProxyApi2
import unnamed.FelicaSettings
import unnamed.IgnoredCommand
import unnamed.IterableTaskRunner
import unnamed.NoOpCommand
import unnamed.PaymentRepository
import unnamed.ReaderRequestFactory
import unnamed.SendingProxyMessageToServer
import unnamed.SendingTransactionStatusToServer
import unnamed.ServerResponse
import unnamed.SlotPolicy
import unnamed.StartPayment
import unnamed.StartTmnPaymentData
import unnamed.StartingTmnPayment
import unnamed.StuckAnalyticsLogger
import unnamed.TmnPayment
import unnamed.TmnPaymentHandle
import unnamed.TmnPaymentProps
import unnamed.TmnPaymentStateWorker
import unnamed.TmnTransactionState
import unnamed.TransactionFactory
import unnamed.WaitingForTmnDataFromLcr
import unnamed.WaitingForTransactionResult
import unnamed.WaitingToStart
import unnamed.withWorkerDefaults

/**
 * Drives one TMN payment on the reader named by readerId. Each state runs its own workers from
 * render, and the reader's feature outputs move it between states.
 */
class RealCardreaderTmnPaymentWorkflow(
  private val readerId: CardreaderIdentifier,
  private val cardreaderProvider: Cardreaders,
  readerRequestFactory: ReaderRequestFactory,
  private val analytics: IterableTaskRunner,
  private val paymentRepository: PaymentRepository,
  private val tmnConfig: FelicaProxyApi2,
  private val tmnFeatureFactory: FelicaProxyApi,
  private val resultMapper: SlotPolicy,
  private val transactionFactory: TransactionFactory,
  private val timeoutPolicy: FelicaSettings,
  private val uiHandler: AnalyticsEventBuffer,
  private val statusMonitor : StuckAnalyticsLogger,
  private val tmnSettings: Features,
) : StatefulWorkflow<TmnPaymentProps, TmnPayment, Nothing, Unit>(),
    TmnPaymentHandle {
  private val tracer: StateLogger = readerRequestFactory.newRequest(
      workflowName = "CardreaderTmnPaymentWorkflow"
  )

  /**
   * The snapshot is ignored because snapshotState always returns null. The reader is looked up
   * again from the current cardreaders state and may be null if it is not connected.
   */
  override fun initialState(
    props: TmnPaymentProps,
    snapshot: Snapshot?
  ): TmnPayment = when (val command = props.command) {
    is StartPayment -> StartingTmnPayment(
        orderInfo = StartTmnPaymentData(
            paymentViewData = props.paymentViewData,
            tmnBrandId = props.tmnBrandId,
            readerState = props.readerState,
            slotId = props.slotId
        ),
        reader = findReader(cardreaderProvider.currentState(), readerId)
    )
    is CancelFailedTransaction -> CancelPreviousFailedTransaction(
        clientId = command.clientId,
        serverId = command.serverId,
        reader = findReader(cardreaderProvider.currentState(), readerId)
    )
    else -> WaitingToStart(
        reader = findReader(cardreaderProvider.currentState(), readerId)
    )
  }

  /**
   * StartPayment is only accepted in WaitingToStart; in any other state it throws. CancelPayment
   * and CancelFailedTransaction replace any state, carrying the current reader over.
   */
  override fun onPropsChanged(
    oldProps: TmnPaymentProps,
    newProps: TmnPaymentProps,
    state: TmnPayment
  ): TmnPayment = when (val workflowProp = newProps.command) {
    is StartPayment -> when (state) {
      is WaitingToStart ->
        StartingTmnPayment(
            orderInfo = StartTmnPaymentData(
                paymentViewData = newProps.paymentViewData,
                tmnBrandId = newProps.tmnBrandId,
                readerState = newProps.readerState,
                slotId = newProps.slotId
            ),
            reader = state.reader
        )
      else -> error(
          "Illegal state: $state - Unable to start a payment in any state other than " +
              "WaitingToStart."
      )
    }

    CancelPayment -> CancelingTmnPayment(reader = state.reader)
    NoOpCommand -> state
    is CancelFailedTransaction -> CancelPreviousFailedTransaction(
        clientId = workflowProp.clientId,
        serverId = workflowProp.serverId,
        reader = state.reader
    )
    IgnoredCommand -> state
  }

  override fun render(
    props: TmnPaymentProps,
    state: TmnPayment,
    context: RenderContext
  ) {
    state.let { tracer.logState(state) }

    context.runningWorker(TmnPaymentStateWorker(this, state))

    // Audio requests are handled in every state, using a fresh reader lookup rather than
    // state.reader. Audio keeps playing even when the state holds no reader.
    findReader(cardreaderProvider.currentState(), readerId)
        ?.let { connectedReader ->
          val tmnBrandId = props.tmnBrandId
          // States that are not TmnTransactionState have no transaction, so audio logs from them
          // get an empty id.
          val transactionId = (state as? TmnTransactionState)?.transactionId() ?: ""
          runAndLogTmnAudioWorker(
              context,
              audioWorker(connectedReader, tmnBrandId),
              transactionId
          )
        }

    // Payment feature results are observed in every state that holds a reader, not only during a
    // transaction.
    state.reader
        ?.let { connectedReader ->
          context.runningWorker(
              withWorkerDefaults(
                  connectedReader.featureOutputs.outputsOfType(
                      PaymentFeatureOutput.PaymentFeatureResult::class.java
                  )
              ).asWorker()
          ) { result ->
            onPaymentFeatureResult(connectedReader, result)
          }
        }

    // Display requests are only handled while a transaction is in progress.
    if (state is TmnTransactionState) {
      state.reader?.let { connectedReader ->
        context.runningWorker(
            withWorkerDefaults(
                connectedReader.featureOutputs.outputsOfType(
                    TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest::class.java
                )
            ).asWorker(),
            "display_requests_worker"
        ) { displayRequest ->
          onDisplayRequest(displayRequest)
        }
      }
    }

    when (state) {
      is WaitingToStart ->
        context.runningSideEffect("Initial State: Reset Cardreader") {
          resetCardreader()
        }
      is StartingTmnPayment -> {
        context.logWorkflowRendering(this, state, statusMonitor)
        readerWorker(context) { reader ->
          onReaderUpdatedWhileStarting(reader)
        }
      }
      is WaitingForTmnDataFromLcr -> {
        context.logWorkflowRendering(this, state, statusMonitor)
        onReaderBecameUnavailableWorker(context) {
          onReaderUnavailable()
        }

        // This state's reader is used without a null check, so it always holds a connected reader.
        context.runningWorker(
            withWorkerDefaults(
                state.reader.featureOutputs.outputsOfType(
                    TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn::class.java
                )
            ).asWorker()
        ) { tmnData ->
          onTmnDataToTmn(tmnData)
        }
      }
      is WaitingForTransactionResult -> {
        context.logWorkflowRendering(this, state, statusMonitor)
        onReaderBecameUnavailableWorker(context) {
          onReaderUnavailableDuringTransaction(state)
        }

        // Only transaction outputs that pass transactionFilter for this state reach
        // onTransactionOutput.
        context.runningWorker(
            withWorkerDefaults(
                state.reader.featureOutputs.outputsOfType(
                    TmnPaymentFeatureOutput.TmnPaymentTransactionOutput::class.java
                )
                    .filter(transactionFilter(state))
            ).asWorker()
        ) { output ->
          onTransactionOutput(output)
        }
      }
      is SendingProxyMessageToServer -> {
        // Proxy round trips get a 60-second threshold passed to the logger.
        context.logProxyWorkflowRendering(
            this,
            state,
            statusMonitor,
            60.toDuration(DurationUnit.SECONDS)
        )

        onReaderBecameUnavailableWorker(context) {
          onReaderUnavailableDuringProxy(state)
        }

        context.runningWorker(
            sendProxyMessageToServer(
                data = state.data,
                sessionId = state.sessionId,
                clientId = state.clientId,
                serverId = state.serverId,
                displayRequest = state.displayRequest
            )
        ) { response ->
          onProxyMessageResponse(state, response)
        }
      }

      is SendingTransactionStatusToServer -> {
        context.logWorkflowRendering(this, state, statusMonitor)
        // The two transaction-status workers have the same type. Their distinct keys make a move
        // between these states start a new request rather than keep the old one. Within one state,
        // the stable key stops re-renders from sending the request again.
        context.runningWorker(
            sendTransactionStatusToServer(
                sessionId = state.sessionId,
                clientId = state.clientId,
                status = state.status,
                serverId = state.serverId,
                cardId = state.result.cardInfo()?.id
            ),
            "SendingTransactionStatusToServer_worker_key"
        ) { response ->
          onTransactionStatusResponse(response)
        }
      }
      is CancelPreviousFailedTransaction -> {
        context.logWorkflowRendering(this, state, statusMonitor)
        // A previous failed transaction is always reported as FAILURE, with no session or card id.
        context.runningWorker(
            sendTransactionStatusToServer(
                sessionId = null,
                clientId = state.clientId,
                status = Status.FAILURE,
                serverId = state.serverId,
                cardId = null
            ),
            "CancelPreviousFailedTransaction_worker_key"
        ) { response ->
          onCancelFailedTransactionResponse(response)
        }
      }
      is CancelingTmnPayment -> {
        context.logWorkflowRendering(this, state, statusMonitor)
        readerWorker(context) { reader ->
          onReaderUpdatedWhileCanceling(reader)
        }
        // With no reader there is nothing to observe, and only the reader-state worker runs.
        state.reader?.let { connectedReader ->
          context.runningWorker(
              withWorkerDefaults(
                  connectedReader.featureOutputs.outputsOfType(PaymentFeatureOutput::class.java)
                      .filter(paymentOutputFilter(connectedReader))
              ).asWorker()
          ) { output ->
            onPaymentFeatureOutput(output)
          }
        }
      }
      else -> {}
    }
  }

  /**
   * Nothing is saved, so a restored workflow always starts over from initialState.
   */
  override fun snapshotState(state: TmnPayment): Snapshot? = null

  /**
   * Runs a worker over the cardreaders state and hands the reader matching [readerId]
   * (or null when it is gone) to [handler].
   */
  fun readerWorker(
    context: RenderContext,
    handler: (ConnectedReader?) -> WorkflowAction<TmnPaymentProps, TmnPayment, Nothing>
  ) {
    context.runningWorker(
        withWorkerDefaults(cardreaderProvider.states).asWorker()
    ) { cardreadersState ->
      handler(findReader(cardreadersState, readerId))
    }
  }

  /**
   * The flow emits exactly one response and then completes. The request is only made once the
   * worker starts.
   */
  fun sendTransactionStatusToServer(
    sessionId: String?,
    clientId: String,
    status: Status,
    serverId: String,
    cardId: String?
  ): Worker<ServerResponse<SetTransactionStatusResponse>> =
    flow {
      emit(requestTransactionStatus(sessionId, status, clientId, serverId, cardId))
    }.asWorker()

  private fun sendProxyMessageToServer(
    data: ByteArray,
    sessionId: String,
    clientId: String,
    serverId: String,
    displayRequest: TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest
  ): Worker<ServerResponse<ProxyMessageResponse>> =
    flow {
      emit(requestProxyMessage(data, sessionId, clientId, serverId, displayRequest))
    }.asWorker()

  /**
   * Fires the handler only when the reader is gone. All other reader updates produce no action.
   */
  private fun onReaderBecameUnavailableWorker(
    context: RenderContext,
    handler: () -> WorkflowAction<TmnPaymentProps, TmnPayment, Nothing>
  ) {
    readerWorker(context) { reader ->
      if (reader == null) handler() else WorkflowAction.noAction()
    }
  }

  /**
   * Every request that comes out of k is recorded by onEach before it reaches the worker's
   * handler.
   */
  private fun audioWorker(
    reader: ConnectedReader,
    tmnBrandId: TmnBrandId
  ): Flow<TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest> =
    k(
        withWorkerDefaults(
            reader.featureOutputs.outputsOfType(
                TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest::class.java
            )
        )
    ) { request ->
      playTmnAudio(request, tmnBrandId)
    }.onEach { request ->
      recordTmnAudioRequest(request)
    }

  private fun runAndLogTmnAudioWorker(
    context: RenderContext,
    audioRequests: Flow<TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest>,
    transactionId: String
  ) {
    // transactionId is captured at render time, so each log uses the id of the state that was
    // rendered.
    context.runningWorker(audioRequests.asWorker()) { request ->
      logTmnAudioRequest(context, transactionId, request)
    }
  }

  companion object {
    /**
     * Only ConnectedReader entries count, and the first one with a matching id wins. Returns null
     * when none matches.
     */
    fun findReader(
      cardreadersState: CardreadersState,
      readerId: CardreaderIdentifier
    ): ConnectedReader? =
      cardreadersState.readers.filterIsInstance<ConnectedReader>().find { it.cardreaderId == readerId }
  }
}
