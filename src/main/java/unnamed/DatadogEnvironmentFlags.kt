package unnamed

// The Datadog switches RealDatadogEnvironment reads whose flags no file holds, written from their readers
// (the plugin and feature checks, the upload scheduler). Their keys are not in the tree: named like their
// neighbours ("mpr-datadog-..."). The plugin switches default on, as the tree's plugin flags do
// (DatadogUserJourneyPluginFlag, DatadogConsentStatusTrackingFlag); the SDK features off, as its tracing
// flag. The upload backoff's defaults are the smallest values UploadBackoffPolicy takes from them.

/** A Datadog on/off switch, read for the device. */
abstract class DatadogSwitchFlag(key: String, on: Boolean) :
  FeatureFlag4("mpr-datadog-$key", DefaultFlagValueProvider.INSTANCE, on, null, 24)

object DatadogBreadcrumbsPluginFlag : DatadogSwitchFlag("breadcrumb-reporting-plugin-enabled", true)
object DatadogEventLoggingPluginFlag : DatadogSwitchFlag("event-logging-plugin-enabled", true)
object DatadogNavigationLoggingPluginFlag : DatadogSwitchFlag("navigation-logging-plugin-enabled", true)
/** Upload errors reported: the upload error plugin's switch and its reporter's. */
object DatadogUploadErrorReportingFlag : DatadogSwitchFlag("upload-error-reporting-enabled", true)
object DatadogInteractionEventLoggingPluginFlag : DatadogSwitchFlag("interaction-event-logging-plugin-enabled", true)

/** Datadog as a whole: RealDatadogConfig runs its plugins and features only while this is on. */
object DatadogEnabledFlag : DatadogSwitchFlag("enabled", true)
object DatadogUserJourneyMetadataPluginFlag : DatadogSwitchFlag("user-journey-metadata-plugin-enabled", true)
object DatadogDebugModeFlag : DatadogSwitchFlag("debug-mode-enabled", false)
/** Datadog's own crash reports, on as Datadog's `Configuration.Builder` has them. */
object DatadogCrashReportsFlag : DatadogSwitchFlag("crash-reports-enabled", true)

object DatadogRumFeatureFlag : DatadogSwitchFlag("rum-enabled", false)
object DatadogSessionReplayFeatureFlag : DatadogSwitchFlag("session-replay-enabled", false)
object DatadogTracesFeatureFlag : DatadogSwitchFlag("traces-enabled", false)

/** RUM's settings (RumConfigInitializer): on, and long tasks from 100 ms, as Datadog's `RumConfiguration.Builder` has them. */
object DatadogRumVitalsFlag : DatadogSwitchFlag("rum-vitals-enabled", true)
object DatadogRumActionTrackingFlag : DatadogSwitchFlag("rum-action-tracking-enabled", true)
object DatadogRumResourceTrackingFlag : DatadogSwitchFlag("rum-resource-tracking-enabled", true)
object DatadogRumInteractionTrackingFlag : DatadogSwitchFlag("rum-interaction-tracking-enabled", true)
object DatadogRumLongTaskThresholdFlag :
  FeatureFlag("mpr-datadog-rum-long-task-threshold-ms", DefaultFlagValueProvider.INSTANCE, 100, 24)

/** Share of the internal logger's logs sent, in percent; its default Datadog's own (`Logger.Builder`'s 100). */
object DatadogInternalLoggerSampleRateFlag : DoubleFeatureFlag("mpr-datadog-internal-logger-sample-rate", 100f)

/** Share of sessions session replay records, in percent; none unless set (SessionReplayInitializer skips it at 0). */
object DatadogSessionReplaySampleRateFlag : DoubleFeatureFlag("mpr-datadog-session-replay-sample-rate", 0f)
/** The logs' custom intake endpoint, none by default, as RUM's (CustomRumEndpointOption) and the traces' (DatadogTraceEndpoint). */
object DatadogCustomLogsEndpointOption :
  ConfigEntry("mpr-datadog-custom-logs-endpoint", DefaultFlagValueProvider.INSTANCE, "", 8)
/** Breadcrumbs whose message this regex finds are not reported; by default a regex that finds nothing, so all are. */
object DatadogExcludedBreadcrumbsOption :
  ConfigEntry("mpr-datadog-excluded-breadcrumbs-pattern", DefaultFlagValueProvider.INSTANCE, "(?!)", 8)
/** How many items Datadog's queues hold before they drop the newest: Datadog's own default (`Configuration`'s 1024). */
object DatadogBackPressureCapacityFlag :
  FeatureFlag("mpr-datadog-backpressure-capacity", DefaultFlagValueProvider.INSTANCE, 1024, 24)

/** Longest delays between uploads, in milliseconds, and their growth, the second pair after a failed upload. */
object DatadogUploadMaxDelayFlag :
  FeatureFlag("mpr-datadog-upload-max-delay-ms", DefaultFlagValueProvider.INSTANCE, 20_000, 24)
object DatadogUploadDelayMultiplierFlag : DoubleFeatureFlag("mpr-datadog-upload-delay-multiplier", 1.05f)
object DatadogUploadMaxDelayOnErrorFlag :
  FeatureFlag("mpr-datadog-upload-max-delay-on-error-ms", DefaultFlagValueProvider.INSTANCE, 7_200_000, 24)
object DatadogUploadDelayMultiplierOnErrorFlag : DoubleFeatureFlag("mpr-datadog-upload-delay-multiplier-on-error", 1.05f)
