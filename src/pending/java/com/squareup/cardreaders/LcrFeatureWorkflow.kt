package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessengerImpl
import com.squareup.cardreader.EmptyMarker
import com.squareup.cardreader.LifecycleOutput
import com.squareup.sdk.mobilepayments.payment.manager.RealPaymentManager
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import unnamed.BackendFailed
import unnamed.BackendRestarting
import unnamed.BackendStarting
import unnamed.BaseRequestFailure
import unnamed.Completed
import unnamed.CreateFeaturesSource
import unnamed.CreatingFeatures
import unnamed.FactoryProvider
import unnamed.FeatureCreatorInput
import unnamed.FeatureFlagWorker
import unnamed.Features
import unnamed.LcrFeatureProps
import unnamed.LcrFeatureState
import unnamed.ParameterList
import unnamed.ReaderCleanupWorker
import unnamed.ReaderTypeSelected
import unnamed.Unknown
import unnamed.WaitingForChildFeatures
import unnamed.asFlow
import unnamed.createReader
import unnamed.onSubscribe

/**
 * Transitions made here: any LifecycleOutput moves CreatingFeatures to WaitingForChildFeatures,
 * and output from featureCreator moves ReaderTypeSelected to BackendStarting.
 */
internal class LcrFeatureWorkflow(
  private val cardReader: EmptyMarker,
  private val childWorkflow: CreateFeaturesSource,
  private val configProvider: ParameterList,
  private val sessionRouter: StateLogger,
  private val tcpWorkflow: LcrConnectionWorkflow,
  private val featureCreator: ReaderStatusWorkflow,
  private val pollingWorkflow: Features,
  private val paymentManagerHolder: FactoryProvider,
) : StatefulWorkflow<LcrFeatureProps, LcrFeatureState, ResponseType, Unit>() {

  private val stateEmitter = ReaderCleanupWorker(this)

  override fun initialState(
    props: LcrFeatureProps,
    snapshot: Snapshot?
  ): LcrFeatureState = CreatingFeatures

  override fun render(
    props: LcrFeatureProps,
    state: LcrFeatureState,
    context: RenderContext
  ) {
    sessionRouter.onRendered(state)
    val identifier = props.identifier
    // Every failure state runs the cleanup worker on top of whatever its own branch renders.
    if (state is BaseRequestFailure) {
      context.runningWorker(stateEmitter, "") { WorkflowAction.noAction() }
    }
    when (state) {
      CreatingFeatures -> {
        // Ask the backend to create its features once the responses are subscribed to.
        val createProvider = (cardReader as CardreaderMessengerImpl).responses
          .onSubscribe { cardReader.send(childWorkflow.createFeatures()) }
          .ofType(LifecycleOutput::class.java)
          .asFlow()
          .asWorker()
        context.runningWorker(createProvider, "creatingfeatures") {
          action { this.state = WaitingForChildFeatures }
        }
      }
      is ReaderTypeSelected -> {
        // childWorkflow uses the same empty key in every backend state. The runtime therefore
        // keeps one instance across these transitions instead of restarting it.
        context.renderChild(childWorkflow, Unit, "") { WorkflowAction.noAction() }
        val reader =
          state.cardreaderType.let {
            // ASN1Base identifiers always use transport security and never remove dip for tamper
            // detection. Other identifiers take that flag from configProvider.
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
          action { this.state = BackendStarting }
        }
      }

      WaitingForChildFeatures -> {
        context.renderChild(childWorkflow, Unit, "") { action { } }
      }

      is BackendRestarting -> {
        context.renderChild(childWorkflow, Unit) { action { } }
      }
      is BackendFailed -> {
        // The cast throws unless the payment manager is a RealPaymentManager. Feature-flag updates
        // are watched only while the backend has failed.
        val worker = FeatureFlagWorker(
          configProvider,
          RealPaymentManager.featureFlagUpdates(
            paymentManagerHolder.paymentManager as RealPaymentManager
          )
        )
        context.runningWorker(worker, "feature_flag_worker") { action { } }
        context.renderChild(childWorkflow, Unit) { action { } }
      }

      BackendStarting -> {
        context.renderChild(childWorkflow, Unit) { action { } }
        context.renderChild(tcpWorkflow, props, "") { action { } }
      }

      // Unknown and Completed render nothing, so no child or worker keeps running in them.
      Unknown -> { /* NO OP */ }
      Completed -> { /* NO OP */ }
      is BaseRequestFailure -> Unit
    }
  }

  override fun snapshotState(state: LcrFeatureState): Snapshot? = null
}
