/*
 * Sets the state to LcrRetryState, which LcrInitializationWorkflowRender8 expects when the LCR
 * feature flag answer arrives.
 */
package com.squareup.cardreaders

import unnamed.LcrRetryState
import unnamed.RenderBuilder

class LcrInitializationWorkflowRender61 : (RenderBuilder) -> Unit {
    override fun invoke(renderBuilder: RenderBuilder) {
        renderBuilder.state = LcrRetryState
    }
}
