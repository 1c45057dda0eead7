/*
 * Moves the state from LcrRetryState to ConnectRpcSuccessEvent; the LcrRetryState value itself is
 * not read.
 */
package com.squareup.cardreaders

import unnamed.ConnectRpcSuccessEvent
import unnamed.LcrRetryState
import unnamed.RenderBuilder

class LcrInitializationWorkflowRender81 : (RenderBuilder, LcrRetryState) -> Unit {
    override fun invoke(renderBuilder: RenderBuilder, event: LcrRetryState) {
        renderBuilder.state = ConnectRpcSuccessEvent
    }
}
