/*
 * Sends the captured LCR feature flag map to the reader in a SetLcrFeatureFlags message when
 * invoked.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureMessage.SetLcrFeatureFlags

class LcrInitializationWorkflowRender7(
    private val workflow: LcrInitializationWorkflow,
    private val lcrFeatureFlags: Map<String, Boolean>
) : () -> Unit {
    override fun invoke() {
        workflow.readerHandle.send(SetLcrFeatureFlags(lcrFeatureFlags))
    }
}
