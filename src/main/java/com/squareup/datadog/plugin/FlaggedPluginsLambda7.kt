/*
 * Reports whether login status is enabled by reading the current loginStatusEnabled flag value.
 */
package com.squareup.datadog.plugin

public class FlaggedPluginsLambda7(
    public val enablement: DatadogPluginEnablement,
) : () -> Boolean {
    public override operator fun invoke(): Boolean =
        enablement.sdkContext.loginStatusEnabled.value
}
