package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The offline payments health monitor's events as Metron logs them, each under the action of its
 * Eventstream v1 copy (OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent), with the
 * states as text. Written from its callers (OfflinePaymentWorkflowLogEvent and the subclasses
 * MonitorInitializedEvent, MonitorDestroyedState, PotentialOutageResolved).
 */
abstract class HealthEvent(
  @field:SerializedName("event_value")
  private val eventValue: String
) : BaseEvent() {

  data class QueuebertHealthCheck(val queuebertHealthCheckResult: String) :
    HealthEvent("Queuebert Health Check Event")

  data class SquareHealthCheck(val squareHealthCheckResult: String) : HealthEvent("Square Health Check Event")

  data class InternetStateChanged(val internetState: String) : HealthEvent("Internet State Changed Event")

  data class PaymentConnectivityState(
    val overallConnectivityState: String,
    val internetState: String,
    val squareHealthState: String
  ) : HealthEvent("Payment Health Check Event")

  data class PotentialOutageStart(
    val expiration: String,
    val priorExpiration: String,
    val outageCause: String
  ) : HealthEvent("NetworkAndSystemHealthMonitor Outage Start")
}

/** The forced Square health check, one shared instance as the monitor's other fixed events are. */
class ForceHealthCheckLogEvent(message: String) : HealthEvent(message) {
  companion object {
    @JvmField
    val FORCE_SQUARE_HEALTH_CHECK = ForceHealthCheckLogEvent("Force Square Health Check Event")
  }
}
