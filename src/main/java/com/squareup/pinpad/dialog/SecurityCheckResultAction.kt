/*
 * Applies one realtime security check result to the pin screen. On a RuleFailure, it shows the
 * failed rule's string as a long toast over the resumed activity, if there is one. It then
 * switches to an OverlayState that uses that same resource id. Any other result restores the
 * initial state, but only while an overlay is shown.
 */
package com.squareup.pinpad.dialog

import android.widget.Toast
import com.squareup.android.activity.ActivityListener
import unnamed.StateHolder5
import unnamed.OverlayState
import com.squareup.workflow1.WorkflowAction
import unnamed.PinPadProps
import unnamed.PinScreenState
import unnamed.RuleFailure
import unnamed.RuleResult

internal class SecurityCheckResultAction(
  private val securityCheckResult: RuleResult,
  private val workflow: RealPinPadWorkflow
) : (WorkflowAction<PinPadProps, PinScreenState, PinPadOutput>.Updater) -> Unit {
  override fun invoke(builder: WorkflowAction<PinPadProps, PinScreenState, PinPadOutput>.Updater) {
    when (securityCheckResult) {
      is RuleFailure -> {
        val ioDispatcher = workflow.ioDispatcher
        val message =
          workflow.application.getString(securityCheckResult.failedRule.id)
        // The activity listener is taken from the delegate of ioDispatcher through two casts.
        val activityTracker = (ioDispatcher as StateHolder5).delegate as ActivityListener
        // The thread is checked before resumedActivity is read.
        activityTracker.threadEnforcer.assertThread()
        val activity = activityTracker.resumedActivity
        // With no resumed activity the toast is skipped, but the overlay state is still set below.
        if (activity != null) {
          Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
        val locale = builder.state.locale
        val res = securityCheckResult.failedRule.id
        builder.state = OverlayState(res, locale, builder.state.isAvailable)
      }
      else -> {
        // A passing result leaves non-overlay states alone, so digits already entered are kept.
        if (builder.state is OverlayState) {
          builder.state = workflow.initialState(builder.props, null)
        }
      }
    }
  }
}
