package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The Datadog part's switches, each following its flag: which plugins `DatadogPluginEnablement`
 * and which SDK features `DatadogFeatureEnablement` set up (the features' flag flows are made on
 * first use), and the internal logger's priority and sample rate. Written from its callers (the checks read each value when asked).
 */
interface DatadogEnvironment {
  val breadcrumbsEnabled: StateFlow<Boolean>
  val eventLoggingEnabled: StateFlow<Boolean>
  val navigationLoggingEnabled: StateFlow<Boolean>
  val uploadErrorsEnabled: StateFlow<Boolean>
  val userJourneysEnabled: StateFlow<Boolean>
  val consentEnabled: StateFlow<Boolean>
  val loginStatusEnabled: StateFlow<Boolean>
  val interactionsEnabled: StateFlow<Boolean>
  val rumEnabledFlag: Lazy<StateFlow<Boolean>>
  val loggingEnabledFlag: Lazy<StateFlow<Boolean>>
  val errorsEnabledFlag: Lazy<StateFlow<Boolean>>
  val tracesEnabledFlag: Lazy<StateFlow<Boolean>>
  val logPriorityFlow: Lazy<StateFlow<String>>
  val sampleRateFlow: Lazy<StateFlow<Number>>

  /** The regex of the breadcrumbs BreadcrumbReportingPlugin doesn't report (any whose message it finds). */
  val pattern: StateFlow<String>
}
