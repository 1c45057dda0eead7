package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The Datadog environment: each switch is its flag's flow, taken from the flags client on first use.
 * Written from its callers, which cast the `DatadogEnvironment` and the `PluginStateFlow` they hold to it
 * (also as `PluginStateHolder`); its `clock` is the flags client. See DatadogEnvironmentFlags.kt for the
 * flags no file holds.
 */
class RealDatadogEnvironment(@JvmField val clock: Clock2) : DatadogEnvironment, PluginStateFlow {
  @Suppress("UNCHECKED_CAST")
  private fun <T> flag(key: FeatureFlagKey): Lazy<StateFlow<T>> = lazy { clock.flowFor(key) as StateFlow<T> }

  override val breadcrumbsEnabled by flag<Boolean>(DatadogBreadcrumbsPluginFlag)
  override val eventLoggingEnabled by flag<Boolean>(DatadogEventLoggingPluginFlag)
  override val navigationLoggingEnabled by flag<Boolean>(DatadogNavigationLoggingPluginFlag)
  override val uploadErrorsEnabled by flag<Boolean>(DatadogUploadErrorReportingFlag)
  override val userJourneysEnabled by flag<Boolean>(DatadogUserJourneyPluginFlag.INSTANCE)
  override val consentEnabled by flag<Boolean>(DatadogConsentStatusTrackingFlag.DATADOG_CONSENT_STATUS_TRACKING)
  override val loginStatusEnabled by flag<Boolean>(DatadogPluginFeatureFlag.datadogPluginEnabled)
  override val interactionsEnabled by flag<Boolean>(DatadogInteractionEventLoggingPluginFlag)
  override val rumEnabledFlag = flag<Boolean>(DatadogRumFeatureFlag)
  override val loggingEnabledFlag = flag<Boolean>(DatadogLoggerFeatureFlag.INSTANCE)
  override val errorsEnabledFlag = flag<Boolean>(DatadogSessionReplayFeatureFlag)
  override val tracesEnabledFlag = flag<Boolean>(DatadogTracesFeatureFlag)
  override val logPriorityFlow = flag<String>(LoggerMinPriorityOption.MIN_PRIORITY_THRESHOLD)
  override val sampleRateFlow = flag<Number>(DatadogInternalLoggerSampleRateFlag)
  override val pattern by flag<String>(DatadogExcludedBreadcrumbsOption)
  override val shouldReportFlow get() = uploadErrorsEnabled

  val datadogEnabledFlow = flag<Boolean>(DatadogEnabledFlag)
  val ownershipTrackingEnabled by flag<Boolean>(ScreenOwnerFlag.INSTANCE)
  val debugModeEnabled by flag<Boolean>(DatadogDebugModeFlag)
  val metadataPluginEnabled by flag<Boolean>(DatadogUserJourneyMetadataPluginFlag)

  /** The logs' custom intake endpoint (Datadog's LogsFeature `customEndpointUrl`); blank for Datadog's own. */
  @JvmField val traceIdFlow = flag<String>(DatadogCustomLogsEndpointOption)
  @JvmField val logLevel = flag<Number>(DatadogInternalLoggingLevel.DATADOG_LOGGING_LEVEL)
  @JvmField val requestTrackingEnabled = flag<Boolean>(DatadogTracingFlag.INTERNAL_TRACING_FLAG)
  @JvmField val capacity = flag<Number>(DatadogBackPressureCapacityFlag)
  /** Datadog's own crash reports (`Configuration`'s `crashReportsEnabled`). */
  @JvmField val trackingEnabled = flag<Boolean>(DatadogCrashReportsFlag)
  /** Session replay's sample rate, in percent. */
  @JvmField val sampleRate = flag<Number>(DatadogSessionReplaySampleRateFlag)

  @JvmField val maxDelay = flag<Number>(DatadogUploadMaxDelayFlag)
  @JvmField val multiplier = flag<Number>(DatadogUploadDelayMultiplierFlag)
  @JvmField val maxDelayError = flag<Number>(DatadogUploadMaxDelayOnErrorFlag)
  @JvmField val multiplierError = flag<Number>(DatadogUploadDelayMultiplierOnErrorFlag)

  /** The tracer factory's settings (DatadogTracerFactory): tracing on (the traces feature's flag), and the global sample rate, in percent, that caps every tracer's. */
  @JvmField val tracingEnabled = tracesEnabledFlag
  @JvmField val globalSampleRate = flag<Number>(DatadogGlobalTracerSampleRateFlag)

  /** RUM's settings (RumConfigInitializer); its share of sessions, in percent, is [rumSampleRate]. */
  @JvmField val vitalsEnabled = flag<Boolean>(DatadogRumVitalsFlag)
  @JvmField val customEndpointUrl = flag<String>(CustomRumEndpointOption.CUSTOM_RUM_ENDPOINT)
  @JvmField val longTaskThresholdMs = flag<Number>(DatadogRumLongTaskThresholdFlag)
  @JvmField val rumSampleRate = flag<Number>(DatadogSessionSampleRate.DEFAULT)
  @JvmField val actionTrackingEnabled = flag<Boolean>(DatadogRumActionTrackingFlag)
  @JvmField val resourceTrackingEnabled = flag<Boolean>(DatadogRumResourceTrackingFlag)
  @JvmField val interactionTrackingEnabled = flag<Boolean>(DatadogRumInteractionTrackingFlag)
  @JvmField val debugEnabled = flag<Boolean>(DatadogDebugModeFlag)
}
