/*
 * Drives a card reader through its initialization steps as a workflow whose state is a
 * ReaderRequest. On each render it switches on the current state, starts that state's workers and
 * arms a stuck-state monitor whose timeout depends on the state, the reader type and feature
 * flags. Most workers listen to the messenger's responses; many also run a render helper through
 * doOnSubscribe. The actions those helpers return move the state forward. Completed and failed
 * states, and any state not matched, start nothing. No snapshot is kept, so a restored workflow
 * starts again at LcrIdleState.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.AudioBackendMessage
import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.CoreDumpFeatureMessage
import com.squareup.cardreader.EcrFeatureMessage
import com.squareup.cardreader.EventLogFeatureMessage
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PowerFeatureMessage
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.SecureTouchFeatureMessage
import com.squareup.cardreader.SystemFeatureMessage
import com.squareup.cardreader.TamperFeatureMessage
import com.squareup.cardreader.OnTamperData
import com.squareup.cardreader.OnTamperStatus
import com.squareup.cardreader.UserInteractionFeatureMessage
import com.squareup.cardreaders.workflow.WorkflowStuckUtil
import com.squareup.featureflags.FeatureFlagStateFlow
import com.squareup.featureflags.RealFeatureFlagsClient
import com.squareup.protos.client.tarkin.ReportDamagedReaderResponse
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import kotlin.reflect.typeOf
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.rx2.asFlow
import unnamed.CardReaderFlags
import unnamed.CardReaderInitTimeoutFlag
import unnamed.Clock2
import unnamed.ConnectRpcSuccessEvent
import unnamed.FlowWorker
import unnamed.LcrAnalytics
import unnamed.LcrCompletedState
import unnamed.LcrFailedState
import unnamed.LcrFeatureProps
import unnamed.LcrFlowStepEvent
import unnamed.LcrIdleState
import unnamed.LcrInitEvent
import unnamed.LcrInitRetryEvent
import unnamed.LcrInitStepEvent
import unnamed.LcrRetryState
import unnamed.LcrStartEvent
import unnamed.LoggingModule
import unnamed.ApiResult
import unnamed.ParameterList
import unnamed.ReaderRequest
import unnamed.RenderBuilder
import unnamed.RenderContext2
import unnamed.ReportDamagedReaderService
import unnamed.SetReaderFeatureFlags
import unnamed.StuckAnalyticsLogger
import unnamed.CardReaderFeatureEvent
import unnamed.WaitingForTamperStatus
import unnamed.TamperStatusReceived
import unnamed.isEnabled
import com.squareup.workflow1.Snapshot

/**
 * The reader initialization workflow.
 */
