/*
 * Sets the state to ConnectRpcSuccessEvent, the state LcrInitializationWorkflowRender10 expects
 * for its success action.
 */
package com.squareup.cardreaders

import unnamed.ConnectRpcSuccessEvent
import unnamed.RenderBuilder

class LcrInitializationWorkflowRender62 : (RenderBuilder) -> Unit {
    override fun invoke(renderBuilder: RenderBuilder) {
        renderBuilder.state = ConnectRpcSuccessEvent
    }
}
