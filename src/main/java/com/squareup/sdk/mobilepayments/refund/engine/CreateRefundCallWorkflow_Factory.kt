/*
 * Dagger factory for CreateRefundCallWorkflow. create stores a RefundService provider. Each get
 * call asks that provider for a service and passes it to newInstance, which builds a new workflow.
 * newInstance can also be called directly with an existing service.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.jvm.JvmStatic
import unnamed.RefundService

internal class CreateRefundCallWorkflow_Factory private constructor(
    private val refundService: Provider<RefundService>,
) : Factory<CreateRefundCallWorkflow> {

    /**
     * Each call builds a new workflow, so two get calls never share an instance.
     */
    override fun get(): CreateRefundCallWorkflow {
        return newInstance(refundService.get())
    }

    companion object {
        @JvmStatic
        fun create(refundService: Provider<RefundService>): CreateRefundCallWorkflow_Factory {
            return CreateRefundCallWorkflow_Factory(refundService)
        }

        @JvmStatic
        fun newInstance(refundService: RefundService): CreateRefundCallWorkflow {
            return CreateRefundCallWorkflow(refundService)
        }
    }
}
