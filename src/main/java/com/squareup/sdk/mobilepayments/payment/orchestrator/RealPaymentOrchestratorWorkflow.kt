/*
 * Runs one payment from start to result. When it starts, it decides between online and offline
 * processing. It then renders the payment UI child and hands off to the offline-storage child once
 * the engine returns a payload. A fatal processing decision skips the engine and shows a failure
 * screen instead. Child outputs become orchestrator outputs (finished, canceled, NFC timeout), and
 * network outcomes are reported to the health monitor along the way. The state moves from
 * RenderingPaymentEngine to StoringPaymentOffline, and FatalError is only entered from
 * initialState.
 */
package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.cardreaders.EmbeddedCardreaderIdentifier
import com.squareup.sdk.mobilepayments.analytics.userjourney.MpsdkPayment
import com.squareup.sdk.mobilepayments.analytics.userjourney.MpsdkPaymentUserJourney
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor
import com.squareup.sdk.mobilepayments.payment.offline.OfflineUiHelper
import com.squareup.sdk.mobilepayments.payment.offline.OutageObserver
import com.squareup.sdk.mobilepayments.payment.offline.StorePaymentOfflineOutput
import com.squareup.sdk.mobilepayments.payment.offline.StorePaymentOfflineProps
import com.squareup.sdk.mobilepayments.payment.offline.StorePaymentOfflineWorkflow
import com.squareup.sdk.mobilepayments.payment.ui.PaymentUiWorkflow
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

import javax.inject.Inject

import unnamed.CardReaderEntry
import unnamed.Cardreaders
import unnamed.LocationProvider
import unnamed.MarketStack
import unnamed.ReaderConnected
import unnamed.ValidatedLocationCache
import unnamed.Unreachable
import com.squareup.workflow1.Snapshot

/**
 * Orchestrator for the payment flow, with its dependencies injected. The health monitor and the
 * user journey are shared with other code, so calls made here have effects outside this workflow.
 */
