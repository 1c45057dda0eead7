/*
 * Fires the source of the set trigger, if it has one, then clears the trigger.
 */
package com.squareup.workflow.pos

import unnamed.TransportSecurityResultSerializer

private class ClearTriggerAction(
  private val wrapper: TransportSecurityResultSerializer
) : () -> Unit {
  override fun invoke() {
    wrapper.trigger!!
      .source?.fire()
    wrapper.trigger = null
  }
}
