/*
 * Wraps an upstream readiness flow so that collectors receive only the values that
 * DetectAllReadersDisconnectedFilterCollector lets through for the given workflow.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.InteractionReadiness

internal class DetectAllReadersDisconnectedFilter(
  private val upstream: Flow<InteractionReadiness>,
  private val workflow: EmvWorkflow
) : Flow<InteractionReadiness> {
  /**
   * Each collect call starts a new upstream collection with its own filtering collector.
   */
  override suspend fun collect(collector: FlowCollector<InteractionReadiness>) =
    upstream.collect(
      DetectAllReadersDisconnectedFilterCollector(
        collector = collector,
        workflow = workflow
      )
    )
}
