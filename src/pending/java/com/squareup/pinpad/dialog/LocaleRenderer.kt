package com.squareup.pinpad.dialog

import com.squareup.locale.LocaleOverrideFactory
import unnamed.PinPadProps
import unnamed.WorkflowAction
import unnamed.action

internal class LocaleRenderer(
  val workflow: RealPinPadWorkflow
) : (LocaleOverrideFactory) -> WorkflowAction<PinPadProps, PinPadOutput> {
  override fun invoke(localeOverride: LocaleOverrideFactory): WorkflowAction<PinPadProps, PinPadOutput> {
    // A fresh LocaleUpdateAction is wrapped for each locale update. The string only names the
    // action.
    return workflow.action("RealPinPadWorkflow.kt:168", LocaleUpdateAction(localeOverride))
  }
}
