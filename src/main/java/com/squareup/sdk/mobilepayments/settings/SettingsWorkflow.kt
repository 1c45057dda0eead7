package com.squareup.sdk.mobilepayments.settings

import com.squareup.workflow1.StatefulWorkflow
import unnamed.StatefulWorkflowProvider

internal interface SettingsWorkflow : StatefulWorkflowProvider {
  /**
   * Star-projected, so props, state, output and rendering types are hidden.
   */
  override fun asStatefulWorkflow(): StatefulWorkflow<*, *, *, *>
}
