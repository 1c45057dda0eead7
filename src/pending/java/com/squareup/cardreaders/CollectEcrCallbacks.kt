/*
 * Suspends while forwarding each ECR callback output from the workflow messenger's responses to a
 * collector bound to the workflow.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.CardreaderMessenger
import unnamed.EcrCallbackCollector
import unnamed.FlowAdapter

/**
 * Collects the ECR callbacks received from the card reader.
 */
suspend fun collectEcrCallbacks(workflow: EcrBackendWorkflow) {
  // The cast throws if the messenger is not a CardreaderMessenger.
  FlowAdapter.asFlow(
      (workflow.messenger as CardreaderMessenger).responses
        .ofType(CardReaderFeatureOutput.OnEcrCallbackRecvd::class.java)
  ).collect(EcrCallbackCollector(workflow))
}
