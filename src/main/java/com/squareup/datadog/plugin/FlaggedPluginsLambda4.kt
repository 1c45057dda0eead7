/*
 * Reports whether error uploads are enabled by reading the current uploadErrorsEnabled flag value.
 */
package com.squareup.datadog.plugin

public class FlaggedPluginsLambda4(
    public val enablement: DatadogPluginEnablement,
) : () -> Boolean {
    public override operator fun invoke(): Boolean =
        enablement.sdkContext.uploadErrorsEnabled.value
}
