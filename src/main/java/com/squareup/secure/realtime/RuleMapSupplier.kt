/*
 * Builds a new map of four rule instances to their control modes on each call, taking dependencies
 * and rule names from the provider. The developer-touch and screen-recording rules are fixed ON.
 * The external-monitor and multi-window rules take modes that the provider resolves from its
 * primary and secondary configured rules.
 */
package com.squareup.secure.realtime

import com.squareup.secure.realtime.rules.DeveloperTouchSettingRule
import com.squareup.secure.realtime.rules.ExternalMonitorRule
import com.squareup.secure.realtime.rules.ScreenRecordingRule
import unnamed.Evaluator
import unnamed.MultiWindowModeRule

/**
 * Supplies the map of rules to their [RuleControlMode] for the [RealtimeSecurityCheckRuleProvider]
 */
internal class RuleMapSupplier(
  private val provider: RealtimeSecurityCheckRuleProvider
) : () -> Map<Evaluator, RuleControlMode> {
  override fun invoke(): Map<Evaluator, RuleControlMode> {
    // Rules without their own configuration are always ON
    val enabled = RuleControlMode.ON
    val multiWindowModeRule = provider.secondaryConfiguredRule
    val externalMonitorRule = provider.primaryConfiguredRule
    // The keys are rule instances, so lookups elsewhere match them by the rules' equality.
    return mapOf(
        DeveloperTouchSettingRule(provider.contentResolver, provider.primaryRuleId) to enabled,
        ScreenRecordingRule(provider.application, provider.secondaryRuleId) to enabled,
        ExternalMonitorRule(
            provider.displayManager, externalMonitorRule.ruleName
        ) to provider.resolveMode(externalMonitorRule.mode),
        MultiWindowModeRule(
            provider.stateHolder, multiWindowModeRule.ruleName
        ) to provider.resolveMode(multiWindowModeRule.mode),
    )
  }
}
