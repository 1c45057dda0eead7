/*
 * Reports whether navigation logging is enabled by reading the current navigationLoggingEnabled
 * flag value.
 */
package com.squareup.datadog.plugin

public class FlaggedPluginsLambda3(
    public val enablement: DatadogPluginEnablement,
) : () -> Boolean {
    public override operator fun invoke(): Boolean =
        enablement.sdkContext.navigationLoggingEnabled.value
}
