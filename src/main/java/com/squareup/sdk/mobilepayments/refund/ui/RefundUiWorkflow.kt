/*
 * Declares the refund UI as a workflow that takes RefundEngineProperties, emits RefundEngineOutput
 * and renders MobilePaymentsSdkScreen values.
 */
package com.squareup.sdk.mobilepayments.refund.ui

import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineProperties
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Workflow

/** Handle all the UI needed to process a refund. */
internal interface RefundUiWorkflow : Workflow<RefundEngineProperties, RefundEngineOutput, MobilePaymentsSdkScreen> {
  /**
   * Narrows asStatefulWorkflow to the same props, output and rendering types, and leaves the state
   * type open.
   */
  override fun asStatefulWorkflow(): StatefulWorkflow<RefundEngineProperties, *, RefundEngineOutput, MobilePaymentsSdkScreen>
}
