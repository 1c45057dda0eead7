/*
 * Reports whether interactions are enabled by reading the current interactionsEnabled flag value.
 */
package com.squareup.datadog.plugin

public class FlaggedPluginsLambda8(
    public val enablement: DatadogPluginEnablement,
) : () -> Boolean {
    public override operator fun invoke(): Boolean =
        enablement.sdkContext.interactionsEnabled.value
}
