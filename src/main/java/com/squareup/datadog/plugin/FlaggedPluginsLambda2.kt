/*
 * Returns the current eventLoggingEnabled flag and, when it is false, also sets the login status
 * state flow to true.
 */
package com.squareup.datadog.plugin

import unnamed.LoginStatusSource

public class FlaggedPluginsLambda2(
    public val enablement: DatadogPluginEnablement,
    public val pluginState: LoginStatusSource,
) : () -> Boolean {
    public override operator fun invoke(): Boolean {
        var b: Boolean = enablement.sdkContext.eventLoggingEnabled.value
        if (!b) pluginState.stateFlow.value = true
        return b
    }
}
