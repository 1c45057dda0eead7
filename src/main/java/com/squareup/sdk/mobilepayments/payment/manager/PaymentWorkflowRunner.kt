/*
 * Declares how a payment flow is started or completed: each call takes an Android context, a
 * properties object and a result callback, and returns a payment handle. Renderings for the user
 * arrive as a flow, and callers can query the current handle and whether the workflow is running.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import android.content.Context
import com.squareup.sdk.mobilepayments.payment.PaymentHandle
import com.squareup.sdk.mobilepayments.payment.PromptParameters
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorOutput
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorProperties
import kotlinx.coroutines.flow.Flow
import unnamed.MarketStack

internal interface PaymentWorkflowRunner {

  fun startPayment(
    context: Context,
    props: Properties.StartPaymentProperties,
    onResult: (PaymentOrchestratorOutput.PaymentResult) -> Unit
  ): PaymentHandle

  fun completePayment(
    context: Context,
    props: Properties.CompletePaymentProperties,
    onResult: (result: PaymentOrchestratorOutput.PaymentResult) -> Unit
  ): PaymentHandle

  val currentPaymentHandle: PaymentHandle?

  /**
   * Flow of renderings to show the user.
   */
  val renderings: Flow<MarketStack>

  fun isPaymentWorkflowRunning(): Boolean

  /**
   * Inputs for the two entry points; each variant wraps the orchestrator properties that match its
   * call.
   */
  sealed class Properties {
    /**
     * Starting also carries prompt parameters, which the completion properties do not hold.
     */
    data class StartPaymentProperties(
      val orchestratorProps: PaymentOrchestratorProperties.PaymentOrchestratorCreateProperties,
      val promptParameters: PromptParameters
    ) : Properties()

    data class CompletePaymentProperties(
      val orchestratorProps: PaymentOrchestratorProperties.PaymentOrchestratorCompleteProperties
    ) : Properties()
  }
}
