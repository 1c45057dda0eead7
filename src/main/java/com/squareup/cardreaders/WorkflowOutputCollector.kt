/*
 * Unwraps each workflow output and emits only its value to the downstream collector, not the
 * WorkflowOutput wrapper.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector
import com.squareup.workflow1.WorkflowOutput

class WorkflowOutputCollector<OUTPUT>(
    val downstream: FlowCollector<OUTPUT>,
) : FlowCollector<WorkflowOutput<OUTPUT>> {
    override suspend fun emit(value: WorkflowOutput<OUTPUT>): Unit = downstream.emit(value.value)
}
