package com.squareup.cdx.tmn

import unnamed.RenderBuilder
import unnamed.TmnOutput

/**
 * Publishes the event as the workflow's output and leaves the state as it is. Written from its callers (the
 * TMN render pieces that publish a debug event or TmnIdle).
 */
internal class RealCardreaderTmnPaymentWorkflowPublishEvent1(
    private val event: TmnOutput
) : (RenderBuilder) -> Unit {
    override fun invoke(publishEventAction: RenderBuilder) {
        publishEventAction.setOutput(event)
    }
}
