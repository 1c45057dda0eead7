/*
 * Runs one card reader through a TMN payment as a state machine, with the props' command choosing
 * where it starts and where it jumps when new props arrive. Each render declares the workers for
 * the current state: watchers of the reader's feature outputs, of the cardreaders list, and
 * one-shot calls to the TMN server. Each result becomes an action that changes state or emits a
 * TmnOutput. Bytes in TmnDataReady go to the server, and a server answer held by
 * WaitingForTmnDataFromLcr is written to the reader when that state's output worker subscribes.
 * The state last passed to onStateEntered is published through payment.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnInteraction
import com.squareup.cardreader.TmnPaymentFeatureOutput
import com.squareup.cardreader.lcr.TmnTransactionResult
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.ConnectedReader
import com.squareup.cardreaders.StateLogger
import com.squareup.cardreaders.workflow.monitorStuckState
import com.squareup.cdx.tmn.sendProxyMessageToServer as proxyMessageCall
import com.squareup.cdx.tmn.sendTransactionStatusToServer as transactionStatusCall
import com.squareup.protos.client.felica.Error
import com.squareup.protos.client.felica.ProxyMessageResponse
import com.squareup.protos.client.felica.SetTransactionStatusResponse
import com.squareup.protos.client.felica.Status
import com.squareup.settings.server.Features
import com.squareup.workflow1.RenderContext
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import logcat.LogPriority
import logcat.logcat
import unnamed.AfterWriteNotify
import unnamed.AnalyticsEventBuffer
import unnamed.ApiResult as ServerResponse
import unnamed.CancelFailedTransaction
import unnamed.CancelPayment
import unnamed.CancelPreviousFailedTransaction
import unnamed.CancelingTmnPayment
import unnamed.CardReaderInfo
import unnamed.Cardreaders
import unnamed.FeatureFlagStore
import unnamed.FelicaProxyApi2
import unnamed.IgnoredCommand
import unnamed.NoOpCommand
import unnamed.RenderBuilder
import unnamed.SendingTransactionStatusToServer
import unnamed.StartPayment
import unnamed.StartTmnPaymentData
import unnamed.StartingTmnPayment
import unnamed.StuckAnalyticsLogger
import unnamed.SuccessResponse
import unnamed.TmnDataReady
import unnamed.TmnIdle
import unnamed.TmnOutput
import unnamed.TmnPayment
import unnamed.TmnPaymentHandle
import unnamed.TmnPaymentProps
import unnamed.TmnPaymentStateWorker
import unnamed.TmnReaderState
import unnamed.TmnTransactionOutput
import unnamed.TransactionIdle
import unnamed.TransactionStatusError
import unnamed.WaitingForTmnDataFromLcr
import unnamed.WaitingToStart
import unnamed.withWorkerDefaults

/**
 * The reader is named only by readerId and is looked up again in cardreaderProvider.readers
 * whenever one is needed, so a reader that disconnects and returns is picked up by identity.
 * readerRequestFactory is a plain parameter, read only to build tracer.
 */
