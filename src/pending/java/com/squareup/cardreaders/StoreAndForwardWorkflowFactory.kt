/*
 * Builds a StoreAndForwardSecureSessionWorkflow from the readiness workflow's cardreader, key
 * manager and provider services. Each call creates a new workflow.
 */
package com.squareup.cardreaders

import unnamed.SessionWorkflow
import unnamed.ThreadSpecs

private class StoreAndForwardWorkflowFactory(
  private val workflow: SecureSessionReadinessWorkflow
) : () -> SessionWorkflow {
  override fun invoke(): SessionWorkflow {
    val readinessServices = workflow.readinessServices
    val cardreader = workflow.cardreader
    val storeAndForwardKeyManager = workflow.storeAndForwardKeyManager
    val providers = readinessServices.providers
    // merchantSigningServices is passed as held. The connectivity monitor, histogram and settings
    // providers are resolved with get() on every invocation.
    return StoreAndForwardSecureSessionWorkflow(
        cardreader,
        storeAndForwardKeyManager,
        providers.merchantSigningServices,
        providers.connectivityMonitor.get(),
        ThreadSpecs.DEFAULT,
        providers.keyCreatedHistogram.get(),
        providers.storeAndForwardSettings.get()
    )
  }
}
