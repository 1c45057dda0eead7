/*
 * Bridges payment requests, reader readiness and swipes between callers and the card reader
 * workflow. Each startSession call wraps its arguments in a controller, sends it to the delegate
 * workflow's requests stream and returns it. stateFlowMain holds the readiness value; after
 * onEnterScope runs, a coroutine copies each of its fields into four per-field flows, and the
 * delegate workflow is rendered in that same scope. Swipes come from the swipe bus, the R4
 * forwarder and the first connected smart reader; they pass through SwipeTranslator, are sampled
 * once a second and are let through only while recordReady is ReaderConnected.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreaders.ConnectedReader
import com.squareup.cardreaders.RealCardreaders
import com.squareup.cdx.cardreaderpayments.InteractionWorkflow
import com.squareup.workflow1.RuntimeConfigOptions
import com.squareup.workflow1.WorkflowInterceptor
import com.squareup.workflow1.renderWorkflowIn
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logcat.LogPriority
import logcat.logcat
import unnamed.BackgroundThreadingFlag
import unnamed.CardReaderActionSink
import unnamed.CardreaderPayments
import unnamed.Cardreaders
import unnamed.EventRelay
import unnamed.InteractionReadiness
import unnamed.PaymentMethodBase
import unnamed.ReaderConnected
import unnamed.Readiness
import unnamed.SessionMarker
import unnamed.RenderStateFlow
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.CompositeStub
import unnamed.RelayPair
import unnamed.SwitchingCollector
import unnamed.SwipeEvent
import unnamed.TerminalClient
import unnamed.ReaderController
import unnamed.ReaderSelection
import unnamed.RealTmnPaymentInteraction
import unnamed.TimedRequest
import unnamed.TmnPaymentRequest
import unnamed.createScope
import unnamed.snapshots
import unnamed.isEnabled

/**
 * The scheduler, swipeBus, renderState and r4SwipeForwarder parameters are not kept as properties;
 * they are read only while swipes and renderStateFlow are built during construction.
 */
