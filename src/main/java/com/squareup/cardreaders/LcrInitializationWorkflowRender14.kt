/*
 * Sends the first feature flag message: reader feature flags through SetFeatureFlags when
 * config.setLcrFeatureFlagsEarly is set, otherwise LCR feature flags from config through
 * SetLcrFeatureFlags.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureMessage.SetLcrFeatureFlags
import com.squareup.cardreader.SystemFeatureMessage.SetFeatureFlags

class LcrInitializationWorkflowRender14(
    val workflow: LcrInitializationWorkflow,
    val readerFeatureFlags: Map<String, Boolean>
) : () -> Unit {
    override fun invoke() {
        if (workflow.config.setLcrFeatureFlagsEarly) {
            workflow.readerHandle.send(SetFeatureFlags(readerFeatureFlags))
        } else {
            // In this branch the captured readerFeatureFlags map is not sent here;
            // LcrInitializationWorkflowRender15 sends it after LcrFeatureFlagsSuccess arrives.
            workflow.readerHandle.send(SetLcrFeatureFlags(workflow.config.lcrFeatureFlags()))
        }
    }
}
