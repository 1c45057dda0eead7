/*
 * Reports whether consent is enabled by reading the current consentEnabled flag value.
 */
package com.squareup.datadog.plugin

public class FlaggedPluginsLambda6(
    public val enablement: DatadogPluginEnablement,
) : () -> Boolean {
    public override operator fun invoke(): Boolean =
        enablement.sdkContext.consentEnabled.value
}
