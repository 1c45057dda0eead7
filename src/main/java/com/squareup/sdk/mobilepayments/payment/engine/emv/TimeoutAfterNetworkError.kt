/*
 * Emits a TimeoutAfterNetworkError result carrying the given reason and leaves the workflow state
 * unchanged.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import unnamed.RenderBuilder

internal class TimeoutAfterNetworkError(
    private val reason: RetryableErrorReason.RetryableNetworkErrorReason
) : (RenderBuilder) -> Unit {

  override fun invoke(builder: RenderBuilder) {
    builder.setOutput(EmvWorkflowOutput.Result.TimeoutAfterNetworkError(reason))
  }
}