internal class RealPaymentOrchestratorWorkflow @Inject constructor(
  private val paymentUiWorkflow: PaymentUiWorkflow,
  private val storePaymentOfflineWorkflow: StorePaymentOfflineWorkflow,
  private val networkAndSystemHealthMonitor: NetworkAndSystemHealthMonitor,
  private val offlineUiHelper: OfflineUiHelper,
  private val locationProvider: LocationProvider,
  private val cardreaders: Cardreaders,
  private val processingDecider: RealProcessingDecider,
  private val paymentUserJourney: MpsdkPaymentUserJourney
) : StatefulWorkflow<PaymentOrchestratorProperties, PaymentOrchestratorState,
    PaymentOrchestratorOutput, MarketStack>(),
  PaymentOrchestratorWorkflow {

  /**
   * No state is saved, and initialState never reads its snapshot argument, so the first state is
   * always rebuilt from props.
   */
  override fun snapshotState(state: PaymentOrchestratorState): Snapshot? = null

  /**
   * Create props go through the processing decider using the processing mode and amount. Complete
   * props skip the decider. Each call starts a new user journey before the state is returned.
   */
  override fun initialState(
    props: PaymentOrchestratorProperties,
    snapshot: Snapshot?
  ): PaymentOrchestratorState {
    val processingDecision: ProcessingDecider.ProcessingDecision
    val decisionResult: Boolean
    var engineProps: PaymentEngineProperties

    return when (props) {
      is PaymentOrchestratorProperties.PaymentOrchestratorCreateProperties -> {
        processingDecision = processingDecider.howToProcessPayment(
          processingMode = props.apiParameters.processingMode,
          paymentAmount = props.apiParameters.amountMoney.amount
        )
        // True means offline. It decides the journey variant, whether surcharge details are passed
        // on, processOffline, and whether ECR is considered. For example, an offline decision
        // gives the OFFLINE variant, null surcharge details and useEcr false.
        decisionResult = processingDecision.wouldProcessOffline()

        val variant = if (decisionResult) MpsdkPayment.Variant.OFFLINE else MpsdkPayment.Variant.ONLINE
        paymentUserJourney.start(variant)

        // Engine props are built even when the decision is FatalError, because the failure screen
        // and the later cancel output both read them. The locationProvider cast requires a
        // ValidatedLocationCache, or it throws ClassCastException.
        engineProps = PaymentEngineProperties.CreatePaymentProperties(
          paymentParameters = props.apiParameters.toInternalPaymentParameters(
            // Surcharge details are only passed on for online payments
            if (decisionResult) {
              null
            } else {
              props.proposedCardSurchargeDetails
            }
          ),
          attribution = props.attribution,
          buyerLocale = props.buyerLocale,
          processOffline = decisionResult,
          thirdPartyParameters = PaymentEngineProperties.ThirdPartyParameters(
            useEcr = shouldUseEcr(decisionResult)
          ),
          location = (locationProvider as ValidatedLocationCache).lastLocation(),
          idempotencyKeyProvider = props.idempotencyKeyProvider,
          clientTrackingId = props.apiParameters.paymentAttemptId
        )

        // On a fatal decision the engine is never rendered. The failure screen is shown at once,
        // and its only exit is the user's cancel.
        if (processingDecision is ProcessingDecider.ProcessingDecision.FatalError) {
          PaymentOrchestratorState.FatalError(
            fatalErrorReason = processingDecision.fatalErrorReason,
            engineProps = engineProps
          )
        } else {
          PaymentOrchestratorState.RenderingPaymentEngine(engineProps)
        }
      }
      is PaymentOrchestratorProperties.PaymentOrchestratorCompleteProperties -> {
        // Completing an existing payment never asks the processing decider and always records an
        // ONLINE journey.
        paymentUserJourney.start(MpsdkPayment.Variant.ONLINE)
        engineProps = PaymentEngineProperties.CompletePaymentProperties(
          clientTrackingId = props.clientTrackingId,
          paymentId = props.paymentId,
          buyerLocale = props.buyerLocale,
          false,
          null,
          false
        )
        PaymentOrchestratorState.RenderingPaymentEngine(engineProps)
      }
      else -> Unreachable.noWhenBranchMatched()
    }
  }

  /**
   * Maps each state to exactly one child or screen. Child outputs are handled in actions that may
   * change state or emit an orchestrator output.
   */
  override fun render(
    renderProps: PaymentOrchestratorProperties,
    renderState: PaymentOrchestratorState,
    context: RenderContext<PaymentOrchestratorProperties, PaymentOrchestratorState, PaymentOrchestratorOutput>
  ): MarketStack {

    return when (renderState) {
      is PaymentOrchestratorState.RenderingPaymentEngine -> context.renderChild(
        child = paymentUiWorkflow,
        props = renderState.engineProps,
        key = PAYMENT_UI_KEY
      ) { paymentEngineOutput ->
        action(
          "RealPaymentOrchestrator Action. PaymentEngine output: ${paymentEngineOutput.javaClass.simpleName}"
        ) {
          // Engine outputs without a branch here fall through to the else branch and change
          // neither state nor output.
          when (paymentEngineOutput) {
            // The engine produced an offline payload, which still has to be stored
            is PaymentEngineOutput.Result.PaymentPayload -> {
              // The cast requires the current props to be CreatePaymentProperties. If a payload
              // arrived while completing a payment, it would throw ClassCastException. The payload
              // and create props are both kept because the storage child needs both.
              state = PaymentOrchestratorState.StoringPaymentOffline(
                paymentEngineOutput,
                state.engineProps as PaymentEngineProperties.CreatePaymentProperties
              )
            }
            is PaymentEngineOutput.Result.FinishedOnlinePayment -> {
              // Report the successful server response to the health monitor
              networkAndSystemHealthMonitor.observedOnline200FromServer()

              // The payment from the server auth response is converted to the public payment type
              // before it is emitted.
              val mpsdkPayment = paymentEngineOutput.authResponse.payment.toMpsdkPayment()
              // Emitting the output leaves the state unchanged, so the engine child keeps
              // rendering until the parent reacts.
              setOutput(
                PaymentOrchestratorOutput.PaymentResult.PaymentFinished(
                  mpsdkPayment,
                )
              )
            }
            is PaymentEngineOutput.Result.Canceled -> {

              // A connectivity check is forced only when the user canceled after a retryable
              // network error. NetworkError and ServerError map to their own outage types, and any
              // other retryable network reason forces no check.
              val canceledReason = paymentEngineOutput.reason
              if (canceledReason is CanceledReason.UserCanceledAfterRetryableError) {
                val errorReason = canceledReason.error
                if (errorReason is RetryableErrorReason.RetryableNetworkErrorReason) {
                  if (errorReason is RetryableErrorReason.RetryableNetworkErrorReason.NetworkError) {
                    networkAndSystemHealthMonitor.forcePaymentConnectivityCheck(OutageObserver.ErrorType.NETWORK_ERROR)
                  } else if (errorReason is RetryableErrorReason.RetryableNetworkErrorReason.ServerError) {
                    networkAndSystemHealthMonitor.forcePaymentConnectivityCheck(OutageObserver.ErrorType.SERVER_ERROR)
                  }
                }
              }

              // offlineMode comes from the engine props built in initialState. failedPayment is
              // converted only when the engine supplied one.
              setOutput(
                PaymentOrchestratorOutput.PaymentResult.PaymentCanceled(
                  reason = paymentEngineOutput.reason,
                  offlineMode = state.engineProps.processOffline,
                  errors = paymentEngineOutput.errors,
                  failedPayment = paymentEngineOutput.failedPayment?.toMpsdkPayment(),
                )
              )
            }
            is PaymentEngineOutput.Event.FatalError -> {
              // Fatal events emit no output and keep the engine state. The only effect here is
              // health reporting for server-side reasons.
              if (paymentEngineOutput.reason is FatalErrorReason.ServerFatalErrorReason) {
                // The server responded, so report it like a successful response
                networkAndSystemHealthMonitor.observedOnline200FromServer()
              }
            }
            is PaymentEngineOutput.Event.NfcTimeout -> setOutput(
              PaymentOrchestratorOutput.NfcTimeout(
                paymentEngineOutput.inCardNotPresentFlow,
                paymentEngineOutput.offlineMode
              )
            )
            else -> Unit
          }
        }
      }
      is PaymentOrchestratorState.StoringPaymentOffline -> {
        // The payload from the engine and the create props it was built from are passed together
        // to the storage child.
        context.renderChild(
          child = storePaymentOfflineWorkflow,
          props = StorePaymentOfflineProps(
            paymentPayload = renderState.payload,
            createPaymentProps = renderState.engineProps
          ),
          key = STORE_PAYMENT_OFFLINE_KEY
        ) { storeOfflineOutput ->
          action(
            "RealPaymentOrchestratorWorkflow.kt:237",
          ) {
            // A stored payment finishes the flow. A storage fatal error emits nothing. A cancel
            // always reports offlineMode true, because only offline payments reach this state.
            when (storeOfflineOutput) {
              is StorePaymentOfflineOutput.OfflinePaymentStored -> setOutput(
                PaymentOrchestratorOutput.PaymentResult.PaymentFinished(
                  storeOfflineOutput.payment,
                )
              )
              is StorePaymentOfflineOutput.OfflinePaymentFatalError -> Unit
              is StorePaymentOfflineOutput.OfflinePaymentCanceled -> setOutput(
                PaymentOrchestratorOutput.PaymentResult.PaymentCanceled(
                  reason = storeOfflineOutput.reason,
                  offlineMode = true
                )
              )
            }
          }
        }
      }
      is PaymentOrchestratorState.FatalError -> {
        // The failure screen gets the engine props and the decider's reason. Its cancel handler is
        // the only way this state produces output.
        offlineUiHelper.createFailureMarketStack(
          props = renderState.engineProps,
          fatalErrorReason = renderState.fatalErrorReason,
          cancelHandler = context.eventHandler(
            "RealPaymentOrchestratorWorkflow.kt:260"
          ) {
            // The original fatal reason is wrapped in a user-cancel reason. offlineMode reflects
            // the offline decision made in initialState.
            setOutput(
              PaymentOrchestratorOutput.PaymentResult.PaymentCanceled(
                reason = CanceledReason.UserCanceledAfterFatalError(renderState.fatalErrorReason),
                offlineMode = state.engineProps.processOffline
              )
            )
          }
        )
      }
      else -> Unreachable.noWhenBranchMatched()
    }
  }

  /**
   * Offline payments never use ECR. For online payments, all three checks must pass on the first
   * reader: an embedded reader config, a CardReaderEntry, and a connected tap-ready state. If the
   * first reader fails any check while a second one qualifies, the result is still false.
   */
  private fun shouldUseEcr(processOffline: Boolean): Boolean {
    return if (processOffline) {
      false
    } else {
      // Only the first reader is considered. An empty list gives null, which fails the first check
      // and yields false.
      val available = cardreaders.readers.value.firstOrNull()
      available?.readerConfig is EmbeddedCardreaderIdentifier &&
        available is CardReaderEntry &&
        available.paymentProvider.emvTapReady is ReaderConnected
    }
  }

  /**
   * Each child key stays constant across renders, so the same child instance keeps running while
   * its state is unchanged.
   */
  companion object {
    internal const val PAYMENT_UI_KEY = "payment-ui-workflow"
    internal const val STORE_PAYMENT_OFFLINE_KEY = "store-payment-offline-key"
  }
}
