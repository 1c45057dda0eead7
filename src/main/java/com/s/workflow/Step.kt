package com.s.workflow

/**
 * A workflow step written on the context alone: a [com.lorlatec.workflow.Step] whose work is [execute].
 */
interface Step : com.lorlatec.workflow.Step<Any?> {
    fun execute(context: WorkflowContext)

    override fun process(context: WorkflowContext) = execute(context)
}

typealias WorkflowContext = com.lorlatec.workflow.WorkflowContext<Any?>
