/*
 * Reports whether breadcrumbs are enabled by reading the current breadcrumbsEnabled flag value.
 */
package com.squareup.datadog.plugin

public class FlaggedPluginsLambda1(
    public val enablement: DatadogPluginEnablement,
) : () -> Boolean {
    public override operator fun invoke(): Boolean =
        enablement.sdkContext.breadcrumbsEnabled.value
}
