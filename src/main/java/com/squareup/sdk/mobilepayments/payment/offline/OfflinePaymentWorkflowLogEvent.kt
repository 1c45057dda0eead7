/*
 * Turns events from the offline payment health monitor into analytics records: health check
 * results, monitor start and stop, internet state changes, combined connectivity snapshots, outage
 * start and resolution, and forced health checks. Each subtype copies its own fields into a
 * matching type under OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent and into
 * a LogMessage. Subtypes without fields are data objects that return fixed constants. No state is
 * shared, and the two conversions can be called in either order.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.connectivity.InternetState
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEventWithEs1
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState
import unnamed.ForceHealthCheckLogEvent
import unnamed.HealthEvent
import unnamed.LogMessage
import unnamed.MonitorDestroyedState
import unnamed.MonitorInitializedEvent

/**
 * Each event has two outputs: a typed ES1 event that keeps the original values, and a LogMessage
 * whose fields are mostly strings built with toString().
 */
internal sealed class OfflinePaymentWorkflowLogEvent :
  MobilePaymentsSdkLogEventWithEs1 {

  data class QueuebertHealthCheckEvent(
    val connectivityState: ConnectivityState
  ) : OfflinePaymentWorkflowLogEvent() {

    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent.QueuebertHealthCheckEvent(
        connectivityState = connectivityState
      )

    /**
     * The logged result is whatever ConnectivityState.toString() returns, so changing that text
     * changes the value in the log.
     */
    override fun toLogEvent(): LogMessage {
      return HealthEvent.QueuebertHealthCheck(
        queuebertHealthCheckResult = connectivityState.toString()
      )
    }
  }

  data class SquareHealthCheckEvent(
    val connectivityState: ConnectivityState
  ) : OfflinePaymentWorkflowLogEvent() {

    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent.SquareHealthCheckEvent(
        connectivityState = connectivityState
      )

    override fun toLogEvent(): LogMessage {
      return HealthEvent.SquareHealthCheck(
        squareHealthCheckResult = connectivityState.toString()
      )
    }
  }

  /**
   * As a data object this has a single instance, and its toString is the object name. Both
   * conversions return fixed values.
   */
  data object NetworkAndSystemHealthMonitorInitialized :
    OfflinePaymentWorkflowLogEvent() {

    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent
        .NetworkAndSystemHealthMonitorInitialized

    override fun toLogEvent(): LogMessage {
      return MonitorInitializedEvent.INITIALIZED
    }
  }

  data object NetworkAndSystemHealthMonitorDestroyed :
    OfflinePaymentWorkflowLogEvent() {

    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent.NetworkAndSystemHealthMonitorDestroyed

    override fun toLogEvent(): LogMessage {
      return MonitorDestroyedState.DESTROYED
    }
  }

  /**
   * The ES1 event keeps the InternetState object, while the log stores only its toString() text.
   */
  data class InternetStateChangedEvent(val internetState: InternetState) :
    OfflinePaymentWorkflowLogEvent() {

    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent.InternetStateChangedEvent(
        internetState = internetState
      )

    override fun toLogEvent(): LogMessage {
      return HealthEvent.InternetStateChanged(
        internetState = internetState.toString()
      )
    }
  }

  /**
   * Takes three states as a single snapshot so they are logged together. The same three named
   * fields, in the same order, go to both outputs.
   */
  data class PaymentConnectivityState(
    val overallConnectivityState: ConnectivityState,
    val internetState: InternetState,
    val squareHealthState: ConnectivityState
  ) : OfflinePaymentWorkflowLogEvent() {

    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent.PaymentConnectivityState(
        overallConnectivityState = overallConnectivityState,
        internetState = internetState,
        squareHealthState = squareHealthState
      )

    override fun toLogEvent(): LogMessage {
      return HealthEvent.PaymentConnectivityState(
        overallConnectivityState = overallConnectivityState.toString(),
        internetState = internetState.toString(),
        squareHealthState = squareHealthState.toString()
      )
    }
  }

  /**
   * The expiration strings reach both outputs unchanged. Only outageCause is turned into text for
   * the log.
   */
  data class PotentialOutageStart(
    val expiration: String,
    val priorExpiration: String,
    val outageCause: Reason
  ) : OfflinePaymentWorkflowLogEvent() {

    override fun toEs1Event(): MobilePaymentsSdkEs1Event = OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent
      .PotentialOutageStart(
        expiration = expiration,
        priorExpiration = priorExpiration,
        outageCause = outageCause
      )

    override fun toLogEvent(): LogMessage {
      return HealthEvent.PotentialOutageStart(
        expiration = expiration,
        priorExpiration = priorExpiration,
        outageCause = outageCause.toString()
      )
    }

    /**
     * Enum toString gives the constant's name, so the log gets text such as "SERVER_ERROR" and
     * renaming a constant changes the logged value.
     */
    enum class Reason {
      SERVER_ERROR,
      NETWORK_ERROR,
      HEALTH_CHECK,
      NOTIFICATION
    }
  }

  data class PotentialOutageResolved(
    val expiration: String,
    val resolution: Reason
  ) : OfflinePaymentWorkflowLogEvent() {

    override fun toEs1Event(): MobilePaymentsSdkEs1Event = OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent
      .PotentialOutageResolved(
        expiration = expiration,
        resolution = resolution
      )

    override fun toLogEvent(): LogMessage {
      // This call passes positional arguments, so their order (expiration, then the resolution
      // text) must match the LogMessage constructor's parameters.
      return unnamed.PotentialOutageResolved(
        expiration,
        resolution.toString()
      )
    }

    /**
     * This enum is a separate type from PotentialOutageStart.Reason, even though both have
     * NOTIFICATION and HEALTH_CHECK. Values cannot be passed from one to the other.
     */
    enum class Reason {
      EXPIRED,
      ONLINE_SUCCESS,
      NOTIFICATION,
      HEALTH_CHECK
    }
  }

  /**
   * Records a request to force a Square health check. Both outputs are fixed constants.
   */
  data object ForceSquareHealthCheckEvent :
    OfflinePaymentWorkflowLogEvent() {

    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent
        .ForceSquareHealthCheckEvent

    override fun toLogEvent(): LogMessage {
      return ForceHealthCheckLogEvent.FORCE_SQUARE_HEALTH_CHECK
    }
  }
}
