package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.EcrFeatureOutput
import unnamed.FlowAdapter
import unnamed.PlayToneCollector

/**
 * Collects the play tone requests received from the card reader.
 */
suspend fun collectPlayTones(workflow: EcrBackendWorkflow) {
    // The cast throws if the messenger is not a CardreaderMessenger. Only PlayTone responses are
    // collected.
    FlowAdapter.asFlow(
        (workflow.messenger as CardreaderMessenger).responses
          .ofType(EcrFeatureOutput.PlayTone::class.java)
    ).collect(PlayToneCollector(workflow))
  }
