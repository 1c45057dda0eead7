package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import kotlin.jvm.internal.Intrinsics
import unnamed.RenderBuilder

/**
 * Stand-in body of a reified output handler; it always fails when invoked directly.
 */
internal class PaymentActionOutputHandler(
    private val block: Function1<*, *>,
    private val factory: WorkflowActionFactory<*, *, *>,
    private val name: String,
) : Function1<RenderBuilder, Unit> {

    /**
     * Never returns normally. Every call ends by throwing, so no state change can come from it.
     */
    override fun invoke(builder: RenderBuilder) {
        Intrinsics.needClassReification()
        throw NullPointerException()
    }
}
