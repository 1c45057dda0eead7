/*
 * Reports whether user journeys are enabled by reading the current userJourneysEnabled flag value.
 */
package com.squareup.datadog.plugin

public class FlaggedPluginsLambda5(
    public val enablement: DatadogPluginEnablement,
) : () -> Boolean {
    public override operator fun invoke(): Boolean =
        enablement.sdkContext.userJourneysEnabled.value
}
