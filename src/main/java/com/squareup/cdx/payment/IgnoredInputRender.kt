/*
 * Returns no action for every user input, so input in states that use it never reaches the reader.
 */
package com.squareup.cdx.payment

import unnamed.EmvInput
import unnamed.WorkflowAction

internal object IgnoredInputRender : (EmvInput) -> WorkflowAction {
  override fun invoke(input: EmvInput): WorkflowAction {
    return WorkflowAction.noAction()
  }
}
