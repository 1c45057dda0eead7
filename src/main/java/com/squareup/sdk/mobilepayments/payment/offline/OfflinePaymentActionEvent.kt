/*
 * Defines analytics events for network and system health monitoring, each tied to a fixed action
 * name sent to MobilePaymentsSdkEs1Event. The nested sealed class groups every health-monitor
 * event under OfflinePaymentActionEvent. Events with no data are data objects, while the others
 * are data classes that carry the connectivity, internet or outage values being logged.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.connectivity.InternetState
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState

/**
 * These private constants are the only action strings used here, so each subtype is always logged
 * under one fixed name.
 */
private const val NETWORK_AND_SYSTEM_HEALTH_MONITOR_INITIALIZED =
  "NetworkAndSystemHealthMonitor Initialized"
private const val NETWORK_AND_SYSTEM_HEALTH_MONITOR_DESTROYED =
  "NetworkAndSystemHealthMonitor Destroyed"
private const val INTERNET_STATE_CHANGED_EVENT = "Internet State Changed Event"
private const val QUEUEBERT_HEALTH_CHECK_EVENT = "Queuebert Health Check Event"
private const val SQUARE_HEALTH_CHECK_EVENT = "Square Health Check Event"
private const val FORCE_SQUARE_HEALTH_CHECK_EVENT = "Force Square Health Check Event"
private const val PAYMENT_HEALTH_CHECK_EVENT = "Payment Health Check Event"
private const val POTENTIAL_OUTAGE_START = "NetworkAndSystemHealthMonitor Outage Start"
private const val POTENTIAL_OUTAGE_RESOLVED = "NetworkAndSystemHealthMonitor Outage Resolved"

/**
 * The class is sealed, so all subtypes are in this file and a `when` over them can be exhaustive;
 * the constructor passes action unchanged to the base event.
 */
internal sealed class OfflinePaymentActionEvent(
  action: String,
) : MobilePaymentsSdkEs1Event(action) {
  sealed class NetworkAndSystemHealthMonitorActionEvent(
    action: String,
  ) : OfflinePaymentActionEvent(action) {
    /**
     * A data object gives a single instance whose equality and toString depend only on the type,
     * which suits events with no payload.
     */
    data object NetworkAndSystemHealthMonitorInitialized :
      NetworkAndSystemHealthMonitorActionEvent(
        action = NETWORK_AND_SYSTEM_HEALTH_MONITOR_INITIALIZED
      )

    data object NetworkAndSystemHealthMonitorDestroyed :
      NetworkAndSystemHealthMonitorActionEvent(action = NETWORK_AND_SYSTEM_HEALTH_MONITOR_DESTROYED)

    data class InternetStateChangedEvent(val internetState: InternetState) :
      NetworkAndSystemHealthMonitorActionEvent(action = INTERNET_STATE_CHANGED_EVENT)

    data class QueuebertHealthCheckEvent(
      val connectivityState: ConnectivityState,
    ) : NetworkAndSystemHealthMonitorActionEvent(action = QUEUEBERT_HEALTH_CHECK_EVENT)

    data class SquareHealthCheckEvent(val connectivityState: ConnectivityState) :
      NetworkAndSystemHealthMonitorActionEvent(action = SQUARE_HEALTH_CHECK_EVENT)

    data object ForceSquareHealthCheckEvent :
      NetworkAndSystemHealthMonitorActionEvent(action = FORCE_SQUARE_HEALTH_CHECK_EVENT)

    /**
     * This event records the combined state together with the two inputs, internet and Square
     * health, so all three can be compared in one log entry.
     */
    data class PaymentConnectivityState(
      val overallConnectivityState: ConnectivityState,
      val internetState: InternetState,
      val squareHealthState: ConnectivityState,
    ) : NetworkAndSystemHealthMonitorActionEvent(action = PAYMENT_HEALTH_CHECK_EVENT)

    /**
     * Both expirations are plain strings, so any formatting is up to the caller, and the cause
     * reuses the workflow log event's Reason type.
     */
    data class PotentialOutageStart(
      val expiration: String,
      val priorExpiration: String,
      val outageCause: OfflinePaymentWorkflowLogEvent.PotentialOutageStart.Reason,
    ) : NetworkAndSystemHealthMonitorActionEvent(action = POTENTIAL_OUTAGE_START)

    data class PotentialOutageResolved(
      val expiration: String,
      val resolution: OfflinePaymentWorkflowLogEvent.PotentialOutageResolved.Reason,
    ) : NetworkAndSystemHealthMonitorActionEvent(action = POTENTIAL_OUTAGE_RESOLVED)
  }
}
