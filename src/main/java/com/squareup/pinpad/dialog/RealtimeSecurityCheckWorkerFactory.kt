/*
 * Builds a RealtimeSecurityCheckWorker for the pin pad from the workflow's worker scope, coroutine
 * context, application, feature flags and event sink. Its rule provider receives two message
 * string resources directly. It also receives two ConfiguredRule entries, each pairing a flag with
 * a string resource.
 */
package com.squareup.pinpad.dialog

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.secure.realtime.RealtimeSecurityCheckRuleProvider
import com.squareup.secure.realtime.RealtimeSecurityCheckWorker
import unnamed.ConfiguredRule
import unnamed.MultiWindowModeFlag
import unnamed.RealtimeSecurityCheckFlag

internal class RealtimeSecurityCheckWorkerFactory(
  private val workflow: RealPinPadWorkflow
) : () -> RealtimeSecurityCheckWorker {
  override fun invoke(): RealtimeSecurityCheckWorker {
    // Each call creates a new worker and a new rule provider; nothing is cached between calls.
    return RealtimeSecurityCheckWorker(
        workflow.workerScope,
        workflow.coroutineContext,
        RealtimeSecurityCheckRuleProvider(
            workflow.application,
            workflow.featureFlags,
            workflow.eventSink,
            R.string.no_developer_touch_settings_body,
            R.string.no_screen_recording,
            ConfiguredRule(
                RealtimeSecurityCheckFlag.INSTANCE,
                R.string.no_external_monitor
            ),
            ConfiguredRule(
                MultiWindowModeFlag,
                R.string.no_multi_window_mode
            )
        )
    )
  }
}
