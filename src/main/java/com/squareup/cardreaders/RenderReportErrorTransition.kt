/*
 * Action update that sets ErrorReportAction as output without changing the builder's state.
 */
package com.squareup.cardreaders

import unnamed.ErrorReportAction
import unnamed.RenderBuilder

// emits ErrorReportAction
object RenderReportErrorTransition : (RenderBuilder) -> Unit {
    override fun invoke(builder: RenderBuilder) {
        builder.setOutput(ErrorReportAction)
    }
}