class LcrInitializationWorkflow(
  val readerHandle: CardreaderMessenger,
  val config: ParameterList,
  val connector: ReportDamagedReaderService,
  val monitor: StateLogger,
  val lcrFailureHandler: RenderContext2,
  val debugMode: Boolean,
  val timeoutHandler: StuckAnalyticsLogger,
  val featureFlags: Clock2,
  val analytics: LcrAnalytics,
) : StatefulWorkflow<LcrFeatureProps, ReaderRequest, Any, Unit>() {

  /**
   * Wraps LcrInitializationWorkflowCompleteFailed1 in an action; the string is only the action's
   * name. The updater is cast to RenderBuilder before the helper applies the failure to it.
   */
  fun completeFailed(failure: LcrFailure): WorkflowAction<LcrFeatureProps, ReaderRequest, Any> {
    return action("LcrInitializationWorkflow.kt:838") { LcrInitializationWorkflowCompleteFailed1(failure)(this as RenderBuilder) }
  }

  /**
   * Sends the feature initialization messages in a fixed order. An audio reader first gets
   * AudioReaderFeatureInitialized; every reader then gets system, event log, tamper, power, user
   * interaction, ECR, core dump, payment and secure touch, in that order.
   */
  fun sendInitializationMessages(props: LcrFeatureProps) {
    readerHandle.let {
      val isAudioReader = props.identifier is AudioCardreaderIdentifier

      if (isAudioReader) {
        it.send(AudioBackendMessage.AudioReaderFeatureInitialized)
      }

      it.send(SystemFeatureMessage.InitializeSystemFeature)
      it.send(EventLogFeatureMessage.InitializeEventLogFeature)
      it.send(TamperFeatureMessage.InitializeTamperFeature)
      it.send(PowerFeatureMessage.InitializePowerFeature)
      it.send(UserInteractionFeatureMessage.InitializeUserInteractionFeature)
      it.send(EcrFeatureMessage.InitializeEcrFeature)
      it.send(CoreDumpFeatureMessage.InitializeCoreDumpFeature)
      // Payment is the only feature initialized with arguments: the device code and the V3
      // auth-signature setting from config.
      it.send(
        PaymentFeatureMessage.InitializePaymentFeature(
          config.deviceCode,
          config.useV3AuthSig
        )
      )
      it.send(SecureTouchFeatureMessage.InitializeSecureTouchFeature)
    }
  }

  /**
   * Picks one of two stuck-state monitors. The flag must be on and the reader must not be audio to
   * use monitorStuckStateAndDoWork with stuckTimeout and a helper built from props. Any other case
   * uses the plain monitor with fallbackTimeout. Example: flag on, a non-audio reader and a flag
   * value of 20000 give a 20 s monitor with extra work. An audio reader in LcrStartEvent gets a
   * plain 15 s monitor.
   */
  fun monitorStuckStateCpmErrorOnTimeout(
    context: BaseRenderContext<LcrFeatureProps, ReaderRequest, Any>,
    state: ReaderRequest,
    props: LcrFeatureProps,
    stuckTimeout: Duration,
    fallbackTimeout: Duration
  ) {
    val cpmErrorEnabled = featureFlags.isEnabled(CardReaderFlags.ENABLE_READER_INIT_TIMEOUT_CPM_ERROR)
    val handler = timeoutHandler
    // Audio readers always use the plain stuck-state timeout.
    if (cpmErrorEnabled && props.identifier !is AudioCardreaderIdentifier) {
      WorkflowStuckUtil.monitorStuckStateAndDoWork(
        context, this, state, handler, stuckTimeout.inWholeMilliseconds,
        LcrInitializationWorkflowMonitorStuckStateCpmErrorOnTimeout1(this, props)
      )
    } else {
      WorkflowStuckUtil.monitorStuckState(
        context, this, state, handler, fallbackTimeout.inWholeMilliseconds
      )
    }
  }

  /**
   * Reads the current value of the CardReaderInitTimeoutFlag flow and treats it as milliseconds.
   * featureFlags must be a RealFeatureFlagsClient whose flow is a FeatureFlagStateFlow holding a
   * Number; otherwise the casts throw.
   */
  fun getStuckStateTimeout(): Duration {
    val flag = CardReaderInitTimeoutFlag
    val millis =
      ((featureFlags as RealFeatureFlagsClient).flowFor(flag) as FeatureFlagStateFlow).value as Number
    // toInt truncates first, so a value of 12000.9 becomes 12000 ms, which is 12 s.
    return millis.toInt().milliseconds
  }

  /**
   * The snapshot is ignored, so every start, including a restore, begins at LcrIdleState.
   */
  override fun initialState(props: LcrFeatureProps, snapshot: Snapshot?): ReaderRequest = LcrIdleState

  override fun snapshotState(state: ReaderRequest): Snapshot? = null

  /**
   * Every render passes the state to monitor.onRendered before branching. Only one branch runs per
   * render, so worker keys reused across branches (such as "init_worker" or "systeminfo") never
   * meet in the same render.
   */
  override fun render(
    props: LcrFeatureProps,
    state: ReaderRequest,
    context: RenderContext<LcrFeatureProps, ReaderRequest, Any>
  ) {
    val identifier = props.identifier
    monitor.onRendered(state)
    if (state is LcrStartEvent) {
      // Audio readers also get a 3000 ms timer, handled by LcrInitializationWorkflowRender1.
      if (identifier is AudioCardreaderIdentifier) {
        context.runningWorker(
          Worker.timer(
            3000L,
            ""
          ) as Worker<Unit>,
          "",
          LcrInitializationWorkflowRender1(this)
        )
      }
      monitorStuckStateCpmErrorOnTimeout(
        context,
        state,
        props,
        getStuckStateTimeout(),
        15.seconds
      )
      // doOnSubscribe runs the helper only when the worker subscribes to responses, so its work
      // happens once that stream is being observed. The handler receives every ReaderOutput, not a
      // filtered type.
      context.runningWorker(
        FlowWorker(
          typeOf<ReaderMessage.ReaderOutput>(),
          readerHandle.responses.doOnSubscribe { LcrInitializationWorkflowRender2(this, props)() }.asFlow()
        ) as Worker<ReaderMessage.ReaderOutput>,
        "init_worker",
        LcrInitializationWorkflowRender3(this, props)
      )
    } else if (state is LcrInitRetryEvent) {
      // Unlike the start and idle branches, this worker runs no helper on subscribe; it only
      // listens. Its fallback monitor is 5 s.
      val stuckStateTimeout = getStuckStateTimeout()
      val duration = 5.seconds
      monitorStuckStateCpmErrorOnTimeout(context, state, props, stuckStateTimeout, duration)
      context.runningWorker(
        FlowWorker(
          typeOf<ReaderMessage.ReaderOutput>(),
          readerHandle.responses.asFlow()
        ) as Worker<ReaderMessage.ReaderOutput>,
        "init_worker",
        LcrInitializationWorkflowRender4(this, props)
      )
    } else if (state == LcrIdleState) {
      // The idle state uses a 5 s fallback, against 15 s for LcrStartEvent and
      // ConnectRpcSuccessEvent.
      monitorStuckStateCpmErrorOnTimeout(
        context,
        state,
        props,
        getStuckStateTimeout(),
        5.seconds
      )
      context.runningWorker(
        FlowWorker(
          typeOf<ReaderMessage.ReaderOutput>(),
          readerHandle.responses.doOnSubscribe { LcrInitializationWorkflowRender5(this, props)() }.asFlow()
        ) as Worker<ReaderMessage.ReaderOutput>,
        "init_worker",
        LcrInitializationWorkflowRender6(this, props)
      )
    } else if (state is LcrRetryState) {
      // Uses the fixed 5 s plain monitor, which no flag can change.
      scheduleTimeout(this, context, state)
      // The flags are computed once per render, and that same value is handed to the
      // subscribe-time helper.
      val flags = config.lcrFeatureFlags.invoke()
      context.runningWorker(
        FlowWorker(
          typeOf<ReaderMessage.ReaderOutput>(),
          readerHandle.responses.doOnSubscribe { LcrInitializationWorkflowRender7(
                this,
                flags
              )() }.asFlow()
        ) as Worker<ReaderMessage.ReaderOutput>,
        "set_lcr_feature_flags",
        LcrInitializationWorkflowRender8(this, props)
      )
    } else if (state == ConnectRpcSuccessEvent) {
      if (identifier is AudioCardreaderIdentifier) {
        // Audio readers get the same 3000 ms timer as in LcrStartEvent, here handled by Render9.
        context.runningWorker(
          Worker.timer(
            3000L,
            ""
          ) as Worker<Unit>,
          "",
          LcrInitializationWorkflowRender9(this)
        )
      }
      monitorStuckStateCpmErrorOnTimeout(
        context,
        state,
        props,
        getStuckStateTimeout(),
        15.seconds
      )
      // Instead of raw responses, this state runs ConnectLcrClientWorker for the reader's
      // identifier under the key "lcr_connect".
      context.runningWorker(
        ConnectLcrClientWorker(readerHandle, identifier) as Worker<CardReaderFeatureEvent>,
        "lcr_connect",
        LcrInitializationWorkflowRender10(this, props)
      )
    } else if (state is LcrInitEvent) {
      scheduleTimeout(this, context, state)
      // LcrInitEvent runs Render11 on subscribe. LcrInitStepEvent below uses the same "systeminfo"
      // key but only listens.
      context.runningWorker(
        FlowWorker(
          typeOf<ReaderMessage.ReaderOutput>(),
          readerHandle.responses.doOnSubscribe { LcrInitializationWorkflowRender11(this)() }.asFlow()
        ) as Worker<ReaderMessage.ReaderOutput>,
        "systeminfo",
        LcrInitializationWorkflowRender12(this)
      )
    } else if (state is LcrInitStepEvent) {
      scheduleTimeout(this, context, state)
      context.runningWorker(
        FlowWorker(
          typeOf<ReaderMessage.ReaderOutput>(),
          readerHandle.responses.asFlow()
        ) as Worker<ReaderMessage.ReaderOutput>,
        "systeminfo",
        LcrInitializationWorkflowRender13(this)
      )
    } else if (state is SetReaderFeatureFlags) {
      scheduleTimeout(this, context, state)
      // The same flags value goes both to the subscribe-time helper and to the output handler.
      val flags = config.readerFeatureFlags.invoke()
      context.runningWorker(
        FlowWorker(
          typeOf<ReaderMessage.ReaderOutput>(),
          readerHandle.responses.doOnSubscribe { LcrInitializationWorkflowRender14(this, flags)() }.asFlow()
        ) as Worker<ReaderMessage.ReaderOutput>,
        "featureflags",
        LcrInitializationWorkflowRender15(this, flags)
      )
    } else if (state is WaitingForTamperStatus) {
      scheduleTimeout(this, context, state)
      context.runningWorker(
        FlowWorker(
          typeOf<OnTamperStatus>(),
          readerHandle.responses.ofType(
                OnTamperStatus::class.java
              ).doOnSubscribe { LcrInitializationWorkflowRender16(this)() }.asFlow()
        ) as Worker<OnTamperStatus>,
        "tamperstatus",
        LcrInitializationWorkflowRender17(this)
      )
    } else if (state is TamperStatusReceived) {
      scheduleTimeout(this, context, state)
      context.runningWorker(
        FlowWorker(
          typeOf<OnTamperData>(),
          readerHandle.responses.ofType(
                OnTamperData::class.java
              ).doOnSubscribe { LcrInitializationWorkflowRender18(this)() }.asFlow()
        ) as Worker<OnTamperData>,
        "tamperdata",
        LcrInitializationWorkflowRender19(this)
      )
    } else if (state is LcrFlowStepEvent) {
      // This is the only state with a 30 s plain monitor; it ignores the timeout flag. It runs the
      // report worker carried by the state itself.
      val duration2 = 30.seconds
      WorkflowStuckUtil.monitorStuckState(
        context, this, state, timeoutHandler, duration2.inWholeMilliseconds
      )
      context.runningWorker(
        state.reportWorker as Worker<ApiResult<ReportDamagedReaderResponse>>,
        "",
        LcrInitializationWorkflowRender20(state, this)
      )
    } else if (state == LcrCompletedState) {
    } else if (state == LcrFailedState) {
    }
  }

  private companion object {
    /**
     * A plain stuck-state monitor with a fixed 5 s timeout, using the workflow's timeoutHandler.
     * Steps that should not depend on the timeout flag use it.
     */
    private fun scheduleTimeout(
      workflow: LcrInitializationWorkflow,
      context: BaseRenderContext<LcrFeatureProps, ReaderRequest, Any>,
      state: ReaderRequest
    ) {
      val duration = 5.seconds
      WorkflowStuckUtil.monitorStuckState(
        context, workflow, state, workflow.timeoutHandler, duration.inWholeMilliseconds
      )
    }
  }

  /**
   * Evaluated once at construction, so a later change to the LoggingModule flag is not reflected.
   */
  val stuckStateCheckEnabled: Boolean =
    featureFlags.isEnabled(LoggingModule)
}
