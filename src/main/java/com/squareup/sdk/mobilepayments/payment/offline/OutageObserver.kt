package com.squareup.sdk.mobilepayments.payment.offline

/**
 * Receives reports of failed calls and clears outages, and provides the current connectivity state.
 */
internal interface OutageObserver {
  /** Reported after a call to our server fails */
  fun reportError(error: ErrorType)

  /** Clears any existing outage for the given reason */
  fun clearAnyOutage(reason: ClearReason)

  /** Report out the current status */
  fun currentStatus(): NetworkAndSystemHealthMonitor.ConnectivityState

  /**
   * Reasons that can indicate an outage.
   */
  enum class ErrorType(val connectivity: NetworkAndSystemHealthMonitor.ConnectivityState) {
    /**
     * Each error type carries the connectivity state it reports, so a server failure maps to
     * SERVER_OUTAGE and a network failure maps to NETWORK_OUTAGE.
     */
    SERVER_ERROR(
      connectivity = NetworkAndSystemHealthMonitor.ConnectivityState.SERVER_OUTAGE
    ),
    NETWORK_ERROR(
      connectivity = NetworkAndSystemHealthMonitor.ConnectivityState.NETWORK_OUTAGE
    )
  }

  /**
   * Reasons that can clear any existing outage state
   */
  enum class ClearReason {
    /** A success from any online endpoint indicates we have service */
    ONLINE_SUCCESS,

    /** A health check succeeded */
    HEALTH_CHECK,

    /** Some Notification possibly indicates a resolution */
    NOTIFICATION;
  }
}
