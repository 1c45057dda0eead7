package com.sdk.pipeline

import com.lorlatec.workflow.Step
import com.lorlatec.workflow.WorkflowContext

/**
 * Builds a workflow pipeline of steps that ends in its completion (which hands on in the flow that ran it).
 */
class Pipeline {
    private val steps = mutableListOf<Step<*>>()
    private var completion: () -> Unit = {}

    fun add(step: Step<*>): Pipeline = apply { steps += step }

    fun onComplete(block: () -> Unit): Pipeline = apply { completion = block }

    fun <T> build(): com.lorlatec.workflow.Pipeline<T> {
        val pipeline = com.lorlatec.workflow.Pipeline<T>()
        steps.forEach { pipeline.then(it) }
        val done = completion
        return pipeline.then(object : Step<T> {
            override fun process(context: WorkflowContext<T>) = done()
        })
    }
}