class RealCardreaderTmnPaymentWorkflow(
  internal val readerId: CardreaderIdentifier,
  private val cardreaderProvider: Cardreaders,
  readerRequestFactory: FeatureFlagStore,
  private val analytics: Any?,
  internal val paymentRepository: FelicaProxyApi2,
  internal val tmnConfig: FelicaProxyApi2,
  internal val tmnFeatureFactory: FelicaProxyApi2,
  internal val resultMapper: Any?,
  internal val transactionFactory: Any?,
  internal val timeoutPolicy: Any?,
  internal val uiHandler: AnalyticsEventBuffer,
  private val statusMonitor : StuckAnalyticsLogger,
  private val tmnSettings: Features,
) : StatefulWorkflow<TmnPaymentProps, TmnPayment, TmnOutput, Unit>(),
    TmnPaymentHandle {
  /**
   * Built once per workflow instance; render passes every state it draws to it.
   */
  private val tracer: StateLogger = FeatureFlagStore.aroundOne(
      readerRequestFactory, "CardreaderTmnPaymentWorkflow", null, 2
  )

  /**
   * StartPayment begins at once with the props' payment data, and CancelFailedTransaction goes
   * straight to reporting FAILURE to the server. Every other command waits in WaitingToStart. The
   * reader is whatever is connected now and may be null. The snapshot is never used, which matches
   * snapshotState returning null.
   */
  override fun initialState(
    props: TmnPaymentProps,
    snapshot: Snapshot?
  ): TmnPayment = when (val command = props.command) {
    is StartPayment -> StartingTmnPayment(
        startTmnPaymentData = StartTmnPaymentData(
            paymentViewData = props.paymentViewData,
            tmnBrandId = props.tmnBrandId,
            readerState = props.readerState,
            slotId = props.slotId
        ),
        reader = findReader(cardreaderProvider.readers.value, readerId)
    )
    is CancelFailedTransaction -> CancelPreviousFailedTransaction(
        clientId = command.clientId,
        transactionId = command.serverId,
        reader = findReader(cardreaderProvider.readers.value, readerId)
    )
    else -> WaitingToStart(
        reader = findReader(cardreaderProvider.readers.value, readerId)
    )
  }

  /**
   * Only StartPayment checks the current state: it is accepted in WaitingToStart and throws
   * IllegalStateException through error in any other state. The other commands carry over the
   * current state's reader rather than looking it up again. Because this when is an expression
   * with no else, every kind of command must be covered by a branch.
   */
  override fun onPropsChanged(
    oldProps: TmnPaymentProps,
    newProps: TmnPaymentProps,
    state: TmnPayment
  ): TmnPayment = when (val workflowProp = newProps.command) {
    is StartPayment -> when (state) {
      is WaitingToStart ->
        StartingTmnPayment(
            startTmnPaymentData = StartTmnPaymentData(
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

    // Leaves whatever state was running, even mid-transaction. The reader may be null here;
    // onReaderUpdatedWhileCanceling fills it in later.
    CancelPayment -> CancelingTmnPayment(reader = state.reader)
    // Keeps the running state untouched.
    NoOpCommand -> state
    is CancelFailedTransaction -> CancelPreviousFailedTransaction(
        clientId = workflowProp.clientId,
        transactionId = workflowProp.serverId,
        reader = state.reader
    )
    // Also keeps the state; it differs from NoOpCommand only by the command object.
    IgnoredCommand -> state
  }

  override fun render(
    props: TmnPaymentProps,
    state: TmnPayment,
    context: RenderContext<TmnPaymentProps, TmnPayment, TmnOutput>
  ) {
    // Each render, including repeats of the same state, is reported to the tracer.
    state.let { tracer.onRendered(state) }

    context.runningWorker(TmnPaymentStateWorker(this, state))

    // Audio requests are watched in every state while the reader is connected. The reader comes
    // from a fresh lookup, not from state.reader.
    findReader(cardreaderProvider.readers.value, readerId)
        ?.let { connectedReader ->
          val tmnBrandId = props.tmnBrandId
          // States that are not TmnReaderState have no transaction, so their audio requests are
          // logged with an empty id.
          val transactionId = (state as? TmnReaderState)?.transactionId ?: ""
          runAndLogTmnAudioWorker(
              context,
              audioWorker(connectedReader, tmnBrandId),
              transactionId
          )
        }

    // Runs in every state that holds a reader, next to the state-specific workers below.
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

    // Display requests are only collected in TmnReaderState states, so requests made outside them
    // are not stored or reported.
    if (state is TmnReaderState) {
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

    // Workers that a render no longer declares are cancelled. Workers with the same type and key
    // as in the previous render keep running without restarting, so what each state declares
    // decides which subscriptions survive a transition.
    when (state) {
      is WaitingToStart ->
        context.runningSideEffect("Initial State: Reset Cardreader") {
          // The side effect's key stays the same while the state remains WaitingToStart, so the
          // cancel is sent once per entry into that state, not once per render.
          resetCardreader()
        }
      is StartingTmnPayment -> {
        // No timeout is passed here, unlike TmnDataReady, which passes 60 seconds.
        context.monitorStuckState(this, state, statusMonitor)
        // Every emission of the cardreaders list is handed on, including one where the reader is
        // absent.
        readerWorker(context) { reader ->
          onReaderUpdatedWhileStarting(reader)
        }
        // The reader's answer to the start (sent from the action) reaches the same worker in the next state.
        state.reader?.let { transactionOutputWorker(context, it, null) }
      }
      is WaitingForTmnDataFromLcr -> {
        // Only a reader that disappears matters here; a replaced reader object is ignored by
        // onReaderBecameUnavailableWorker.
        context.monitorStuckState(this, state, statusMonitor)
        onReaderBecameUnavailableWorker(context) {
          onReaderUnavailable(state)
        }

        // TmnDataReady declares no transaction output worker. So on every return to this state the
        // worker starts fresh, and its subscription writes state.proxyServerResponse to the
        // reader. Coming from StartingTmnPayment, the already running worker is kept, and its
        // earlier null response sends nothing.
        transactionOutputWorker(context, state.reader, state.proxyServerResponse)
      }
      is TmnDataReady -> {
        // The 60 seconds cover the round trip to the server that this state waits on.
        context.monitorStuckState(
            this,
            state,
            statusMonitor,
            60.toDuration(DurationUnit.SECONDS)
        )

        onReaderBecameUnavailableWorker(context) {
          // The reader cannot be told anything here, so only the server hears of the failure,
          // through cutOff.
          onReaderUnavailableDuringProxy(state)
        }

        // A null connectionId becomes an empty session id. The worker's flow emits once, so
        // onProxyMessageResponse runs at most once per time this worker is started.
        context.runningWorker(
            sendProxyMessageToServer(
                data = state.tmnData,
                sessionId = state.connectionId ?: "",
                clientId = state.clientId,
                serverId = state.transactionId,
                displayRequest = state.displayRequest
            )
        ) { response ->
          onProxyMessageResponse(state, response)
        }
      }

      is SendingTransactionStatusToServer -> {
        // Uses the same stuck-state check, with no timeout given.
        context.monitorStuckState(this, state, statusMonitor)
        // The cast requires eventOutput to be a TmnTransactionOutput, and any other type throws
        // here. A null serverId is sent as an empty string, and the card id is taken from the
        // output's options when present.
        context.runningWorker(
            sendTransactionStatusToServer(
                sessionId = state.connectionId,
                clientId = state.clientId,
                status = state.status,
                serverId = (state.eventOutput as TmnTransactionOutput).serverId ?: "",
                cardId = state.eventOutput.options?.id
            ),
            "SendingTransactionStatusToServer_worker_key"
        ) { response ->
          onTransactionStatusResponse(response)
        }
      }
      is CancelPreviousFailedTransaction -> {
        // Same check while the earlier transaction is reported failed.
        context.monitorStuckState(this, state, statusMonitor)
        // This transaction had no session or card in this workflow, so both are sent as null and
        // become empty strings in requestTransactionStatus.
        context.runningWorker(
            sendTransactionStatusToServer(
                sessionId = null,
                clientId = state.clientId ?: "",
                status = Status.FAILURE,
                serverId = state.transactionId,
                cardId = null
            ),
            "CancelPreviousFailedTransaction_worker_key"
        ) { response ->
          onCancelFailedTransactionResponse(response)
        }
      }
      is CancelingTmnPayment -> {
        // The cancel may start without a reader when CancelPayment arrived before one was known.
        context.monitorStuckState(this, state, statusMonitor)
        // Keeps the state's reader up to date and ends the cancel when the reader is gone.
        readerWorker(context) { reader ->
          onReaderUpdatedWhileCanceling(reader)
        }
        // Declared only once state.reader is set. Once onReaderUpdatedWhileCanceling stores a
        // reader, the next render starts this worker, and its subscription hook runs with that
        // reader.
        state.reader?.let { connectedReader ->
          context.runningWorker(
              withWorkerDefaults(
                  connectedReader.featureOutputs
                  .doOnSubscribe(RealCardreaderTmnPaymentWorkflowRender17One(connectedReader)::invoke)
                  .outputsOfType(PaymentFeatureOutput::class.java)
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
   * Nothing is saved, so a restored workflow always starts again from initialState and the props.
   */
  override fun snapshotState(state: TmnPayment): Snapshot? = null

  /**
   * Runs a worker over the cardreaders state and hands the reader matching [readerId]
   * (or null when it is gone) to [handler].
   */
  fun readerWorker(
    context: RenderContext<TmnPaymentProps, TmnPayment, TmnOutput>,
    handler: (ConnectedReader?) -> WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput>
  ) {
    // The handler gets null both when the reader is missing from the list and when its entry is
    // not a ConnectedReader.
    context.runningWorker(
        withWorkerDefaults(cardreaderProvider.readers).asWorker()
    ) { cardreadersState ->
      handler(findReader(cardreadersState, readerId))
    }
  }

  /**
   * Nothing is sent until the worker is run. Each time the worker is started, the request is made
   * again, exactly once.
   */
  fun sendTransactionStatusToServer(
    sessionId: String?,
    clientId: String,
    status: Status,
    serverId: String,
    cardId: String?
  ): Worker<ServerResponse<SetTransactionStatusResponse>> =
    flow {
      // requestTransactionStatus takes clientId before serverId, and the call at its end swaps
      // them for transactionStatusCall. These positional orders must stay matched.
      emit(requestTransactionStatus(sessionId, status, clientId, serverId, cardId))
    }.asWorker()

  /**
   * Like the status worker: one request per start of the worker, made when it is subscribed.
   */
  private fun sendProxyMessageToServer(
    data: ByteArray,
    sessionId: String,
    clientId: String,
    serverId: String,
    displayRequest: TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest?
  ): Worker<ServerResponse<ProxyMessageResponse>> =
    flow {
      // requestProxyMessage also reorders clientId and serverId for proxyMessageCall.
      emit(requestProxyMessage(data, sessionId, clientId, serverId, displayRequest))
    }.asWorker()

  /** Watches the reader's transaction outputs; the server's answer, if any, goes to the reader once they are. */
  private fun transactionOutputWorker(
    context: RenderContext<TmnPaymentProps, TmnPayment, TmnOutput>,
    reader: ConnectedReader,
    proxyServerResponse: ByteArray?
  ) {
    // The bytes are written from the subscription hook, so collection is already under way when
    // the reader can first react to them.
    context.runningWorker(
        withWorkerDefaults(
            reader.featureOutputs.doOnSubscribe {
              // A null response writes nothing, so the worker only watches.
              proxyServerResponse?.let { reader.onReaderInput(TmnInteraction.TmnSendBytesToReader(it)) }
            }.outputsOfType(
                TmnPaymentFeatureOutput.TmnPaymentTransactionOutput::class.java
            )
        ).asWorker()
    ) { output ->
      onTransactionOutput(output)
    }
  }

  private fun onReaderBecameUnavailableWorker(
    context: RenderContext<TmnPaymentProps, TmnPayment, TmnOutput>,
    handler: () -> WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput>
  ) {
    // Any present reader, even a different object, yields noAction; only a null lookup calls
    // handler.
    readerWorker(context) { reader ->
      if (reader == null) handler() else WorkflowAction.noAction()
    }
  }

  /**
   * Builds a cold flow and does no work until runAndLogTmnAudioWorker runs it. Each request is
   * first played, then recorded.
   */
  private fun audioWorker(
    reader: ConnectedReader,
    tmnBrandId: TmnBrandId
  ): Flow<TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest> =
    withWorkerDefaults(
        reader.featureOutputs.outputsOfType(
            TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest::class.java
        )
    ).onEach { request ->
      playTmnAudio(request, tmnBrandId)
    }.onEach { request ->
      recordTmnAudioRequest(request)
    }

  private fun runAndLogTmnAudioWorker(
    context: RenderContext<TmnPaymentProps, TmnPayment, TmnOutput>,
    audioRequests: Flow<TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest>,
    transactionId: String
  ) {
    // The transactionId is taken at render time, so requests are logged under the id of the state
    // that declared the worker.
    context.runningWorker(audioRequests.asWorker()) { request ->
      logTmnAudioRequest(context, transactionId, request)
    }
  }

  /**
   * Holds null until onStateEntered is first called. It is the only state this class shares
   * outside the workflow's own state.
   */
  private val currentState = MutableStateFlow<TmnPayment?>(null)
  /**
   * Exposed read-only; writes go only through onStateEntered.
   */
  override val payment: StateFlow<TmnPayment?> get() = currentState

  override fun onStateEntered(state: TmnPayment) {
    currentState.value = state
  }

  /** On entering WaitingToStart, a payment the reader may still run from before is cancelled. */
  private fun resetCardreader() {
    // Does nothing when the reader is not connected at that moment. The string names the sender of
    // the cancel.
    findReader(cardreaderProvider.readers.value, readerId)
        ?.onReaderInput(PaymentFeatureMessage.CancelPayment("RealCardreaderTmnPaymentWorkflow.reset"))
  }

  /**
   * The reader refused a TMN interaction (any result but Success or CallUnexpected): its payment is cancelled
   * and the workflow reports itself idle.
   */
  private fun onPaymentFeatureResult(
    reader: ConnectedReader,
    result: PaymentFeatureOutput.PaymentFeatureResult
  ): WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput> =
    RealCardreaderTmnPaymentWorkflowRender3One(this, reader)(result)

  /**
   * The state keeps the reader's last display request (its amount and balance go into the result) and the
   * request is reported, but for a Suica read or write error while the card has miryo data
   * ([RealCardreaderTmnPaymentWorkflowRender4One], [HandleDisplayRequest]).
   */
  private fun onDisplayRequest(
    displayRequest: TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest
  ): WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput> =
    RealCardreaderTmnPaymentWorkflowRender4One(this)(displayRequest)

  /**
   * Once the reader is there, the transaction starts on it ([RealCardreaderTmnPaymentWorkflowRender6One]: a new id,
   * the start the props' payment type asks); until then the start waits.
   */
  private fun onReaderUpdatedWhileStarting(
    reader: ConnectedReader?
  ): WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput> =
    RealCardreaderTmnPaymentWorkflowRender6(this)(reader)

  /**
   * The reader left while it was to send the card's data: the server is told the transaction failed, and the result
   * is a cancellation ([RealCardreaderTmnPaymentWorkflowRender9], [SendFailedTransactionStatus]).
   */
  private fun onReaderUnavailable(
    state: WaitingForTmnDataFromLcr
  ): WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput> = RealCardreaderTmnPaymentWorkflowRender9(this, state)()

  /** The reader left while the server had its data: as during the transaction. */
  private fun onReaderUnavailableDuringProxy(
    state: TmnDataReady
  ): WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput> = action("onReaderUnavailableDuringProxy") {
    // The transaction id is passed as both the transaction and the server id. A null connectionId
    // becomes an empty string here, and cutOff turns that back into null, so null and an empty id
    // both end up as null.
    this.state = cutOff(state.transactionId, state.displayRequest, state.transactionId, state.clientId, state.connectionId ?: "")
  }

  /**
   * The reader is null because the reader has just been lost. The result is CANCELLATION with
   * FAILURE status, an empty list, and the amount and balance of the last display request, or null
   * when there was none. Example: connectionId "s1" stays "s1"; connectionId "" becomes null.
   */
  private fun cutOff(
    transactionId: String,
    displayRequest: TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest?,
    serverId: String,
    clientId: String,
    connectionId: String
  ) = SendingTransactionStatusToServer(
      null, transactionId, Status.FAILURE,
      TmnTransactionOutput(
          TmnTransactionResult.TMN_RESULT_CANCELLATION, emptyList(), displayRequest?.amount,
          displayRequest?.balance, serverId, null
      ),
      clientId, connectionId.ifEmpty { null }
  )

  /**
   * More data goes to the server; a write the reader made is acknowledged and reported; the end of the
   * transaction gives its result (amount and balance of the last display request): a success at once, a
   * failure once the server is told of it.
   */
  private fun onTransactionOutput(
    output: TmnPaymentFeatureOutput.TmnPaymentTransactionOutput
  ): WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput> = action("onTransactionOutput") {
    // Outputs that arrive while the state is anything else, such as StartingTmnPayment before the
    // transaction starts, change nothing.
    val waiting = state as? WaitingForTmnDataFromLcr ?: return@action
    when (output) {
      is TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn ->
        HandleTmnDataToTmn(output)(builder(), waiting)
      is TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnWriteNotify -> {
        // The reader is acknowledged before the write is reported.
        waiting.reader.onReaderInput(TmnInteraction.AckTmnWriteNotify)
        // A missing serverId is reported as an empty string.
        setOutput(AfterWriteNotify(waiting.connectionId, waiting.transactionId, waiting.serverId ?: ""))
      }
      is TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete ->
        HandleTmnCompletion(output)(builder(), waiting)
      is TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnAuthRequest -> {}
    }
  }

  /**
   * The server's answer goes to the reader (once its outputs are watched), in the session the server names; a
   * refusal (an error in the answer, or no answer) cancels the reader's payment and tells the server the
   * transaction failed.
   */
  private fun onProxyMessageResponse(
    state: TmnDataReady,
    response: ServerResponse<ProxyMessageResponse>
  ): WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput> = action("onProxyMessageResponse") {
    // Any response other than SuccessResponse is handled the same as an answer carrying an error.
    val answer = (response as? SuccessResponse<ProxyMessageResponse>)?.value
    // An error of null or DO_NOT_USE both count as success; this is the same rule isAccepted
    // applies to status answers.
    if (answer != null && (answer.error == null || answer.error == Error.DO_NOT_USE)) {
      // The packet bytes are copied out of the proto answer for the reader.
      HandleSuccessSendProxyMessageToServer(
          this@RealCardreaderTmnPaymentWorkflow, answer, answer.packet_data.toByteArray()
      )(builder(), state)
    } else {
      // The reader's payment is cancelled before the failure is reported, so the reader stops even
      // if the status call fails later.
      state.reader.onReaderInput(
          PaymentFeatureMessage.CancelPayment("RealCardreaderTmnPaymentWorkflow.proxy-message-failed")
      )
      // Unlike cutOff, the reader is kept and the result is TMN_CENTER_ERROR, with transactionId
      // as the server id.
      this.state = SendingTransactionStatusToServer(
          state.reader, state.transactionId, Status.FAILURE,
          TmnTransactionOutput(
              TmnTransactionResult.TMN_RESULT_TMN_CENTER_ERROR, emptyList(), state.displayRequest?.amount,
              state.displayRequest?.balance, state.transactionId, null
          ),
          state.clientId, state.connectionId
      )
    }
  }

  /** Once the server has the status, the held result is reported; if it could not be told, the error is. */
  private fun onTransactionStatusResponse(
    response: ServerResponse<SetTransactionStatusResponse>
  ): WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput> = action("onTransactionStatusResponse") {
    // Answers that arrive after the state has moved on are dropped.
    val sending = state as? SendingTransactionStatusToServer ?: return@action
    if (response.isAccepted()) {
      HandleSuccessTransactionStatusToServer(this@RealCardreaderTmnPaymentWorkflow)(builder(), sending)
    } else {
      HandleNetworkErrorTransactionStatusToServer(builder(), sending)
    }
  }

  /** The earlier failure is reported (or the error in telling it); then a payment can start. */
  private fun onCancelFailedTransactionResponse(
    response: ServerResponse<SetTransactionStatusResponse>
  ): WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput> = action("onCancelFailedTransactionResponse") {
    // Only an answer received while still in this state is acted on.
    val canceling = state as? CancelPreviousFailedTransaction ?: return@action
    // Success emits nothing; only a failed report becomes an output.
    if (!response.isAccepted()) {
      setOutput(
          TransactionStatusError(null, "Error setting failed transaction status", canceling.transactionId)
      )
    }
    // Whether or not the server took the report, the workflow moves on. Entering WaitingToStart
    // then sends the reader a cancel through resetCardreader.
    state = WaitingToStart(canceling.reader)
  }

  /** The tree's TMN handlers take the action's updater without its types. */
  @Suppress("UNCHECKED_CAST")
  private fun WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput>.Updater.builder() = this as RenderBuilder

  /**
   * Shared by both status handlers, so they accept the same answers.
   */
  private fun ServerResponse<SetTransactionStatusResponse>.isAccepted(): Boolean {
    // Any response other than SuccessResponse, or one with no value, counts as rejected.
    val answer = (this as? SuccessResponse<SetTransactionStatusResponse>)?.value ?: return false
    return answer.error == null || answer.error == Error.DO_NOT_USE
  }

  /** A cancel waits for the reader (its cancel is sent once its outputs are watched); a reader gone ends it idle. */
  private fun onReaderUpdatedWhileCanceling(
    reader: ConnectedReader?
  ): WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput> = action("onReaderUpdatedWhileCanceling") {
    // Reader updates that arrive after the cancel has finished are ignored.
    val canceling = state as? CancelingTmnPayment ?: return@action
    if (reader == null) {
      // No reader is left to confirm the cancel, so the payment ends idle without one.
      state = TransactionIdle(null)
      setOutput(TmnIdle)
    } else if (canceling.reader == null) {
      // A reader is adopted only when the state had none. A later, different reader object does
      // not replace it, so the outputs worker keeps its subscription.
      state = CancelingTmnPayment(reader)
    }
  }

  /** Only the reader's answer to a cancel counts while canceling. */
  private fun paymentOutputFilter(
    reader: ConnectedReader
  ): suspend (PaymentFeatureOutput) -> Boolean = { output ->
    output is PaymentFeatureOutput.PaymentFeatureResult &&
        output.message is PaymentFeatureMessage.CancelPayment
  }

  /** The reader took the cancel (or had nothing to cancel): the payment ends idle. */
  private fun onPaymentFeatureOutput(
    output: PaymentFeatureOutput
  ): WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput> =
    RealCardreaderTmnPaymentWorkflowRender17Two(this)(output)

  /** Sends the reader's data to the TMN server (its transaction id is the server's) and waits for the answer. */
  private suspend fun requestProxyMessage(
    data: ByteArray,
    sessionId: String,
    clientId: String,
    serverId: String,
    displayRequest: TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest?
  ): ServerResponse<ProxyMessageResponse> =
    proxyMessageCall(data, sessionId, serverId, clientId, displayRequest).awaitReceivedResponse()

  /** Tells the TMN server how a transaction ended, and waits for its answer. */
  private suspend fun requestTransactionStatus(
    sessionId: String?,
    status: Status,
    clientId: String,
    serverId: String,
    cardId: String?
  ): ServerResponse<SetTransactionStatusResponse> =
    transactionStatusCall(sessionId ?: "", status, serverId, clientId, cardId ?: "").awaitReceivedResponse()

  /** The brand's sound for an audio request: no brand audio player is in the app, so it is only logged. */
  private fun playTmnAudio(
    request: TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest,
    tmnBrandId: TmnBrandId
  ) {
    // The message is built only when verbose logging is enabled.
    logcat(LogPriority.VERBOSE) { "TMN audio ${request.audioMessage} for $tmnBrandId" }
  }

  private fun recordTmnAudioRequest(request: TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest) {
    // Called after playTmnAudio for the same request.
    logcat(LogPriority.VERBOSE) { "TMN audio request ${request.audioMessage}" }
  }

  /** The request is recorded as a played audio message (the tree's [RealCardreaderTmnPaymentWorkflowRunAndLogTmnAudioWorker1]). */
  private fun logTmnAudioRequest(
    context: RenderContext<TmnPaymentProps, TmnPayment, TmnOutput>,
    transactionId: String,
    request: TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest
  ): WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput> =
    RealCardreaderTmnPaymentWorkflowRunAndLogTmnAudioWorker1(context, this, transactionId)(request)

  companion object {
    // The first connected reader whose readerConfig equals readerId is returned. An empty list, or
    // no match, gives null.
    fun findReader(
      cardreadersState: List<CardReaderInfo>,
      readerId: CardreaderIdentifier
    ): ConnectedReader? =
      cardreadersState.filterIsInstance<ConnectedReader>().find { it.readerConfig == readerId }
  }
}
