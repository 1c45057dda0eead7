/*
 * Turns a LocaleOverrideFactory into a workflow action that runs LocaleUpdateAction, so a locale
 * change is applied as an ordinary state update.
 */
package com.squareup.pinpad.dialog

import com.squareup.locale.LocaleOverrideFactory
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import unnamed.PinPadProps
import unnamed.PinScreenState

internal class LocaleRenderer(
  val workflow: RealPinPadWorkflow
) : (LocaleOverrideFactory) -> WorkflowAction<PinPadProps, PinScreenState, PinPadOutput> {
  override fun invoke(localeOverride: LocaleOverrideFactory): WorkflowAction<PinPadProps, PinScreenState, PinPadOutput> {
    // The string is only the action's name; it has no effect on behavior.
    return workflow.action("RealPinPadWorkflow.kt:168", LocaleUpdateAction(localeOverride))
  }
}
