package com.squareup.sdk.mobilepayments.settings

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Workflow
import unnamed.MarketStack

internal interface SettingsWorkflow : Workflow<Unit, SettingsOutput, MarketStack> {
  /**
   * Star-projected state, so the state type stays hidden.
   */
  override fun asStatefulWorkflow(): StatefulWorkflow<Unit, *, SettingsOutput, MarketStack>
}
