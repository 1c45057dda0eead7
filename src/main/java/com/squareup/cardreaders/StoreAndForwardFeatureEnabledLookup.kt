/*
 * Reports whether the R12 EMV store-and-forward feature is on in the latest readiness policy. A
 * false or null value counts as off.
 */
package com.squareup.cardreaders

import com.squareup.settings.server.Features

private class StoreAndForwardFeatureEnabledLookup(
  private val workflow: SecureSessionReadinessWorkflow
) : () -> Boolean {
  override fun invoke() = workflow.readinessPolicy.latest(Features.Feature.CAN_USE_EMV_STORE_AND_FORWARD_R12).value == true
}
