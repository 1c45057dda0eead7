/*
 * Drives a card reader's feature setup as a state machine that advances from render.
 * CreatingFeatures sends the create-features command and moves to WaitingForChildFeatures on the
 * first lifecycle reply. ReaderTypeSelected builds the reader for featureCreator, whose output
 * moves to BackendStarting. BackendStarting then renders the TCP initialization child beside the
 * feature source. Every render reports the current state to the session router, and no state is
 * snapshotted.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.EmptyMarker
import com.squareup.cardreader.LifecycleOutput
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.settings.server.Features
import kotlinx.coroutines.rx2.asFlow
import unnamed.FeatureFlagProvider
import unnamed.FlowWorker
import unnamed.LcrEvent
import unnamed.LcrFeatureState.BackendFailed
import unnamed.LcrFeatureState.BackendRestarting
import unnamed.LcrFeatureState.BackendStarting
import unnamed.BaseRequestFailure
import unnamed.LcrFeatureState.Completed
import unnamed.CreateFeaturesSource
import unnamed.LcrFeatureState.CreatingFeatures
import unnamed.FeatureCreatorInput
import unnamed.LcrFeatureProps
import unnamed.LcrFeatureState
import unnamed.ParameterList
import unnamed.ReaderCleanupWorker
import unnamed.LcrFeatureState.ReaderTypeSelected
import unnamed.LcrFeatureState.Unknown
import unnamed.LcrFeatureState.WaitingForChildFeatures
import unnamed.createReader

internal class LcrFeatureWorkflow(
  @JvmField internal val cardReader: CardreaderMessenger,
  @JvmField internal val childWorkflow: CreateFeaturesSource,
  @JvmField internal val configProvider: ParameterList,
  private val sessionRouter: StateLogger,
  private val tcpWorkflow: LcrInitializationWorkflow,
  private val featureCreator: Workflow<FeatureCreatorInput, Any?, Any?>,
  @JvmField internal val pollingWorkflow: Features,
  private val paymentManagerHolder: () -> FeatureFlagProvider,
) : StatefulWorkflow<LcrFeatureProps, LcrFeatureState, LcrEvent, Unit>() {

  /**
   * Built once per workflow instance, so failure renders reuse the same worker object.
   */
  private val stateEmitter = ReaderCleanupWorker(this)

  /**
   * Any snapshot is ignored, so every start, restored or not, begins at CreatingFeatures.
   */
  override fun initialState(
    props: LcrFeatureProps,
    snapshot: Snapshot?
  ): LcrFeatureState = CreatingFeatures

  override fun render(
    props: LcrFeatureProps,
    state: LcrFeatureState,
    context: RenderContext<LcrFeatureProps, LcrFeatureState, LcrEvent>
  ) {
    sessionRouter.onRendered(state)
    val identifier = props.identifier
    // Failure states run the cleanup worker in addition to the when branch below. Its output is
    // discarded, so it never changes state itself.
    if (state is BaseRequestFailure) {
      context.runningWorker(stateEmitter, "") { WorkflowAction.noAction() }
    }
    when (state) {
      CreatingFeatures -> {
        // Ask the backend to create its features once the responses are subscribed to.
        val createProvider = (cardReader as CardreaderMessenger).responses
          .doOnSubscribe { cardReader.send(childWorkflow.createFeatures()) }
          .ofType(LifecycleOutput::class.java)
          .asFlow()
          .asWorker()
        context.runningWorker(createProvider, "creatingfeatures") {
          // Any lifecycle reply advances the state, whatever its content.
          action("") { this.state = WaitingForChildFeatures }
        }
      }
      is ReaderTypeSelected -> {
        context.renderChild(childWorkflow, Unit, "") { WorkflowAction.noAction() }
        val reader =
          state.cardreaderType.let {
            // ASN1Base identifiers always get dip removal off and a TransportSecurity secure
            // session. Other identifiers take dip removal from the config and the default session
            // type.
            if (identifier is ASN1Base) {
              createReader(
                readerType = it,
                removeDipForTamperDetection = false,
                secureSessionType = SecureSessionType.TransportSecurity
              )
            } else {
              createReader(
                readerType = it,
                removeDipForTamperDetection = configProvider.removeDipForTamperDetection
              )
            }
          }

        context.renderChild(
          featureCreator,
          FeatureCreatorInput(
            selectedReaderType = state.cardreaderType,
            reader = reader,
            identifier = identifier,
          ),
          ""
        ) {
          // Any output from the feature creator moves to BackendStarting. In that state this
          // branch no longer renders, so the feature creator child is torn down.
          action("") { this.state = BackendStarting }
        }
      }

      WaitingForChildFeatures -> {
        // The action is empty, so child output is absorbed here without leaving this state.
        context.renderChild(childWorkflow, Unit, "") { action("") { } }
      }

      is BackendRestarting -> {
        context.renderChild(childWorkflow, Unit) { action("") { } }
      }
      is BackendFailed -> {
        // The provider is made each time (the payment manager's flag notifier). Feature-flag updates
        // are watched only while the backend has failed.
        val worker = FlowWorker(
          configProvider,
          paymentManagerHolder()
        )
        context.runningWorker(worker, "feature_flag_worker") { action("") { } }
        context.renderChild(childWorkflow, Unit) { action("") { } }
      }

      BackendStarting -> {
        context.renderChild(childWorkflow, Unit) { action("") { } }
        context.renderChild(tcpWorkflow, props, "") { action("") { } }
      }

      // Unknown and Completed start no worker and render no child, so nothing in this workflow
      // moves the state on from them.
      Unknown -> { /* NO OP */ }
      Completed -> { /* NO OP */ }
      is BaseRequestFailure -> Unit
    }
  }

  /**
   * With no snapshot, a restored workflow starts over through initialState.
   */
  override fun snapshotState(state: LcrFeatureState): Snapshot? = null
}
