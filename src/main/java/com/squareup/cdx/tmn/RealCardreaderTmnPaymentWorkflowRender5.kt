/*
 * Suspending function that reads the workflow's transaction factory into a local and returns.
 */
package com.squareup.cdx.tmn

internal suspend fun realCardreaderTmnPaymentWorkflowRender5 (
    workflow: RealCardreaderTmnPaymentWorkflow
)  {
        val transactionFactory = workflow.transactionFactory
}