internal class RealCardreaderPayments(
  internal val cardReaderPayments: Cardreaders,
  private val cardReaderPaymentsDelegate: InteractionWorkflow,
  private val clock: CompositeStub,
  scheduler: Scheduler,
  swipeBus: RelayPair,
  private val terminalCheckoutSchedulers: TerminalClient,
  renderState: RenderStateFlow,
  r4SwipeForwarder: SessionMarker,
) : CardreaderPayments, ScopeListener {
  /**
   * Receives DEFAULT on every entry into a scope; subscribers reach it only through
   * sourceKindDispatcher.
   */
  internal val sessionSubject = EventRelay<InteractionReadiness>()
  /**
   * Held while the four per-field flows are written, so collectors started by separate scope
   * entries cannot interleave their writes for one readiness value.
   */
  private val stateMutex: Mutex = Mutex()
  /**
   * Starts at DEFAULT. The swipes filter reads its current value for each sampled swipe.
   */
  internal val stateFlowMain: MutableStateFlow<InteractionReadiness>
    = MutableStateFlow(InteractionReadiness.DEFAULT)

  /**
   * This flow and the three below are seeded from the DEFAULT fields and change only through the
   * collector launched in onEnterScope; until then they keep those initial values.
   */
  internal val recordReady: MutableStateFlow<Readiness> =
    MutableStateFlow(stateFlowMain.value.recordReady)
  internal val appleVasReady: MutableStateFlow<Readiness> =
    MutableStateFlow(stateFlowMain.value.appleVasReady)
  internal val readNfcPayloadReady: MutableStateFlow<Readiness> =
    MutableStateFlow(stateFlowMain.value.readNfcPayloadReady)
  internal val hceReadiness: MutableStateFlow<Readiness> =
    MutableStateFlow(stateFlowMain.value.hceReadiness)
  /**
   * hide() hands out a plain Observable, so subscribers cannot cast it back to the relay and push
   * values into it.
   */
  val sourceKindDispatcher: Observable<InteractionReadiness> = sessionSubject.hide()

  override val readinessFlow: StateFlow<InteractionReadiness> = stateFlowMain.asStateFlow()
  val recordReadyFlow: StateFlow<Readiness> = recordReady
  val appleVasReadyFlow: StateFlow<Readiness> = appleVasReady
  val readNfcPayloadReadyFlow: StateFlow<Readiness> = readNfcPayloadReady
  val hceReadinessFlow: StateFlow<Readiness> = hceReadiness

  // Swipes from the swipe bus and the R4 forwarder, merged with swipes from connected smart readers.
  override val swipes: Observable<SwipeEvent> = Observable.merge(
    Observable.merge(
      swipeBus.first as Observable<Pair<ConnectedReader, ReaderOutput>>,
      swipeBus.second as Observable<Pair<ConnectedReader, ReaderOutput>>,
      (r4SwipeForwarder as RealR4SwipeForwarder).events.asObservable()
    )
        .map(SwipeTranslator(this)::invoke)
        .filter(SwipePresent::invoke)
        .map(SwipeUnwrap::invoke),
    (cardReaderPayments as RealCardreaders).readersObservable
      .map(SmartReaderFilter::invoke)
      .filter(NonEmptyReaders::invoke)
      .switchMap(FirstReaderSwipes::invoke)
      .map(SwipeTranslator(this)::invoke)
      .filter(SmartSwipePresent::invoke)
      .map(SmartSwipeUnwrap::invoke)
  )
    .sample(DEFUALT_VALUE.inWholeMilliseconds, TimeUnit.MILLISECONDS, scheduler)
    .filter { stateFlowMain.value.recordReady is ReaderConnected }
  /**
   * Read-only view of the payment state bridge's flow (the payment method the reader's payment runs under).
   */
  val renderStateFlow: StateFlow<PaymentMethodBase?> = renderState.stateFlow.asStateFlow()

  /**
   * The CardReaderActionSink built here serves as both the request sent to the workflow and the
   * controller returned to the caller.
   */
  override fun startSession(tmnPaymentTicket: EmvPaymentInteractionRequest, paymentRequest: ReaderSelection): ReaderController {
    logcat(LogPriority.VERBOSE) { "Processing payment request type: $paymentRequest" }
    val c = CardReaderActionSink(tmnPaymentTicket, paymentRequest, cardReaderPaymentsDelegate.readerActivityLogger)
    // Sent to the workflow's requests stream before returning, so the caller gets the controller
    // only after the request has been handed off.
    cardReaderPaymentsDelegate.requests.onNext(c)
    return c
  }

  /** A TMN interaction, started as the EMV one is. */
  override fun startSession(paymentRequest: TmnPaymentRequest, cardreaderSelection: ReaderSelection): RealTmnPaymentInteraction {
    // Follows the same pattern as the EMV overload: the caller keeps the same object that the
    // workflow receives.
    val c = RealTmnPaymentInteraction(paymentRequest, cardreaderSelection, cardReaderPaymentsDelegate.readerActivityLogger)
    cardReaderPaymentsDelegate.requests.onNext(c)
    return c
  }

  /** A PIN-only interaction: an EMV one on whichever reader is ready. */
  override fun events(request: TimedRequest): ReaderController = startSession(request, ReaderSelection(emptySet()))
  override fun onEnterScope(scope: ScopeContext) {
    // Runs on each entry, so sourceKindDispatcher subscribers see DEFAULT again every time a scope
    // starts.
    sessionSubject.accept(InteractionReadiness.DEFAULT)
    val coroutineScope = scope.createScope(
      when {
        // With the background threading flag on, the mirroring collector and the workflow runtime
        // run on backgroundContext; otherwise both use foregroundContext.
        terminalCheckoutSchedulers.featureFlags.isEnabled(BackgroundThreadingFlag.BACKGROUND_THREADING_FLAG) ->
          terminalCheckoutSchedulers.backgroundContext
        else -> terminalCheckoutSchedulers.foregroundContext
      }
    )
    coroutineScope.launch {
      // Collecting a StateFlow never completes, so this runs for the life of the scope; because
      // StateFlow conflates, fast successive values may skip intermediate states, but the last
      // value is always mirrored.
      stateFlowMain.collect { readiness ->
        stateMutex.withLock {
          recordReady.value = readiness.recordReady
          appleVasReady.value = readiness.appleVasReady
          readNfcPayloadReady.value = readiness.readNfcPayloadReady
          hceReadiness.value = readiness.hceReadiness
        }
      }
    }
    // Passes the scope just created, so the workflow renders on the same context chosen above.
    onEnterScope(coroutineScope)
  }
  override fun onExitScope() {
  }
  fun onEnterScope(coroutineScope: CoroutineScope) {
    coroutineScope.launch {
      // Props stay a constant Unit and outputs are ignored, so the workflow is driven only by its
      // requests stream; collect suspends for the life of the scope, which is why the call is
      // wrapped in launch.
      renderWorkflowIn(
          workflow = cardReaderPaymentsDelegate,
          scope = coroutineScope,
          props = MutableStateFlow(Unit),
          interceptors = snapshots(terminalCheckoutSchedulers.workflowInterceptors as List<WorkflowInterceptor>, "Cardreader Payments Runtime"),
          runtimeConfig = RuntimeConfigOptions.DEFAULT_CONFIG,
          onOutput = {}
      ).collect(SwitchingCollector(16, this@RealCardreaderPayments))
    }
  }
  companion object {
    /**
     * Sample period for swipes: only the latest swipe in each 1000 ms window is emitted. For
     * example, swipes at 100 ms and 700 ms produce just the 700 ms one at the 1000 ms tick.
     */
    private val DEFUALT_VALUE = 1.seconds
    private const val DEFAULT_VALUE = 0
  }
}
